/*
 * Glide transformation that repaints a bitmap with one color through a SRC_ATOP filter, so the
 * color covers the source's pixels while its transparent areas stay transparent. The color is its
 * only state and drives equals, hashCode and the disk cache key.
 */
package app.renleno;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class ColorFilterTransform extends BaseTransformation {
    public static final String ID = "jp.wasabeef.glide.transformations.ColorFilterTransformation.1";
    public static final int VERSION = 1;
    public int color;

    public ColorFilterTransform(int color) {
        this.color = color;
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Keeps the source config when known; getConfig can return null, hence the ARGB_8888
        // fallback.
        Bitmap.Config inConfig = toTransform.getConfig();
        if (inConfig == null) {
            inConfig = Bitmap.Config.ARGB_8888;
        }

        // The output keeps the source's own size; outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), inConfig);
        copyBitmapAttributes(toTransform, bitmap);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColorFilter(new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFilterTransform && ((ColorFilterTransform)o).color == this.color;
    }

    @Override
    public int hashCode() {
        // color * 10 can overflow, but int wraparound still gives the same value for equal colors.
        return 705373712 + this.color * 10;
    }

    @Override
    public String toString() {
        return "ColorFilterTransformation(color=" + this.color + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Key text is the ID plus the signed decimal color, e.g. opaque red 0xFFFF0000 appends
        // "-65536".
        messageDigest.update((ID + this.color).getBytes(Key.CHARSET));
    }
}
