/*
 * Shows one feedback thread. The first entry's text, time and up to three images fill the top,
 * later entries go in a vertical list, and the last entry picks a status banner or a continue
 * button. initData registers for EventBus, sets up both adapters, reads the thread id from the
 * intent and calls requestFeedbackDetail, which fetches the entries off the main thread and
 * applies them on it. The continue button opens the feedback screen through FeedBackPlugin with
 * the same id, and a commit-success event closes this screen.
 */
package com.module.suggestions.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.BxFeedbackListService
import com.obnolor.shida.R
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.http.CustomRxErrorHandler
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.title.CommonTitleLayout
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.date.TsDateUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.module.suggestions.mvp.entity.BxFeedbackDetailBean
import com.module.suggestions.mvp.entity.BxImageBean
import com.module.suggestions.plugin.FeedBackPlugin
import com.module.suggestions.ui.adapter.BxFeedbackDetailAdapter
import com.module.suggestions.ui.adapter.BxFeedbackDetailImageAdapter
import com.service.main.event.BxFeedbackCommitSuccessEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class BxFeedbackDetailActivity : BaseBusinessPresenterActivity<IPresenter>() {

    var adapterXt: BxFeedbackDetailAdapter? = null
    var imageAdapterXt: BxFeedbackDetailImageAdapter? = null
    private var TAG = "FeedbackDetailActivity"
    /**
     * Thread id sent with the detail request and passed on when continuing; it stays 0 when the
     * intent has no id.
     */
    var parentId = 0

    companion object {

        /**
         * Intent key for the thread id, written by startActivity and read in initData.
         */
        var EXTRA_ID = "extra_ID"

        fun startActivity(context: Context, id: Int) {
            val intent = Intent(context, BxFeedbackDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * Only logs and injects nothing, so this screen calls the Retrofit service itself in
     * requestFeedbackDetail.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        TsLog.i(TAG, "setupActivityComponent")

    }

    override fun setStatusBar() {
        StatusBarUtil.fullScreenTranslucentStatus(this)
        StatusBarUtil.setDarkMode(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.bx_actitivity_feedback_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered so that onCommitSuccess can close this screen once a follow-up is committed.
        EventBus.getDefault().register(this)
        findViewById<CommonTitleLayout>(R.id.feedback_detail_title).setTitleText("反馈详情").setTitleColor(R.color.app_theme_text_color).setBgColor(R.color.transparent).backImageView?.apply {
            setImageResource(R.mipmap.common_icon_back_white)
        }

        adapterXt = BxFeedbackDetailAdapter(this, this!!.lifecycle)
        findViewById<RecyclerView>(R.id.feedback_detail_recyclerview).adapter = adapterXt
        findViewById<RecyclerView>(R.id.feedback_detail_recyclerview).layoutManager = LinearLayoutManager(this)

        imageAdapterXt = BxFeedbackDetailImageAdapter(this, this!!.lifecycle)
        findViewById<RecyclerView>(R.id.feedback_detail_imgs).adapter = imageAdapterXt
        findViewById<RecyclerView>(R.id.feedback_detail_imgs).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        if (intent != null) {
            val id = intent!!.getIntExtra(EXTRA_ID, 0)
            // A missing extra reads as 0 and leaves parentId at 0, but the request is still made
            // with that id.
            if (id != 0)
                parentId = id
            requestFeedbackDetail()
        }


        findViewById<TextView>(R.id.feedback_detail_continue).setOnClickListener {
            // Ignores taps that come too soon after the previous one, so one press opens the
            // feedback screen only once.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            // Offline, it shows a short centred toast instead of opening the feedback screen.
            if (!TsNetworkUtils.isNetworkAvailable(this@BxFeedbackDetailActivity)) {
                TsToastUtils.setToastStrShortCenter(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }

            FeedBackPlugin.gotoFeedbackActivity(this@BxFeedbackDetailActivity, parentId)
        }

    }

    /**
     * Any BxFeedbackCommitSuccessEvent posted on the default EventBus closes this screen. The
     * event's contents are not read.
     */
    @Subscriber
    fun onCommitSuccess(event: BxFeedbackCommitSuccessEvent?) {
        finish()
    }

    @SuppressLint("CheckResult")
    private fun requestFeedbackDetail() {
        // The Retrofit instance comes from OsOkHttpWrapper; if it or the service is null, no
        // request is made and the screen stays empty.
        val apiService = OsOkHttpWrapper.getInstance().retrofit?.create(
            BxFeedbackListService::class.java)
        // Runs on the IO scheduler and delivers on the main thread, sending errors to a
        // CustomRxErrorHandler built for this activity.
        apiService?.getFeedbackDetail(parentId)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe(object : ErrorHandleSubscriber<BaseResponse<MutableList<BxFeedbackDetailBean>>>(
            CustomRxErrorHandler(this).build()) {
            override fun onNext(t: BaseResponse<MutableList<BxFeedbackDetailBean>>) {
                if (t.isSuccess) {
                    val list = t.data

                    // A failed response or an empty list changes nothing. Otherwise the last entry
                    // sets the banner, the first entry fills the top, and the entries after the
                    // first go to the list. For entries A, B and C, C picks the banner, A is shown
                    // at the top, and B and C are listed. A single entry is both first and last,
                    // and the list then gets an empty sublist.
                    if (list == null || list.isEmpty()) return

                    //处理是否显示中审批提示框
                    setTipsAndCommit(list[list.size - 1])
                    //显示第一条信息
                    setContent(list[0])
                    //列表显示所有追加信息
                    adapterXt?.setData(list.subList(1, list.size))
                }
            }
        })

    }

    /**
     * 设置审核中提示信息或继续追加信息按钮
     */
    private fun setTipsAndCommit(lastCommit: BxFeedbackDetailBean?) {
        // A null entry changes nothing. Otherwise each branch shows exactly one of the banner and
        // the continue button and hides the other.
        if (lastCommit == null) return

        if (lastCommit.type == 0) {
            //审核中（type = 0）
            findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility = View.VISIBLE
            // Type 0 always shows the under-review banner, however old the entry is.
            findViewById<TextView>(R.id.feedback_detail_continue).visibility = View.GONE

            //背景
            findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).apply {
                setBackgroundResource(R.drawable.bx_bg_feedback_tip_doing)
            }
            //icon
            findViewById<ImageView>(R.id.feedback_detail_tip_icon).apply {
                setImageResource(R.mipmap.bx_feedback_icon_doing)
            }
            //提示语
            findViewById<TextView>(R.id.feedback_detail_tip_content).apply {
                setText(R.string.feedback_tip_doing)
            }
        } else {
            //type != 0
            val lastCommitTime = TsDateUtils.getStringToDate(lastCommit.createTime, "yyyy-MM-dd HH:mm:ss")

            //超过48小时
            if (System.currentTimeMillis() - lastCommitTime >= 48L * 60L * 60L * 1000L) {

                //已关闭提示
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility = View.VISIBLE
                // For any other type, createTime is parsed as yyyy-MM-dd HH:mm:ss and compared
                // with now. The limit is 48 × 3,600,000 = 172,800,000 ms, so an entry from 49
                // hours ago gets this closed banner, while one from 47 hours ago gets the continue
                // button.
                findViewById<TextView>(R.id.feedback_detail_continue).visibility = View.GONE

                //背景
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).apply {
                    setBackgroundResource(R.drawable.bx_bg_feedback_tip_closed)
                }
                //icon
                findViewById<ImageView>(R.id.feedback_detail_tip_icon).apply {
                    setImageResource(R.mipmap.bx_feedback_icon_closed)
                }
                //提示语
                findViewById<TextView>(R.id.feedback_detail_tip_content).apply {
                    setText(R.string.feedback_tip_closed)
                }
            } else {
                //显示继续反馈按钮
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility = View.GONE
                findViewById<TextView>(R.id.feedback_detail_continue).visibility = View.VISIBLE
            }
        }
    }

    /**
     * 设置第一条反馈内容
     */
    fun setContent(beanXt: BxFeedbackDetailBean) {
        findViewById<TextView>(R.id.feedback_detail_content).setText(beanXt.content)
        findViewById<TextView>(R.id.feedback_detail_time).setText(beanXt.createTime)
        // imgUrl is split on commas, one image per piece. For example, "a,b,c,d" gives four
        // pieces, and only a, b and c are shown. A null or empty imgUrl hides the divider and the
        // image row.
        if (!TextUtils.isEmpty(beanXt.imgUrl)) {
            val imgList = beanXt.imgUrl.split(",")
            if (!imgList.isNullOrEmpty()) {
                //设置分割线可见
                findViewById<View>(R.id.feedback_detail_line).visibility = View.VISIBLE
                //设置图片可见
                findViewById<RecyclerView>(R.id.feedback_detail_imgs).visibility = View.VISIBLE
                //最多只显示3张照片
                val list = mutableListOf<BxImageBean>()
                val length = imgList.size
                for (i in 0 until length) {
                    // Pieces are kept exactly as written, so an empty piece from a doubled or
                    // trailing comma still becomes an image entry.
                    list.add(BxImageBean(imgList[i]))
                }
                if (list.size > 3) {
                    imageAdapterXt?.setData(list.subList(0, 3))
                } else {
                    imageAdapterXt?.setData(list)
                }
            } else {
                //设置分割线不可见
                findViewById<View>(R.id.feedback_detail_line).visibility = View.GONE
                //设置图片不可见
                findViewById<RecyclerView>(R.id.feedback_detail_imgs).visibility = View.GONE
            }
        } else {
            //设置分割线不可见
            findViewById<View>(R.id.feedback_detail_line).visibility = View.GONE
            //设置图片不可见
            findViewById<RecyclerView>(R.id.feedback_detail_imgs).visibility = View.GONE
        }
    }

}
