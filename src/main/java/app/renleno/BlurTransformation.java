/*
 * Glide bitmap transformation that shrinks the source by an integer sampling factor and then blurs
 * the smaller copy with BlurUtils at a given radius. Radius and sampling are its whole identity:
 * equals, hashCode and the disk cache key all use them, so instances with equal values share
 * cached results.
 */
package app.renleno;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import glideutils.BlurUtils;

public class BlurTransformation extends BaseTransformation {
    public static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation.1";
    public static final int VERSION = 1;
    /**
     * Default radius for the constructors that omit one; the default sampling of 1 keeps the full
     * size.
     */
    public static int MAX_RADIUS = 25;
    public static int DEFAULT_DOWN_SAMPLING = 1;
    public int radius;
    public int sampling;

    public BlurTransformation() {
        this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }
    public BlurTransformation(int radius) {
        this(radius, DEFAULT_DOWN_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division: a 1080x720 source with sampling 4 gives 270x180, and sampling 0 would
        // divide by zero.
        int scaledWidth = width / this.sampling;
        int scaledHeight = height / this.sampling;
        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        copyBitmapAttributes(toTransform, bitmap);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full-size draw at the origin fill the smaller
        // bitmap exactly.
        canvas.scale(1.0F / (float) this.sampling, 1.0F / (float) this.sampling);
        Paint paint = new Paint();
        paint.setFlags(2);
        canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);
        // The result keeps the reduced size instead of outWidth by outHeight.
        return BlurUtils.blur(bitmap, this.radius, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation)o;
            return other.radius == this.radius && other.sampling == this.sampling;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 737513610 + this.radius * 1000 + this.sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + this.radius + ", sampling=" + this.sampling + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Key text is the ID followed by radius and sampling in decimal, e.g. radius 25 with
        // sampling 1 appends "251".
        messageDigest.update((ID + this.radius + this.sampling).getBytes(Key.CHARSET));
    }
}
