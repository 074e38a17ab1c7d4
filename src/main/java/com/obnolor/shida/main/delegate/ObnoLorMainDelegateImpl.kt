/*
 * Provides the main-module service that ARouter resolves at "/weatherMain/service", mostly by
 * forwarding calls to the open BxMainActivity, to static flags and to helper singletons. Calls
 * that touch the main screen look up the first BxMainActivity in AppManager's activity list and
 * are skipped when none is open. The feedback view is held only through a weak reference, so
 * getFeedBackView must run before taskPhotoResult can forward a photo result to it.
 */
package com.obnolor.shida.main.delegate

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.obnolor.shida.main.app.BxApplicationHelper
import com.obnolor.shida.main.app.BxMainApp
import com.obnolor.shida.main.jpush.BxPushUtils
import com.obnolor.shida.main.main.activity.BxMainActivity
import com.obnolor.shida.main.modules.feedback.mvp.ui.activity.BxFeedBackActivity
import com.obnolor.shida.main.modules.feedback.mvp.widght.BxFeedBackView
import com.obnolor.shida.main.updateVersion.ObnoLorUpgradeImp
import com.comm.common_res.entity.D45WeatherX
import com.zalrilor.libary.utils.TsGsonUtils
import com.jess.arms.integration.AppManager
import com.service.main.ObnoLorMainService
import com.service.upgrade.listener.OsShowNewDialogCallback
import java.lang.ref.WeakReference

@Route(path = "/weatherMain/service")
class ObnoLorMainDelegateImpl : ObnoLorMainService {
    /**
     * Set by getFeedBackView and held weakly; once nothing else keeps the view alive it reads as
     * null and taskPhotoResult does nothing.
     */
    private var mFeedbackViewXw: WeakReference<BxFeedBackView>? = null

    override fun init(context: Context?) {
    }

    override fun isHotStart(): Boolean {
        return BxApplicationHelper.getInstance().isHotStart
    }

    override fun onTabVisibility(show: Boolean) {
        // The activity is looked up separately for each call; with no main activity open, both
        // updates are skipped.
        getXwMainActivity()?.updateBannerVisibility(show)
        getXwMainActivity()?.setTabVisibility(show)
    }

    override fun requestAPiData(context: Context) {
    }

    /**
     * 获取 MainActivity 实例
     */
    private fun getXwMainActivity(): BxMainActivity? {
        // Filters AppManager's activity list down to BxMainActivity instances and returns the
        // first match, or null when there is none.
        val mainActivityList =
            AppManager.getAppManager().activityList.filterIsInstance<BxMainActivity>()

        return if (mainActivityList.isEmpty()) null else mainActivityList.first()
    }

    override fun getFeedBackView(activity: FragmentActivity): ViewGroup? {
        // Every call builds a new view and replaces the previous reference, so only the latest
        // view receives photo results.
        mFeedbackViewXw = WeakReference(BxFeedBackView(activity))
        return mFeedbackViewXw?.get()
    }

    override fun taskPhotoResult(requestCode: Int, resultCode: Int) {
        mFeedbackViewXw?.get()?.onActivityResult(requestCode, resultCode)
    }

    override fun startFeedbackActivity(context: Context, parentId: Int) {
        val intent = Intent(context, BxFeedBackActivity::class.java).apply {
            // The feedback screen reads the parent id under the key "parent_id".
            putExtra("parent_id", parentId)
        }
        context.startActivity(intent)
    }

    override fun refreshTodayWeather(areaCode: String, weatherJson: String) {
        // The JSON is parsed into D45WeatherX only when a main activity exists, because the safe
        // call skips its arguments otherwise. Any exception from parsing or refreshing is
        // swallowed, so bad JSON leaves the left view unchanged.
        try {
            getXwMainActivity()?.refreshLeftViewWeather(
                areaCode,
                TsGsonUtils.fromJson(weatherJson, D45WeatherX::class.java)
            )
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun refreshWidgetData(context: Context) {

    }

    override fun setSelectTab(value: String) {
        // The selected tab lives in a static field on BxMainActivity, so it can be set and read
        // even when no main activity is open.
        BxMainActivity.currentSelectTab = value
    }

    override fun currentSelectTab(): String {
        return BxMainActivity.currentSelectTab
    }

    override fun requestSwitchToHomeTab() {
        getXwMainActivity()?.selectHomeTab()
    }

    override fun saveIsneedStopYuyinPlay() {
    }

    override fun getBackgroundStatus(): Boolean {
        return BxMainApp.sBackgroudStatus
    }

    override fun firstAddWidgetRequest(application: Application) {


    }

    override fun getOaid(): String {
        return BxApplicationHelper.mOaid
    }

    override fun getMainDrawerLayout(): DrawerLayout? {
        return null
    }

    override fun reportTag() {
        BxPushUtils.reportTag()
    }

    override fun checkUpgrade(
        activity: FragmentActivity,
        isUserManualCheck: Boolean,
        callback: OsShowNewDialogCallback
    ) {
        // Delegates to the ObnoLorUpgradeImp singleton and passes the callback through unchanged.
        ObnoLorUpgradeImp.INSTANCE.checkUpgrade(activity, isUserManualCheck, callback)
    }
}
