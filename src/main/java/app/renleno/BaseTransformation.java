/*
 * Runs every app bitmap transformation through one entry point. It checks the requested size,
 * replaces Target.SIZE_ORIGINAL in either dimension with the source's own size, then calls the
 * subclass with the application context and Glide's shared bitmap pool. If the subclass returns
 * the same bitmap, the original resource is handed back. A new bitmap is wrapped in a pool-backed
 * BitmapResource. equals and hashCode are left abstract, since Glide uses them to tell
 * transformations apart in its cache keys.
 */
package app.renleno;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

/**
 * Base of the app's Glide bitmap transformations: works out the target size (the source's own
 * size when Glide asks for SIZE_ORIGINAL) and hands the bitmap to transform(context, pool, ...).
 * Subclasses define equals, hashCode and updateDiskCacheKey.
 */
public abstract class BaseTransformation implements Transformation<Bitmap> {

    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
                                            int outWidth, int outHeight) {
        // Positive sizes and SIZE_ORIGINAL pass this check. A zero or negative width or height
        // throws.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Each dimension is resolved on its own. For example, a 400x300 source asked for
        // SIZE_ORIGINAL by 200 is transformed to a 400x200 target.
        int targetWidth = outWidth == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(context.getApplicationContext(), pool, toTransform, targetWidth, targetHeight);
        // Returning the incoming resource here avoids wrapping the same bitmap in a second
        // resource.
        if (toTransform.equals(transformed)) {
            return resource;
        }
        // The new bitmap is tied to the pool, so it goes back there when Glide releases the
        // resource.
        return BitmapResource.obtain(transformed, pool);
    }

    protected abstract Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                                        @NonNull Bitmap toTransform, int outWidth, int outHeight);

    /**
     * Gives target the source's alpha flag and density.
     */
    protected void copyBitmapAttributes(@NonNull Bitmap source, @NonNull Bitmap target) {
        target.setHasAlpha(source.hasAlpha());
        target.setDensity(source.getDensity());
    }

    /**
     * Two transformations that are equal must have equal hashCodes, or Glide's cache lookups will
     * miss or collide.
     */
    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();
}
