/*
 * Glide bitmap transformation that sizes, scales and then rounds an image. transform first
 * replaces wrap_content dimensions using the optional view's layout params (calcWidth, then
 * calcHeight), then scales the bitmap the way the chosen ImageView scale type would, and finally
 * passes the result with the radius, oval, border and corner settings to
 * RoundedBorder.roundedBorder. Settings live in public fields changed through chaining setters,
 * and equals, hashCode and updateDiskCacheKey all draw on the same six settings, leaving out the
 * view.
 */
package ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.zalrilor.libary.imageloader.core.CornerPosition;
import com.zalrilor.libary.imageloader.core.RoundedBorder;

import java.security.MessageDigest;

/**
 * BitmapTransformation
 */
public class RoundedTransformation extends BitmapTransformation {

	/**
	 * 边框颜色
	 */
	public int borderColor = 0;
	/**
	 * 边框宽度
	 */
	public float borderWidth = 0;
	/**
	 * 圆角
	 */
	public float radius = 0;

	/**
	 * 根据ImageView获适当的压缩的缩放
	 */
	public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
	/**
	 * 是否是圆形
	 */
	public boolean oval = false;

	/**
	 * When set, its layout params let calcWidth and calcHeight replace wrap_content sizes; it is
	 * not part of equals, hashCode or the cache key.
	 */
	public View view;
	/**
	 * 圆角位置
	 */
	public CornerPosition cornerPosition;
	public static final String ID = "com.bumptech.glide.load.resource.bitmap" +
			".RoundedTransformation";
	public static final byte[] ID_BYTES = ID.getBytes(CHARSET);

	/**
	 * A non-positive radius keeps 0 and a null scale type keeps FIT_CENTER, so the constructor
	 * never leaves scaleType null.
	 */
	public RoundedTransformation(float radius, ImageView.ScaleType scaleType) {
		if (radius > 0) {
			this.radius = radius;
		}
		if (scaleType != null) {
			this.scaleType = scaleType;
		}
	}

	public static RoundedTransformation create(float radius, ImageView.ScaleType scaleType) {
		return new RoundedTransformation(radius, scaleType);
	}

	@NonNull
	public static Bitmap.Config getSafeConfig(@NonNull Bitmap bitmap) {
		// Bitmap.getConfig can return null for some formats, so ARGB_8888 is used to give pool.get
		// a concrete config.
		return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
	}

	/**
	 * Stretches the bitmap to exactly outWidth x outHeight, ignoring aspect ratio, but only when
	 * it is larger than the target in width or height; a bitmap within both bounds comes back
	 * unscaled.
	 */
	public final Bitmap scaleToFitXY(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
		if (bitmap.getWidth() <= outWidth && bitmap.getHeight() <= outHeight) {
			return bitmap;
		}
		/*以下为ImageView.ScaleType.FIT_XY的缩放规则*/
		int targetWidth = outWidth;
		int targetHeight = outHeight;

		Bitmap source = bitmap;

		Bitmap result = pool.get(targetWidth, targetHeight, getSafeConfig(bitmap));

		// Carries the source's hasAlpha flag to the pooled bitmap so transparent pixels are kept.
		TransformationUtils.setAlpha(source, result);

		final BitmapShader matrixTransformBitmap = new BitmapShader(source, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP);

		Paint mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.FILL);

		final RectF from = new RectF(0f, 0f, targetWidth, targetHeight);
		final RectF to = new RectF(0f, 0f, source.getWidth(), source.getHeight());
		final Matrix matrix = new Matrix();
		// FILL scales x and y independently: a 200x100 source drawn into 100x100 scales x by 0.5
		// and y by 1.0.
		matrix.setRectToRect(to, from, Matrix.ScaleToFit.FILL);

		Canvas canvas = new Canvas(result);

		canvas.drawBitmap(source, matrix, mPaint);
		// Detaches the canvas so it no longer refers to the bitmap being returned.
		canvas.setBitmap(null);
		return result;
	}

	/**
	 * With a view and layout params, a wrap_content width and a non-wrap height keep the aspect
	 * ratio: a 400x200 source with outHeight 100 gives 200. Both wrap_content gives the source
	 * width; anything else returns outWidth.
	 */
	public final int calcWidth(Bitmap source, int outWidth, int outHeight) {
		if (view != null && source != null && view.getLayoutParams() != null) {
			int width = view.getLayoutParams().width;
			int height = view.getLayoutParams().height;
			if (width == ViewGroup.LayoutParams.WRAP_CONTENT && height != ViewGroup
					.LayoutParams.WRAP_CONTENT) {
				return (int) ((source.getWidth() * 1.0f / source.getHeight()) * outHeight);
			} else if (width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup
					.LayoutParams.WRAP_CONTENT) {
				return source.getWidth();
			}
		}
		return outWidth;
	}

	/**
	 * Mirror of calcWidth: a wrap_content height with a non-wrap width gives source height / width
	 * * outWidth, so a 400x200 source with outWidth 300 gives 150.
	 */
	public final int calcHeight(Bitmap source, int outWidth, int outHeight) {
		if (view != null && source != null && view.getLayoutParams() != null) {
			int width = view.getLayoutParams().width;
			int height = view.getLayoutParams().height;
			if (height == ViewGroup.LayoutParams.WRAP_CONTENT && width != ViewGroup
					.LayoutParams.WRAP_CONTENT) {
				return (int) ((source.getHeight() * 1.0f / source.getWidth()) * outWidth);
			} else if (width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup
					.LayoutParams.WRAP_CONTENT) {
				return source.getHeight();
			}
		}
		return outHeight;
	}

	@Override
	public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int
			outWidth, int outHeight) {
		//解决图片宽或高为wrap_content的问题,需要设置view大小
		outWidth = calcWidth(toTransform, outWidth, outHeight);
		// calcHeight sees the width from calcWidth, but in each branch where it changes the
		// height, calcWidth left the width as it was, so the order does not change the pair.
		outHeight = calcHeight(toTransform, outWidth, outHeight);

        /*对源图片缩放，缩放形式与ImageView一致*/
		Bitmap bitmap;
		switch (scaleType) {
			case CENTER_CROP:
				bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
				break;
			case CENTER_INSIDE:
				bitmap = TransformationUtils.centerInside(pool, toTransform, outWidth,
						outHeight);
				break;
			case FIT_CENTER:
			// FIT_START and FIT_END share fitCenter, so the image is centred rather than aligned
			// to an edge.
			case FIT_START:
			case FIT_END:
				bitmap = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
				break;
			case FIT_XY:
				bitmap = scaleToFitXY(pool, toTransform, outWidth, outHeight);
				break;
			// CENTER and MATRIX keep the source bitmap at its own size before corners and border
			// are applied.
			default:
				bitmap = toTransform;
				break;
		}
		/*设置边框*/
		return RoundedBorder.roundedBorder(pool, bitmap, radius, oval, borderWidth, borderColor, cornerPosition);
	}

	/**
	 * Concatenates ID with each setting as text; with radius 10, FIT_CENTER and everything else
	 * default, the suffix is "00.010.0falseFIT_CENTERnull", since a null cornerPosition prints as
	 * "null".
	 */
	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		messageDigest.update((ID + borderColor + borderWidth + radius + oval + scaleType +
				cornerPosition).getBytes(CHARSET));
	}

	/**
	 * 设置边框颜色
	 */
	public RoundedTransformation setBorderColor(int borderColor) {
		this.borderColor = borderColor;
		return this;
	}

	/**
	 * 边框宽度
	 */
	public RoundedTransformation setBorderWidth(float borderWidth) {
		// A non-positive width is ignored, so this setter cannot reset a width back to 0.
		if (borderWidth > 0) {
			this.borderWidth = borderWidth;
		}
		return this;
	}

	/**
	 * 圆角位置
	 */
	public RoundedTransformation setCornerPosition(CornerPosition cornerPosition) {
		// A null argument becomes a CornerPosition with all four flags true; until this setter
		// runs, the field stays null and is passed to RoundedBorder that way.
		if (cornerPosition == null) {
			this.cornerPosition = new CornerPosition(true, true, true, true);
		} else {
			this.cornerPosition = cornerPosition;
		}
		return this;
	}

	/**
	 * 比较两个RoundedTransformation属性值相等
	 */
	@Override
	public boolean equals(Object o) {
		// Subclass instances can also match, since the check is instanceof.
		if (o instanceof RoundedTransformation) {
			RoundedTransformation roundedTransformation = (RoundedTransformation) o;
			// Compares the same fields that go into the cache key; cornerPosition may be null.
			if (roundedTransformation.borderColor == this.borderColor &&
					roundedTransformation.borderWidth == this.borderWidth &&
					roundedTransformation.radius == this.radius &&
					roundedTransformation.oval == this.oval &&
					roundedTransformation.scaleType == this.scaleType &&
					(roundedTransformation.cornerPosition == null ? this.cornerPosition == null
							: roundedTransformation.cornerPosition.equals(this.cornerPosition))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * With radius 10, FIT_CENTER (ordinal 3) and the rest default: -4354323 + 1000 + 30 =
	 * -4353293.
	 */
	@Override
	public int hashCode() {
		// A weighted sum of the fields compared in equals, so equal objects hash alike. For
		// example, a radius of 10 adds 1000. A null cornerPosition adds 0.
		return (int) (-4354323 + borderColor * 10000 + borderWidth * 1000f + radius * 100f + scaleType.ordinal() * 10
				+ (float) (oval ? 1 : 0) + (cornerPosition == null ? 0 : cornerPosition.getKey()));
	}

	public RoundedTransformation setView(View view) {
		this.view = view;
		return this;
	}

	/**
	 * Oval is passed to RoundedBorder together with radius and is part of equals and the cache
	 * key.
	 */
	public RoundedTransformation setOval(boolean oval) {
		this.oval = oval;
		return this;
	}
}
