/*
 * Help-and-feedback screen that shows up to three common questions, hosts a feedback view supplied
 * by FeedBackPlugin, and links to the help center and to the user's feedback list.
 * setupActivityComponent builds the Dagger component that injects the presenter. initData asks
 * that presenter for questions, and the answer comes back through setCommonQuestions from the
 * contract view. Opening the feedback list resets the stored reply count and posts a clear event.
 * onResume reads that count to decide whether the title's right-side indicator shows. Activity
 * results are forwarded to the plugin so its view can receive picked photos.
 */
package com.module.suggestions.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.R
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.BxXtPageId
import com.component.statistic.base.BxXtStatistic
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.jess.arms.di.component.AppComponent
import com.module.suggestions.di.module.BxFeedbackModule
import com.module.suggestions.mvp.contract.BxFeedbackContract
import com.module.suggestions.mvp.entity.BxHelperQuestionBean
import com.module.suggestions.mvp.presenter.BxFeedbackPresenter
import com.module.suggestions.plugin.FeedBackPlugin
import com.module.suggestions.ui.adapter.BxCommonQuestionAdapter
import com.module.suggestions.util.BxConfigHelper
import com.service.feedback.event.BxFeedbackReplyClearEvent
import org.simple.eventbus.EventBus
import rb.BxFeedbackComponent

/**
 * 帮助与反馈
 */
public class BxHelperAndFeedbackActivity : BaseBusinessPresenterActivity<BxFeedbackPresenter?>(), BxFeedbackContract.View {
    var adapterXt: BxCommonQuestionAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        adapterXt = BxCommonQuestionAdapter(this, lifecycle)
        (findViewById<View>(R.id.feedback_recyclerview) as RecyclerView).setAdapter(adapterXt)
        (findViewById<View>(R.id.feedback_recyclerview) as RecyclerView).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this)
        val titleTv = (findViewById<View>(R.id.feedback_title) as CommonTitleLayout)
            .setTitleText("帮助与反馈").setTitleColor(R.color.app_theme_text_color).setRightText("我的反馈")
            .setRightTextColor(R.color.app_theme_text_color_70).setRightTextSize(14).setBgColor(R.color.transparent).getBackImageView()
        titleTv?.setImageResource(R.mipmap.common_icon_back_white)
        // mPresenter is set by the injection in setupActivityComponent; if it is null, no
        // questions are requested and the helper section keeps its layout defaults.
        if (mPresenter != null) {
            mPresenter!!.getCommonQuestions()
        }
        initListener()
        // The plugin may return no view, in which case the feedback_view frame is left empty.
        val feedbackView = FeedBackPlugin.getFeedbackView(this)
        if (feedbackView != null) {
            (findViewById<View>(R.id.feedback_view) as FrameLayout).addView(feedbackView)
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        (findViewById<View>(R.id.feedback_more) as TextView).setOnClickListener(View.OnClickListener { v: View? ->
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@OnClickListener
            }
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                TsToastUtils.setToastStrShortCenter(resources.getString(R.string.toast_string_tips_no_net))
                return@OnClickListener
            }
            // Navigates by ARouter path, so the help center screen is resolved at runtime rather
            // than referenced by class.
            ARouter.getInstance().build("/main/helperCenter").navigation(this)
        })

        (findViewById<View>(R.id.feedback_title) as CommonTitleLayout).rightTv.setOnClickListener { v: View? ->
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                TsToastUtils.setToastStrShortCenter(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }
            // The list screen is started before the reset below, so the reset does not depend on
            // that screen loading.
            startActivity(Intent(this, BxFeedbackListActivity::class.java))
            // Storing 0 means the next onResume finds the count not above zero and hides the
            // indicator.
            BxConfigHelper.saveFeedbackReplyResult(0)
            // Lets other subscribers clear their own unread-reply marks as well.
            EventBus.getDefault().post(BxFeedbackReplyClearEvent())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the request and result codes on so the plugin's feedback view can handle a picked
        // photo.
        FeedBackPlugin.taskPhotoResult(requestCode, resultCode)
    }

    override fun onPause() {
        super.onPause()
        BxXtStatistic
            .onViewPageEnd("help_feedback_page", BxXtPageId.instance.getLastPageId())
    }

    override fun onResume() {
        super.onResume()
        BxXtStatistic.onViewPageStart("help_feedback_page")
        BxXtPageId.instance.setPageId("help_feedback_page")
        // The check runs on every resume, so a count stored elsewhere while this screen was hidden
        // shows up on return; 0 or less hides the indicator.
        if (BxConfigHelper.getFeedbackReply() > 0) {
            (findViewById<View>(R.id.feedback_title) as CommonTitleLayout).setRightIndicatorVisible(true)
        } else {
            (findViewById<View>(R.id.feedback_title) as CommonTitleLayout).setRightIndicatorVisible(false)
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.fullScreenTranslucentStatus(this)
        StatusBarUtil.setDarkMode(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        BxFeedbackComponent.builder().appComponent(appComponent)
            .bxFeedbackModule(BxFeedbackModule(this)).build().inject(this)
    }

    /**
     * Receives the common questions from the presenter; a null or empty list hides the helper
     * title, and the adapter keeps whatever it showed before.
     */
    override fun setCommonQuestions(list: List<BxHelperQuestionBean>?) {
        if (list != null && !list.isEmpty()) {
            (findViewById<View>(R.id.feedback_helper_title_view) as RelativeLayout).setVisibility(
                View.VISIBLE)
            // Only the first three questions are shown; for example, 5 questions give subList(0,
            // 3), which is indices 0 to 2.
            if (list.size > 3) {
                if (adapterXt != null) {
                    adapterXt!!.setData(list.subList(0, 3))
                }
            } else {
                if (adapterXt != null) {
                    adapterXt!!.setData(list)
                }
            }
        } else {
            (findViewById<View>(R.id.feedback_helper_title_view) as RelativeLayout).setVisibility(
                View.GONE)
        }
    }

    override fun showMessage(message: String) {
        TODO("Not yet implemented")
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.bx_activity_helper_feedback
    }
}
