/*
 * Embeds a news feed inside this holder's container; the feed comes from a BxNewsServerDelegate
 * looked up through ARouter. Only bindData obtains the delegate, so before it runs getRecyclerView
 * returns null and setNewsBackground changes only the local background. Every delegate call is
 * keyed by newsFlag. Scroll and more-tab events from the feed go to whichever BxVideoCallback is
 * set when they fire.
 */
package com.module.video.core.holder

import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.R
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.video.core.bean.BxNewsItemBean
import com.module.video.databinding.BxVideoItemNewsBinding
import com.module.video.listener.BxVideoCallback
import com.service.news.BxNewsServerDelegate
import com.service.news.listener.BxOnScrollCallbackListener

/**
 * 视频要闻
 */
class BxVideoNewsHolder(
    var binding: BxVideoItemNewsBinding,
    var newsFlag: String,
    var mActivity: FragmentActivity?
) : CommItemHolder<BxNewsItemBean>(binding.root) {
    private var newsServerDelegate: BxNewsServerDelegate? = null //资讯资源模块对外接口

    fun getRecyclerView(): ChildRecyclerView? {
        val recyclerView = newsServerDelegate?.getRecyclerView(this.newsFlag)
        if (recyclerView != null) {
            return recyclerView as ChildRecyclerView
        }
        return null
    }

    private var mCallback: BxVideoCallback? = null

    fun setCallback(callback: BxVideoCallback?) {
        this.mCallback = callback
    }

    /**
     * true gives a plain black background and false the black one with rounded top corners; the
     * delegate is told first.
     */
    fun setNewsBackground(isNews: Boolean) {
        newsServerDelegate?.setNewsBackground(this.newsFlag, isNews)
        if (isNews) {
            binding.layoutContainer?.setBackgroundResource(R.drawable.common_bg_black)
        } else {
            binding.layoutContainer?.setBackgroundResource(R.drawable.common_bg_black_top_corner_14)
        }
    }

    override fun bindData(bean: BxNewsItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        newsServerDelegate = ARouter.getInstance().navigation(BxNewsServerDelegate::class.java)

        val activity = mActivity
        if (activity != null) {//资讯布局容器
            // The created layout is added only to an empty container, so rebinding keeps the first
            // feed instead of stacking copies.
            if (binding.layoutContainer?.childCount == 0) {
                val layout = newsServerDelegate?.createNewsLayout(
                    activity,
                    "video_page",
                    999,
                    this.newsFlag,
                    true) //返回的是一个FrameLayout
                binding.layoutContainer.addView(layout)
            }
        }
        // The listener reads mCallback when an event fires, so setCallback may be called before or
        // after binding.
        newsServerDelegate?.setOnScrollCallbackListener(this.newsFlag,object : BxOnScrollCallbackListener {
            override fun onClickTabForMore() {
                mCallback?.onClickTabForMore()
            }

            override fun onScrollStateChanged(newState: Int) {
                mCallback?.onScrollStateChanged(newState)
            }
        })
    }
}
