/*
 * Glide transformation that crops a bitmap to a circle and then strokes a colored ring around its
 * edge. Border width in pixels and border color are its state and feed equals, hashCode and the
 * disk cache key.
 */
package app.renleno;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import glideutils.DimenUtils;

public class CropCircleWithBorderTransform extends BaseTransformation {

  public static final String ID = "jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.1";
  public static final int    VERSION = 1;
  public int borderWidth;
  public int borderColor;

  public CropCircleWithBorderTransform() {
    // The default border is 4 dp converted to pixels by DimenUtils, drawn in black.
    borderWidth = DimenUtils.dpToPx(4);
    borderColor = Color.BLACK;
  }

  public CropCircleWithBorderTransform(int borderWidth, @ColorInt int borderColor) {
    this.borderWidth = borderWidth;
    this.borderColor = borderColor;
  }

  @Override public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
      @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    Bitmap bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    copyBitmapAttributes(toTransform, bitmap);
    Paint paint = new Paint();
    paint.setColor(borderColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(borderWidth);
    paint.setAntiAlias(true);

    Canvas canvas = new Canvas(bitmap);
    // A stroke is centered on its path, so shrinking the radius by half the border width keeps the
    // ring inside; e.g. a 200x200 target with borderWidth 8 gives center (100, 100) and radius 96,
    // so the ring spans 92 to 100.
    canvas.drawCircle(outWidth / 2.0f, outHeight / 2.0f,
        Math.max(outWidth, outHeight) / 2.0f - borderWidth / 2.0f, paint);
    return bitmap;
  }

  @Override public boolean equals(Object o) {
    if (o instanceof CropCircleWithBorderTransform) {
      CropCircleWithBorderTransform other = (CropCircleWithBorderTransform) o;
      return other.borderWidth == borderWidth && other.borderColor == borderColor;
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    // Adds width and color together, so different pairs can share a hash; equals still tells them
    // apart.
    return 882652245 + 100 * borderWidth + borderColor + 10;
  }

  @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Key text is the ID, then the width, then the color, joined with no separators.
    messageDigest.update((ID + borderWidth + borderColor).getBytes(Key.CHARSET));
  }
}
