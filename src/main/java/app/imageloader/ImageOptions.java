/*
 * Collects the settings for one image load through chained setters. These cover the owner the load
 * is tied to, the model to load, size, placeholder and error drawables, corners, border, blur,
 * caching and animation flags. Unset values are marked by sentinels: -1 for numeric fields, null
 * for the Boolean flags, DEFAULT for the cache strategy and CENTER_INSIDE for the scale type. The
 * is-getters and merge read these sentinels as unset. merge lays a second options object over a
 * shallow copy of this one, so only the fields the other object set replace these. Conversions
 * from dp need context, which each factory attaches.
 */
package app.imageloader;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalrilor.libary.imageloader.core.CornerPosition;
import com.zalrilor.libary.imageloader.core.ImageLoaderCallBack;
import com.zalrilor.libary.imageloader.core.ImageSize;

import java.io.File;

public class ImageOptions implements Cloneable {

    /**
     * The Activity, Context or Fragment passed to a factory; getContext returns it, while
     * getSource returns model instead.
     */
    public Object source;

    public ImageOptions(Object source) {
        this.source = source;
    }

    public static ImageOptions withActivity(@NonNull Activity activity) {
        ImageOptions options = new ImageOptions(activity);
        options.attachContext(activity);
        return options;
    }

    public static ImageOptions withContext(@NonNull Context context) {
        ImageOptions options = new ImageOptions(context);
        options.attachContext(context);
        return options;
    }

    public static ImageOptions withFragment(@NonNull Fragment fragment) {
        ImageOptions options = new ImageOptions(fragment);
        // Attach the fragment before calling this, since Fragment.getContext returns null for a
        // detached fragment and setBlurRadius and setBorder read context.
        options.attachContext(fragment.getContext());
        return options;
    }

    public enum CacheStrategy {
        All,       // 缓存原始数据和转换后的图像
        NONE,      // 不使用缓存
        SOURCE,    // 仅缓存原始数据
        RESULT,    // 仅缓存转换后的数据
        DEFAULT    // 使用默认策略
    }

    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
    /**
     * -1 marks unset; merge only takes values above 0, so a 0 placeholder or error id from other
     * never overrides this one.
     */
    public int placeholderRes = -1;  // 占位图资源ID
    public int errorRes = -1;        // 错误图资源ID
    public ImageSize size;           // 图片尺寸
    public int radius = -1;          // 圆角半径
    private final CornerPosition defaultCorners = new CornerPosition(true, true, true, true);
    public CornerPosition cornerPosition = defaultCorners; // 圆角哪些部分
    /**
     * null means not set, so merge keeps this side's value; the is-getters read null as false.
     */
    public Boolean enableCrossFade = null; // 是否开启淡入淡出动画
    public Boolean skipMemoryCache = null; // 是否跳过内存缓存
    public Boolean dontAnimate = null;     // 是否禁用动画(glide)
    public Object model; // 图片来源 (URL, 资源ID等)
    public ImageLoaderCallBack callback;   // 回调监听器
    /**
     * Stored in pixels, because setBlurRadius converts its dp argument with the display density.
     */
    public float blurRadius = -1; // 模糊半径
    /**
     * 是否使用硬件加速
     */
    public Boolean allowHardware = null;
    public CacheStrategy cacheStrategy = CacheStrategy.DEFAULT; // 缓存策略
    /**
     * merge copies the color only together with a borderWidth of 0 or more, so a color set alone
     * never carries over.
     */
    public int borderColor = 0x00000000;   // 边框颜色
    public float borderWidth = -1;          // 边框宽度

    /**
     * Read by setBlurRadius and setBorder for dp conversion, so it must be attached before they
     * are called; merge always keeps this side's context.
     */
    public Context context;

    public ImageOptions loadResource(Integer resId) {
        this.model = resId;
        return this;
    }

    public ImageOptions loadUrl(String url) {
        this.model = url;
        return this;
    }

    public ImageOptions loadFile(File file) {
        this.model = file;
        return this;
    }

    // ==================== 获取方法 ====================
    public boolean isEnableCrossFade() {
        // A null flag reads as false here, so callers of the getters cannot tell unset apart from
        // explicitly false.
        return enableCrossFade != null && enableCrossFade;
    }

    public boolean isDontAnimate() {
        return dontAnimate != null && dontAnimate;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache != null && skipMemoryCache;
    }

    public boolean isAllowHardware() {
        return allowHardware != null && allowHardware;
    }

    public ImageOptions setCallback(ImageLoaderCallBack callback) {
        this.callback = callback;
        return this;
    }

    public ImageOptions setSize(int width, int height) {
        this.size = new ImageSize(width, height);
        return this;
    }

    public ImageOptions setErrorRes(@DrawableRes int errorRes) {
        this.errorRes = errorRes;
        return this;
    }

    public ImageOptions setBlurRadius(@Dimension(unit = Dimension.DP) int blurRadius) {
        // Example: 10 dp on a screen with density 3.0 is stored as 30.0 px.
        this.blurRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, blurRadius, context.getResources().getDisplayMetrics());
        return this;
    }

    public ImageOptions setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    // ==================== 其他方法 ====================
    public final void attachContext(Context context) {
        this.context = context;
    }

    public ImageOptions setAllowHardware(Boolean allowHardware) {
        this.allowHardware = allowHardware;
        return this;
    }

    public ImageOptions merge(ImageOptions other) {
        // The copy is shallow, so merged shares size, cornerPosition, callback and source objects
        // with this; merge only reassigns fields of the copy.
        ImageOptions merged = this.clone(); // 原配置
        if (other == null) {
            return merged;
        }
        if (other.source != null) {
            merged.source = other.source;
        }
        if (other.model != null) {
            merged.model = other.model;
        }
        if (other.size != null) {
            merged.size = other.size;
        }
        if (other.placeholderRes > 0) {
            merged.placeholderRes = other.placeholderRes;
        }
        if (other.errorRes > 0) {
            merged.errorRes = other.errorRes;
        }
        // Unlike the resource ids, 0 counts as set here: radius 12 merged with other radius 0
        // gives 0, while other radius -1 keeps 12.
        if (other.radius >= 0) {
            merged.radius = other.radius;
        }
        if (other.blurRadius >= 0) {
            merged.blurRadius = other.blurRadius;
        }
        // cornerPosition defaults to non-null, so other's value replaces this one only when other
        // set its own corners.
        if (other.cornerPosition != null && other.cornerPosition != other.defaultCorners) {
            merged.cornerPosition = other.cornerPosition;
        }
        if (other.borderWidth >= 0) {
            merged.borderWidth = other.borderWidth;
            merged.borderColor = other.borderColor;
        }
        // DEFAULT is the unset marker, so other can never switch this back to DEFAULT.
        if (other.cacheStrategy != CacheStrategy.DEFAULT) {
            merged.cacheStrategy = other.cacheStrategy;
        }
        if (other.callback != null) {
            merged.callback = other.callback;
        }
        if (other.enableCrossFade != null) {
            merged.enableCrossFade = other.enableCrossFade;
        }
        if (other.skipMemoryCache != null) {
            merged.skipMemoryCache = other.skipMemoryCache;
        }
        if (other.dontAnimate != null) {
            merged.dontAnimate = other.dontAnimate;
        }
        if (other.allowHardware != null) {
            merged.allowHardware = other.allowHardware;
        }
        // A CENTER_INSIDE in other, the default, cannot reset another scale type.
        if (other.scaleType != ImageView.ScaleType.CENTER_INSIDE) {
            merged.scaleType = other.scaleType;
        }
        return merged;
    }

    public ImageOptions setCrossFade(Boolean crossFade) {
        this.enableCrossFade = crossFade;
        return this;
    }

    public ImageOptions setRadius(@IntRange(from = 0) int radius) {
        this.radius = radius;
        return this;
    }

    public ImageOptions setBorder(float borderWidth, @ColorInt int borderColor) {
        // The width is given in dp and stored in px: 2 dp at density 3.0 becomes 6.0, while the
        // color is stored unchanged.
        this.borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth, context.getResources().getDisplayMetrics());
        this.borderColor = borderColor;
        return this;
    }

    public ImageOptions setDontAnimate(Boolean dontAnimate) {
        this.dontAnimate = dontAnimate;
        return this;
    }

    @Override
    public ImageOptions clone() {
        try {
            // Shallow copy through Object.clone, which succeeds because the class implements
            // Cloneable; if it still throws, the same instance is returned.
            return (ImageOptions) super.clone();
        } catch (Exception e) {
        }
        return this;
    }

    public ImageOptions setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        // A fresh instance is built each time, so even setCorners(true, true, true, true) is not
        // identical to defaultCorners and still counts as set in merge.
        this.cornerPosition = new CornerPosition(topLeft, topRight, bottomLeft, bottomRight);
        return this;
    }

    public Object getContext() {
        // Returns source, the owner object given to a factory, rather than the context field.
        return source;
    }

    public ImageOptions setSkipMemoryCache(Boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    public ImageOptions setCacheStrategy(CacheStrategy strategy) {
        this.cacheStrategy = strategy;
        return this;
    }

    public ImageOptions setPlaceholder(@DrawableRes int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public int getRadius() {
        return radius;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public CornerPosition getCornerPosition() {
        return cornerPosition;
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    public CacheStrategy getCacheStrategy() {
        return cacheStrategy;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public ImageSize getSize() {
        return size;
    }

    public Object getSource() {
        // Returns model, the URL, resource id or file set through the load methods, rather than
        // source.
        return model;
    }

    public ImageLoaderCallBack getCallback() {
        return callback;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }
}
