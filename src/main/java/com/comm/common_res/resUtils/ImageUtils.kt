/*
 * Sizes ad and image views from the screen width. Each method subtracts excludeWidth from the
 * screen width, halves it for two columns, and derives the height from a fixed ratio. It then
 * writes the params back so the view lays out again. A null view is ignored, but the view's
 * existing params must already be of the type each method casts to.
 */
package com.comm.common_res.resUtils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.utils.DeviceUtils

object ImageUtils {

    /**
     * 广告宽高1.78
     */
    fun setOneImageLayoutParams178(mContext: Context?, ivPic: View?, excludeWidth: Int) {
        if (ivPic == null) {
            return
        }
        val params = ivPic.layoutParams as ViewGroup.MarginLayoutParams
        params.width = DeviceUtils.getScreenWidth(mContext) - excludeWidth
        // Example: screen 1080, excludeWidth 0 gives width 1080 and height 1080 / 1.78 = 606.7,
        // truncated to 606.
        params.height = (params.width / 1.78f).toInt()
        ivPic.layoutParams = params
    }

    /**
     * 两列信息流广告位
     */
    fun setTwoAdLayoutParams178(
        mContext: Context?,
        ivPic: View?,
        innerHeight: Int,
        excludeWidth: Int
    ) {
        if (ivPic == null) {
            return
        }
        val params = ivPic.layoutParams as ViewGroup.MarginLayoutParams
        params.width = (DeviceUtils.getScreenWidth(mContext) - excludeWidth) / 2
        // innerHeight is added after the ratio: width 500 gives 357.1 plus innerHeight 100,
        // truncated to 457.
        params.height = (params.width / 1.4f + innerHeight).toInt()
        ivPic.layoutParams = params
    }

    /**
     * 两列信息流广告位
     */
    fun setTwoAdLayoutParams178InRecyclerview(mContext: Context?, ivPic: View?, excludeWidth: Int) {
        if (ivPic == null) {
            return
        }
        val params = ivPic.layoutParams as RecyclerView.LayoutParams
        params.width = (DeviceUtils.getScreenWidth(mContext) - excludeWidth) / 2
        // Width 520 gives 462.56, truncated to 462.
        params.height = (params.width * 0.8895349f).toInt()
        ivPic.layoutParams = params
    }

    /**
     * 两列信息流广告位
     */
    fun setTwoImageLayoutParams178(mContext: Context?, ivPic: View?, excludeWidth: Int) {
        if (ivPic == null) {
            return
        }
        val params = ivPic.layoutParams as ViewGroup.MarginLayoutParams
        params.width = (DeviceUtils.getScreenWidth(mContext) - excludeWidth) / 2
        params.height = (params.width / 1.4f).toInt()
        ivPic.layoutParams = params
    }

    /**
     * 两列信息流广告位
     */
    fun setTwoImageLayoutParams178InRecyclerview(
        mContext: Context?,
        ivPic: View?,
        excludeWidth: Int
    ) {
        if (ivPic == null) {
            return
        }
        // Here the params must be RelativeLayout.LayoutParams, whereas
        // setTwoAdLayoutParams178InRecyclerview needs RecyclerView.LayoutParams.
        val params = ivPic.layoutParams as RelativeLayout.LayoutParams
        params.width = (DeviceUtils.getScreenWidth(mContext) - excludeWidth) / 2
        params.height = (params.width * 0.8895349f).toInt()
        ivPic.layoutParams = params
    }

}
