/*
 * Process-wide singleton that forwards news-layout requests to a BxNewsServerDelegate found
 * through ARouter. The delegate is looked up lazily on the first read of newsServerDelegate and
 * kept once found. Every method checks it first and, if no delegate is found, returns null or does
 * nothing, so callers must cope with a missing news feature. Pages are told apart by currentFlag,
 * which goes to the delegate with each call.
 */
package com.module.livinindex.news

import android.content.Context
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.widget.recyclerview.ChildRecyclerView
import com.service.news.BxNewsServerDelegate
import com.service.news.listener.BxOnDataLoadListener

import newslistener.SingleNewsRequestListener

class BxLifeNewsService {
    var newsServerDelegate: BxNewsServerDelegate? = null
        private set
        get() {
            // A null lookup result is not cached, so the next read asks ARouter again.
            if (field == null) {
                field =
                    ARouter.getInstance().navigation(BxNewsServerDelegate::class.java)
            }
            return field
        }

    fun getCurrentChildRecyclerView(currentFlag: String?): ChildRecyclerView? {
        // This read triggers the lazy lookup; the !! below reads the same field, which is set by
        // then.
        if (newsServerDelegate == null) {
            return null
        }
        val recyclerView = newsServerDelegate!!.getCurrentRecyclerView(currentFlag)
        // Any view that is not a ChildRecyclerView becomes null, so callers receive only that
        // subtype.
        return if (recyclerView != null && recyclerView is ChildRecyclerView) recyclerView else null
    }

    fun getDefaultNews(
        fragment: Fragment?,
        currentPageId: String?,
        infoType: Int,
        currentFlag: String?,
        showSubbtile: Boolean
    ): FrameLayout? {
        return if (newsServerDelegate == null) {
            null
        } else newsServerDelegate!!.getDefaultNewsLayout(
            fragment,
            currentPageId,
            infoType,
            currentFlag,
            showSubbtile
        )
    }

    fun getSingleNewsFrameLayout(
        mContext: Context?,
        channelName: String?,
        channelID: String?,
        currentPageId: String?,
        infoType: String?,
        currentFlag: String?,
        mLifecycle: Lifecycle?,
        onDataLoadListener: BxOnDataLoadListener?
    ): FrameLayout? {
        return if (newsServerDelegate == null) {
            null
        } else newsServerDelegate!!.getSingleNewsLayout(
            mContext,
            channelName,
            channelID,
            currentPageId,
            infoType,
            currentFlag,
            mLifecycle,
            onDataLoadListener
        )
    }

    fun setSingleNewsRequestListener(
        currentFlag: String?,
        requestListener: SingleNewsRequestListener?
    ) {
        if (newsServerDelegate == null) {
            return
        }
        newsServerDelegate!!.setSingleNewsListener(currentFlag, requestListener)
    }

    companion object {
        @Volatile
        private var newsService: BxLifeNewsService? = null
        val instance: BxLifeNewsService?
            get() {
                if (newsService == null) {
                    synchronized(BxLifeNewsService::class.java) {
                        if (newsService == null) {
                            newsService = BxLifeNewsService()
                        }
                    }
                }
                return newsService
            }
    }
}
