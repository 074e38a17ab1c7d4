/*
 * Hosts a single news feed view inside a list row of the life index page. On its first bind it
 * asks BxLifeNewsService for a news view tagged "news_lifedetail_flag", puts it in the news_fl
 * container, and registers a request-result callback under the same key. That callback forwards
 * each result to whatever SingleNewsRequestListener is set at that moment, so the listener may be
 * set before or after binding. setShowNewsTitle switches the row between a titled card with
 * rounded top corners and a plain white block.
 */
package com.module.livinindex.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.obnolor.shida.R
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.BxLifeDetailNewsBean
import com.module.livinindex.news.BxLifeNewsService
import com.service.news.listener.BxOnDataLoadListener
import newslistener.SingleNewsRequestListener

class BxLifeIndexNewsHolder(itemView: View, var fragmentManager: FragmentManager) :
    CommItemHolder<BxLifeDetailNewsBean>(itemView) {
    var frameLayout: FrameLayout? = null
    /**
     * Guards bindData so the news view and the callback are created once per holder; later rebinds
     * keep the existing view.
     */
    private var isAdded = false
    var rootLl: LinearLayout
    var tv_news_title: TextView
    var requestListener: SingleNewsRequestListener? = null
    override fun bindData(bean: BxLifeDetailNewsBean?, payloads: List<Any?>?) {
        super.bindData(bean, payloads)
        if (!isAdded) {
            isAdded = true
            val frameLayoutView = BxLifeNewsService.instance?.getSingleNewsFrameLayout(
                mContext,
                "",
                "-1",
                "life_index",
                "hot_information",
                "news_lifedetail_flag",
                lifecycle,
                object : BxOnDataLoadListener {
                    override fun onLoadFailed() {
                        // A failed load passes the whole row to setViewGone, not just the news
                        // container.
                        setViewGone(rootLl)
                    }
                })
            // If news_fl is absent from the layout, the built view is never attached, but the
            // request callback below is still registered.
            if (frameLayout != null) {
                frameLayout!!.removeAllViews()
                frameLayout!!.addView(frameLayoutView)
            }
            BxLifeNewsService.instance?.setSingleNewsRequestListener(
                "news_lifedetail_flag"
            ) { status: Boolean ->
                if (requestListener != null) {
                    // requestListener is read when the result arrives, not when the callback is
                    // registered.
                    requestListener!!.onRequestResult(status)
                }
            }
        }
    }

    fun setShowNewsTitle(isShow: Boolean) {
        if (isShow) {
            tv_news_title.visibility = View.VISIBLE
            rootLl.setBackgroundResource(R.drawable.common_bg_white_top_corner_14)
        } else {
            rootLl.setBackgroundColor(mContext.resources.getColor(R.color.white))
            tv_news_title.visibility = View.GONE
        }
    }

    fun setSingleNewsRequestListener(requestListener: SingleNewsRequestListener?) {
        this.requestListener = requestListener
    }

    fun addFragment() {
    }

    init {
        frameLayout = itemView.findViewById(R.id.news_fl)
        rootLl = itemView.findViewById(R.id.rootLl)
        tv_news_title = itemView.findViewById(R.id.tv_life_news_title)
    }
}
