/*
 * Feeds a ViewPager with full-screen previews of a list of images. Each position gets one
 * ImageView, built on first use, loaded from the image path with Glide and cached by position.
 * Later visits reuse that view without loading again. Tapping an image calls toggleBars on the
 * owning activity. destroyItem only detaches the view, so the cache keeps every view built so far.
 * A static helper computes a BitmapFactory sample size.
 */
package com.obnolor.shida.main.modules.feedback.adapter;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obnolor.shida.main.modules.feedback.bean.BxImageInfoBean;
import com.obnolor.shida.main.modules.image.BxPreviewImageActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BxPreviewImagePagerAdapter extends PagerAdapter {

	/**
	 * Integer division truncates before Math.round. For a 2000x500 image with a 1000x1000 request,
	 * width>height gives 500/1000 = 0. The float division by 0*0 is then Infinity, so the loop
	 * raises the value to 1, and 1,000,000 ≤ 2,000,000 stops it at 1. For 4000x3000, 3000/1000
	 * gives 3, and 12,000,000/9 ≈ 1,333,333 is within the cap, so it returns 3.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (width > reqWidth || height > reqHeight) {
			if (width > height) {
				inSampleSize = Math.round(height / reqHeight);
			} else {
				inSampleSize = Math.round(width / reqWidth);
			}
			final float totalPixels = width * height;
			final float totalReqPixelsCap = reqWidth * reqHeight * 2;

			// Grows the sample size until the decoded pixel count fits within twice the requested
			// area.
			while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
				inSampleSize++;
			}
		}
		return inSampleSize;
	}

	public final BxPreviewImageActivity activity;

	@SuppressLint("UseSparseArrays")
	public final Map<Integer, ImageView> imageViews = new HashMap<>();

	public final List<BxImageInfoBean> imageInfos;

	public BxPreviewImagePagerAdapter(BxPreviewImageActivity activity, List<BxImageInfoBean> imageInfos) {
		this.activity = activity;
		this.imageInfos = imageInfos;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view stays in imageViews so instantiateItem can add the same instance back later.
		final ImageView imageView = imageViews.get(position);
		if (imageView != null) {
			container.removeView(imageView);
		}
	}

	@Override
	public int getCount() {
		return imageInfos.size();
	}

	@Override
	public Object instantiateItem(final ViewGroup container, int position) {
		// A cached view skips the Glide load and listener setup.
		ImageView imageView = imageViews.get(position);
		if (imageView == null) {
			imageView = new ImageView(activity);
			imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			Glide.with(activity).load(imageInfos.get(position).path).into(imageView);
			imageViews.put(position, imageView);
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.toggleBars();
				}
			});
		}
		// Added on every call, including reuse, since destroyItem removed it from the container.
		container.addView(imageView);
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so identity comparison matches
		// it.
		return view.equals(object);
	}

}
