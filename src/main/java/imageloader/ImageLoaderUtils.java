package imageloader;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.imageloader.ImageLoader2;
import app.imageloader.ImageOptions;

/**
 * Loads images into ImageViews with Glide. init() installs the app's loader (its default options
 * give placeholder and error art); before init the loads use Glide's defaults.
 */
public class ImageLoaderUtils {

    private static ImageLoader2 loader;

    public static void init(ImageLoader2 imageLoader) {
        loader = imageLoader;
    }

    public static ImageLoader2 getLoader() {
        return loader;
    }

    public static void loadImage(@DrawableRes int resId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        into(Glide.with(imageView).load(resId), 0, imageView);
    }

    /**
     * Loads url; errorRes is shown while loading and when the url fails (0 for none).
     */
    public static void loadImage(String url, ImageView imageView, @DrawableRes int errorRes) {
        if (imageView == null) {
            return;
        }
        into(Glide.with(imageView).load(url), errorRes, imageView);
    }

    private static void into(RequestBuilder<?> request, int errorRes, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        ImageOptions defaults = loader == null ? null : loader.imageOptions;
        if (defaults != null && defaults.getPlaceholderRes() > 0) {
            options = options.placeholder(defaults.getPlaceholderRes());
        }
        if (defaults != null && defaults.getErrorRes() > 0) {
            options = options.error(defaults.getErrorRes());
        }
        if (errorRes != 0) {
            options = options.placeholder(errorRes).error(errorRes);
        }
        request.apply(options).into(imageView);
    }
}
