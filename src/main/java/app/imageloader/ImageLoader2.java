/*
 * Holds the context, loader type and image options for one image loader, created through the
 * nested Builder. The Builder keeps only the application context, and build() fills any value left
 * unset: loader type GLIDE, and options made by ImageOptions.withContext on that application
 * context.
 */
package app.imageloader;

import android.content.Context;

import com.zalrilor.libary.imageloader.core.LoaderType;

public class ImageLoader2 {
    public Context context;
    public LoaderType loaderType;//默认glide
    public ImageOptions imageOptions;


    public ImageLoader2(Builder builder) {
        this.context = builder.context;
        this.loaderType = builder.loaderType;
        this.imageOptions = builder.options;


    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public LoaderType loaderType;
        public ImageOptions options;
        public Context context;

        public Builder(Context context) {
            // Calling getApplicationContext means the passed Context must be non-null, and a
            // passed Activity itself is not kept.
            this.context = context.getApplicationContext();
        }

        public Builder setLoaderType(LoaderType loaderType) {
            this.loaderType = loaderType;
            return this;
        }


        public Builder setOptions(ImageOptions options) {
            this.options = options;
            return this;
        }

        public ImageLoader2 build() {
            applyDefaults();
            return new ImageLoader2(this);
        }

        /**
         * It only replaces nulls, so values given through setLoaderType or setOptions take
         * precedence over these defaults.
         */
        public final void applyDefaults() {

            if (loaderType == null) {
                loaderType = LoaderType.GLIDE;
            }
            if (options == null) {
                options = ImageOptions.withContext(context);
            }
        }

    }
}
