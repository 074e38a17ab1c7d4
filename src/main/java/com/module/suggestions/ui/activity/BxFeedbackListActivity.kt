/*
 * Shows the user's own submitted feedback as a list fetched from the network. initData sets up the
 * title bar and adapter, then makes the first request. onResume makes a new request on every later
 * return to the screen. When the response arrives on the main thread, a non-empty list hides the
 * no-data view and fills the adapter, and a null or empty list shows it. Page-view statistics are
 * opened in onResume and closed in onPause.
 */
package com.module.suggestions.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obnolor.shida.R
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.http.CustomRxErrorHandler
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.BxXtPageId
import com.component.statistic.base.BxXtStatistic
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.module.suggestions.mvp.entity.BxFeedbackListBean
import com.module.suggestions.ui.adapter.BxFeedbackListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import api.BxFeedbackListService

public class BxFeedbackListActivity : BaseBusinessPresenterActivity<IPresenter?>() {
    var adapterXt: BxFeedbackListAdapter? = null
    private val TAG = "FeedbackListActivity"
    /**
     * Starts true so the first onResume, which follows initData's own request, does not fetch a
     * second time; every resume after that refetches.
     */
    var isFirst: Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        val titleTv = (findViewById<View>(R.id.feedback_list_title) as CommonTitleLayout)
            .setTitleText("我的反馈").setTitleColor(R.color.app_theme_text_color).setBgColor(R.color.transparent).getBackImageView()
        titleTv?.setImageResource(R.mipmap.common_icon_back_white)
        // The adapter is created before requestFeedbackList runs, so onNext has an adapter to
        // fill; it also receives this activity's lifecycle.
        adapterXt = BxFeedbackListAdapter(this, lifecycle)
        (findViewById<View>(R.id.feedback_list_recyclerview) as RecyclerView).setAdapter(adapterXt)
        (findViewById<View>(R.id.feedback_list_recyclerview) as RecyclerView).setLayoutManager(
            androidx.recyclerview.widget.LinearLayoutManager(this))
        requestFeedbackList()
    }

    override fun onPause() {
        super.onPause()
        // Closes the page view that onResume opened, passing the last page id held by BxXtPageId.
        BxXtStatistic
            .onViewPageEnd("my_feedback_page", BxXtPageId.instance.getLastPageId())
    }

    override fun onResume() {
        super.onResume()
        BxXtStatistic.onViewPageStart("my_feedback_page")
        BxXtPageId.instance.setPageId("my_feedback_page")
        // Coming back from another screen, isFirst is already false, so the list is reloaded and
        // picks up any new replies.
        if (!isFirst) {
            requestFeedbackList()
        }
        isFirst = false
    }

    override fun setStatusBar() {
        StatusBarUtil.fullScreenTranslucentStatus(this)
        StatusBarUtil.setDarkMode(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        TsLog.i(TAG, "setupActivityComponent")
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.bx_activity_feedback_list
    }

    /**
     * 获取反馈列表
     */
    private fun requestFeedbackList() {
        val okHttpWrapper = OsOkHttpWrapper.getInstance()
        // If the retrofit instance or the service call gives null, observable is null and the
        // safe-call chain below sends no request at all.
        var observable = okHttpWrapper.retrofit?.create(BxFeedbackListService::class.java)?.getFeedbackList()
        // The request runs on the IO scheduler and results come back on the main thread, because
        // onNext changes views.
        observable?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<List<BxFeedbackListBean>>>(
                CustomRxErrorHandler(this).build()) {
                public override fun onNext(bResponse: BaseResponse<List<BxFeedbackListBean>>) {
                    // An unsuccessful response changes nothing: the previous list and the no-data
                    // visibility stay as they were.
                    if (bResponse.isSuccess) {
                        val result: List<BxFeedbackListBean>? = bResponse.data
                        // Null data and an empty list are treated the same way, as "no feedback".
                        if (result != null && !result.isEmpty()) {
                            (findViewById<View>(R.id.feedback_list_nodata) as LinearLayout).setVisibility(
                                View.GONE)
                            if (adapterXt != null) {
                                adapterXt!!.setData(result)
                            }
                        } else {
                            (findViewById<View>(R.id.feedback_list_nodata) as LinearLayout).setVisibility(
                                View.VISIBLE)
                        }
                    }
                }
            })
    }
}
