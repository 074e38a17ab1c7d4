/*
 * Glide transformation that center-crops a bitmap to a square whose side is the larger of the
 * requested width and height, e.g. a 300x200 target gives a 300x300 crop.
 */
package app.renleno;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CropSquareTransform extends BaseTransformation {

  public static final String ID = "jp.wasabeef.glide.transformations.CropSquareTransformation.1";
  public static final int    VERSION = 1;

  public int size;

  @Override public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                                       @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    // size is only set here, so before the first call it is 0, and afterwards equals, hashCode,
    // toString and the cache key reflect the last target size used.
    size = Math.max(outWidth, outHeight);
    return TransformationUtils.centerCrop(pool, toTransform, size, size);
  }

  @Override public boolean equals(Object o) {
    return o instanceof CropSquareTransform && ((CropSquareTransform) o).size == size;
  }

  @Override public int hashCode() {
    return -789843280 + 10 * size;
  }

  @Override public String toString() {
    return "CropSquareTransformation(size=" + size + ")";
  }

  @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update((ID + size).getBytes(Key.CHARSET));
  }
}
