/*
 * Hosts a weather video view, supplied by BxVideoService, inside a RecyclerView row. bindData
 * stores the item's BxVideoWeatherBean and, while the holder is attached, rebuilds the video view
 * through onAttachedToWindow. When payloads are present, it rebuilds only for the WeatherVideo
 * kind. onAttachedToWindow asks ARouter for the service, builds a view keyed by this holder's
 * hashCode and swaps it into videoContainer. isAttachToWindow records attach and detach between
 * these calls.
 */
package com.obnolor.shida.tq.main.holder.item

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.R
import com.obnolor.shida.tq.databinding.BxItemWeatherVideoBinding
import com.obnolor.shida.tq.main.adapter.BxMultiTypeAdapter
import com.obnolor.shida.tq.main.bean.BxHomeWeatherVideoItemBean
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.BxXtStatisticHelper
import com.service.video.BxVideoService
import com.service.video.bean.BxVideoWeatherBean

class BxHomeWeatherVideoHolder(val binding: BxItemWeatherVideoBinding) :
    CommItemHolder<BxHomeWeatherVideoItemBean?>(binding.root) {
    private var weatherVideoBean: BxVideoWeatherBean? = null
    private var isAttachToWindow = false

    fun getWeatherVideoBean(): BxVideoWeatherBean? {
        return weatherVideoBean
    }

    fun setWeatherVideoBean(weatherVideoBean: BxVideoWeatherBean?) {
        this.weatherVideoBean = weatherVideoBean
    }

    override fun onAttachedToWindow() {
        try {
            isAttachToWindow = true

            // If the service is not found or returns null, the container keeps what it showed
            // before. A null weatherVideoBean makes the !! throw, and the Throwable catch absorbs
            // it.
            val service: BxVideoService? =
                ARouter.getInstance().navigation(BxVideoService::class.java)
            var viewGroup: ViewGroup? = null
            if (service != null) {
                viewGroup = service.getWeatherVideoView(
                    mContext!!, "" + hashCode(),
                    weatherVideoBean!!
                )
            }
            if (viewGroup != null) {
                // Clearing first keeps exactly one video view in the container across repeated
                // calls.
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(viewGroup)
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        isAttachToWindow = false
    }

    override fun bindData(bean: BxHomeWeatherVideoItemBean?, payloads: kotlin.collections.MutableList<Any>?) {
        super.bindData(bean, payloads)
        // A missing video bean collapses the row to zero height with no margins.
        if (bean?.videoWeatherBean == null) {
            setViewVisible(binding.rootView, false)
            binding.rootView.visibility = View.GONE
            return
        }

        setViewVisible(binding.rootView, true)
        binding.rootView.visibility = View.VISIBLE

        setWeatherVideoBean(bean?.videoWeatherBean)
        // A partial update refreshes the video only for WeatherVideo payloads and only while
        // attached; other kinds are ignored.
        if (!payloads.isNullOrEmpty()) {
            try {
                for (`object` in payloads) {
                    // A null payload entry returns from bindData at once, skipping the statistic
                    // below. A payload of another type throws ClassCastException, which is caught
                    // below and also skips it.
                    val kind = `object` as BxMultiTypeAdapter.ItemKind? ?: return
                    when (kind) {
                        BxMultiTypeAdapter.ItemKind.WeatherVideo -> if (isAttachToWindow) {
                            onAttachedToWindow()
                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // On a full bind, nothing is built while the holder is detached.
            if (isAttachToWindow) {
                onAttachedToWindow()
            }
        }

        BxXtStatisticHelper.videoEntryShow("模块入口")
    }

    /**
     * When hidden, all margins stay 0. When visible, the top-or-bottom dimension becomes the
     * bottom margin, and side margins are added only if isEnableMargin is set.
     */
    fun setViewVisible(viewGroup: ViewGroup, visible: Boolean): ViewGroup.LayoutParams? {
        val layoutParams = viewGroup.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        var marginTop  = 0
        var marginLeftAndRight = 0
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            marginLeftAndRight = mContext.resources.getDimension(R.dimen.common_left_or_right_margin).toInt()
            marginTop = mContext.resources.getDimension(R.dimen.common_top_or_bottom_margin).toInt()
        } else {
            layoutParams.height = 0
        }
        if (isEnableMargin) {
            layoutParams.setMargins(marginLeftAndRight,0, marginLeftAndRight, marginTop)
        } else {
            layoutParams.setMargins(0, 0, 0, marginTop)
        }

        viewGroup.setLayoutParams(layoutParams)
        return layoutParams
    }

}
