package com.zalrilor.libary.imageloader.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Draws a bitmap with rounded corners (or as an oval) and an optional border inside its edge.
 */
public class RoundedBorder {

    /**
     * A bitmap of the same size with the chosen corners rounded by radius px (every corner when
     * cornerPosition is null), or the inscribed oval when oval is set; outside the shape is
     * transparent. A border of borderWidth px in borderColor is stroked along the shape when the
     * width is positive. With no radius, no oval and no border the bitmap is returned unchanged.
     */
    public static Bitmap roundedBorder(BitmapPool pool, Bitmap source, float radius, boolean oval,
                                       float borderWidth, int borderColor, CornerPosition cornerPosition) {
        if (source == null) {
            return null;
        }
        if (radius <= 0 && !oval && borderWidth <= 0) {
            return source;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);

        float inset = borderWidth > 0 ? borderWidth / 2f : 0f;
        RectF rect = new RectF(inset, inset, width - inset, height - inset);
        Path path = shape(rect, radius, oval, cornerPosition);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);

        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            canvas.drawPath(path, border);
        }
        canvas.setBitmap(null);
        return result;
    }

    private static Path shape(RectF rect, float radius, boolean oval, CornerPosition corners) {
        Path path = new Path();
        if (oval) {
            path.addOval(rect, Path.Direction.CW);
            return path;
        }
        float r = Math.max(radius, 0f);
        CornerPosition c = corners != null ? corners : new CornerPosition(true, true, true, true);
        float tl = c.topLeft ? r : 0f;
        float tr = c.topRight ? r : 0f;
        float br = c.bottomRight ? r : 0f;
        float bl = c.bottomLeft ? r : 0f;
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        return path;
    }
}
