/*
 * Glide transformation that delegates to TransformationUtils.circleCrop for a circular crop at the
 * requested output size. Having no fields, every instance is equal to every other, returns one
 * constant hash and writes only the ID into the disk cache key.
 */
package app.renleno;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆形图片
 */
@Deprecated
public class CropCircleTransform extends BaseTransformation {

  public static final int    VERSION = 1;
  public static final String ID = "jp.wasabeef.glide.transformations.CropCircleTransformation.1";

  @Override public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
      @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    // Passes outWidth and outHeight through, so the result depends on the target size Glide
    // supplies.
    return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
  }

  @Override public boolean equals(Object o) {
    return o instanceof CropCircleTransform;
  }

  @Override public int hashCode() {
    return 1288474723;
  }

  @Override public String toString() {
    return "CropCircleTransformation()";
  }

  @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update((ID).getBytes(Key.CHARSET));
  }
}
