/*
 * Runs a settings tab that shows the followed cities, the push-notification switches and a menu of
 * entries that open other screens. initData registers this fragment with the settings delegate,
 * builds the views and listeners, and then loads the cities from the city database. onResume reads
 * back the switch states, the notification permission, the ads and the feedback red dot. The
 * in-memory list attentionCityWeatherModels is shared state: the delete, set-default and refresh
 * paths change it, sort it and then notify myAdapterXw. A city deletion first goes to the
 * database, and the list changes only when the database reports success.
 */
package com.component.modifycity.widget

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_res.config.AppConfig
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.component.modifycity.ad.BxCityRequestAdHelper
import com.component.modifycity.ad.BxTabInsertAdHelper
import com.component.modifycity.adapters.BxSettingAttentionCityAdapter
import com.component.modifycity.callbacks.BxChooseCallback
import com.component.modifycity.databinding.BxSettingTabLayoutViewBinding
import com.component.modifycity.dialog.BxCityDialogHelper
import com.component.modifycity.mvp.ui.activity.BxFontSettingActivity
import com.component.modifycity.service.BxDBSubDelegateService
import com.component.modifycity.service.BxEdSubDelegateService
import com.component.modifycity.service.BxSettingPlugService
import com.component.statistic.BxXtPageId
import com.component.statistic.base.BxXtStatistic
import com.component.statistic.event.BxXtMainTabItem
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.TsAppInfoUtils
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.BxAddAttentionDistrictEvent
import com.service.editcity.bean.BxEditUpDateEntity
import com.service.editcity.callback.BxAddCityListener
import com.service.editcity.setting.BxSettingTabDelegate
import com.service.feedback.BxHelperFeedbackService
import s5.FloatAdController
import leftdrawer.LeftDrawerListener
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * The fragment handles every menu-row click through onClick. It also handles the city-list
 * adapter's callbacks through onItemClick and onItemChildClick.
 */
class BxSettingTabFragment : AppBaseFragment<BxSettingTabPresenter>(),
    BaseQuickAdapter.h_2,
    BaseQuickAdapter.j_2, View.OnClickListener {
    /**
     * This tag is used by the scroll and touch logs and by the delete log in clickDeleteCity, not
     * only by drawer code.
     */
    val TAG = "LeftDrawerView"

    //左侧菜单列表
    var myAdapterXw: BxSettingAttentionCityAdapter? = null
    var settingTabDelegateImpl: BxSettingTabDelegate? = null
    /**
     * Starts as an empty list, so size checks work before the first database query.
     * updateAttentionCityUI later replaces it with the list the database returns. Click positions
     * from the adapter are used as indexes into this list, so both must hold the same order.
     */
    var attentionCityWeatherModels: MutableList<AttentionCityEntity>? = LinkedList()
    /**
     * Set through setLeftListener. Every use is null-safe, so deletes and clicks still complete
     * with no listener set, just without the callbacks.
     */
    var mLeftListener: LeftDrawerListener? = null

    //边编辑状态  0：未处于编辑状态（完成、编辑） 1：处于编辑状态 （完成、完成）
    var editState = 0
    /**
     * Fetched from ARouter on first need, either in onResume or on the help row click. It stays
     * null if the lookup returns nothing, and both callers check for that.
     */
    var helperFeedbackService: BxHelperFeedbackService? = null
    /**
     * Created in onActivityCreated, which comes before onResume hands it to requestAdInfo. The
     * scroll view's touch callback toggles whether it may show.
     */
    private var mFloatAnimManager: FloatAdController? = null

    /**
     * Passed to startLocation for the top location bar. finishActivity opens the first city in the
     * list and switches to the home tab. On an empty list get(0) throws, and the catch swallows
     * it, so nothing happens.
     */
    private val mAddListener: BxAddCityListener = object : BxAddCityListener {
        override fun finishActivity() {//点击上角位置，定位成功后，直接启动这个
            try {
                val entity =
                    attentionCityWeatherModels?.get(0)
                if (entity != null) {
                    mLeftListener?.onCityClick(entity.areaCode)
                    EventBusManager.getInstance().post(XwHomeTabEvent(BxXtMainTabItem.HOME_TAB))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Finishes deletion of a city that is neither default nor located. The default city has not
     * changed, so unlike the other two finishers it skips resetDefaultCityInfo and only removes
     * the row.
     */
    private fun dealDeleteOrdinaryCityComplete(
        deleteResult: Boolean, position: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        if (deleteResult) {
            // position still points at the deleted city because clickDeleteCity read the entity at
            // this index just before the synchronous deleteCity call.
            attentionCityWeatherModels?.removeAt(position)
            myAdapterXw!!.notifyItemRemoved(position)
            mLeftListener?.onCityDeleted(toBeDeleteAttentionCity)
            // Every successful delete path tells the watch-sync service, so the paired device's
            // city list follows the change.
            BxEdSubDelegateService.getInstance().notificationHWWatch()
        } else {
            TsToastUtils.setToastStrShortCenter("删除失败")
        }
    }

    /**
     * 更新数据：需要更新【天气情况、当前日期时间、最高温度、最低温度、日出时间、日落时间】
     */
    private fun getUpdateAttentionCity(
        areaCode: String,
        editUpDateEntity: BxEditUpDateEntity?
    ): AttentionCityEntity? {
        // A city is chosen only when its areaCode matches and the update is flagged isToday. If no
        // city matches, or the flag is false, the method returns null and no field is touched.
        var currentUpdateCity: AttentionCityEntity? = null
        val cities = attentionCityWeatherModels
        if (cities != null && null != editUpDateEntity) {
            for (entity in cities) {
                if (entity != null && TextUtils.equals(areaCode, entity.areaCode)) {
                    val isToday = editUpDateEntity.isToday
                    if (isToday) {//为今日城市
                        currentUpdateCity = entity
                        break
                    }
                }
            }
        }
        if (currentUpdateCity != null) {
            // currentUpdateCity is only set when editUpDateEntity is non-null, so the !! asserts
            // below hold. An empty sky value keeps the old condition instead of blanking it.
            if (!TextUtils.isEmpty(editUpDateEntity!!.skyDayValue)) {
                currentUpdateCity.skyCondition = editUpDateEntity!!.skyDayValue
            }
            val timeStr = TsTimeUtils.parseYyyyMmDdHhMm(editUpDateEntity!!.curDate)
            // These length checks keep substring in range. The first 10 characters become the day
            // and the first 16 become the minute-level time. For example, a 19-character parsed
            // string yields both, while a 12-character one yields only the day.
            if (!timeStr.isNullOrEmpty() && timeStr.length > 10) {
                currentUpdateCity.weatherInfoYYYYMMDD = timeStr.substring(0, 10)
                if (timeStr.length > 16) {
                    currentUpdateCity.weatherDate = timeStr.substring(0, 16)
                }
            }
            currentUpdateCity.highestTemperature = editUpDateEntity!!.maxTemp.toString() + ""
            currentUpdateCity.lowestTemperature = editUpDateEntity!!.minTemp.toString() + ""
            currentUpdateCity.sunRiseTime = editUpDateEntity!!.sunRiseTime
            currentUpdateCity.sunSetTime = editUpDateEntity!!.sunSetTime
        }
        TsLog.e("SettingFragment", "===333333==${currentUpdateCity?.cityName}=====${currentUpdateCity?.skyCondition}")
        return currentUpdateCity
    }

    //加载插屏
    private fun initInsertAd() {
        // Called from initCurrentData, so the interstitial under this key is requested each time
        // the tab's data is initialised.
        BxTabInsertAdHelper.getInstance().loadAd("bx_set_insert", activity)
    }

    /**
     * Every menu row routes to onClick. The switch listeners below write the same MMKV keys that
     * refreshCurrentData reads, so the key strings must stay identical in both places.
     */
    private fun initListener() {
        mBinding.moreDeskPlugin.setOnClickListener(this)
        mBinding.morePrivateSetting.setOnClickListener(this)
        mBinding.moreUserAgree.setOnClickListener(this)
        mBinding.moreAppUpdate.setOnClickListener(this)
        mBinding.moreFeedback.setOnClickListener(this)
        mBinding.moreAboutUs.setOnClickListener(this)
        mBinding.moreHelperAndFeedback.setOnClickListener(this)
        mBinding.fontSetting.setOnClickListener(this)

        mBinding.rlTopLocationRoot.setOnClickListener(this)
        mBinding.tvLogout.setOnClickListener(this)
        mBinding.ecEditBtn.setOnClickListener(this)
        mBinding.layoutAddCity.setOnClickListener(this)//添加城市

        // The weather switch is saved without a network check, unlike the air-quality and alert
        // switches, which also report a push tag to the server.
        mBinding.pushItemWeather.getSwitchButton()
            .setOnCheckedChangeListener { compoundButton, isChecked ->
                BxXtStatisticHelper.pushClick(if (isChecked) "开" else "关", "0")
                TsMmkvUtils.getInstance().putBoolean("WeatherSwitch", isChecked)
            }
        mBinding.pushItemQuality.getSwitchButton()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                BxXtStatisticHelper.pushClick(if (isChecked) "开" else "关", "1")
                // When offline, the toggle is flipped back and the stored value is left alone.
                // This keeps the switch matching what refreshCurrentData will read on the next
                // resume.
                if (TsNetworkUtils.isNetworkAvailable(requireContext())) {
                    TsMmkvUtils.getInstance().putBoolean("airQualitySwitch", isChecked)
                    // reportTag is called only after the new value is written, and only when the
                    // network was available.
                    BxSettingPlugService.reportTag()
                } else {
                    mBinding.pushItemQuality.getSwitchButton()
                        .setChecked(!isChecked);
                    TsToastUtils.setToastStrShortCenter(
                        getString(R.string.xt_toast_string_tips_no_net)
                    );
                }
            }
        mBinding.pushItemAlert.getSwitchButton()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                BxXtStatisticHelper.pushClick(if (isChecked) "开" else "关", "2")
                if (TsNetworkUtils.isNetworkAvailable(requireContext())) {
                    TsMmkvUtils.getInstance().putBoolean("warnWeatherSwitch", isChecked)
                    BxSettingPlugService.reportTag()
                } else {
                    mBinding.pushItemAlert.getSwitchButton()
                        .setChecked(!isChecked);
                    TsToastUtils.setToastStrShortCenter(
                        getString(R.string.xt_toast_string_tips_no_net)
                    );
                }
            }
        // The status-bar notification switch saves its key first and then asks the plug service to
        // rebuild the notification.
        mBinding.moreWeatherNotify.getSwitchButton()
            .setOnCheckedChangeListener { compoundButton, isChecked ->
                BxXtStatisticHelper.setClick(if (isChecked) "开" else "关", "2")
                TsMmkvUtils.getInstance().putBoolean("statusNotifySwitchKey", isChecked);
                BxSettingPlugService.refreshWeatherNotify()
            }
        mBinding.scrollView.setOnScrollChanged(object : BxMyScrollView.OnScrollChanged {
            override fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
                TsLog.i(TAG, "onScroll")
            }

            // The float ad is not allowed to show while a finger is down on the scroll view, and
            // is allowed again on release.
            override fun onTouch(isDown: Boolean) {
                TsLog.i(TAG, "onTouch")
                mFloatAnimManager?.setAllowShow(!isDown)
            }
        })
    }

    private fun initMineCityView() {
        // Needs an attached context: without one the adapter stays null and the !! calls that
        // follow throw. The adapter starts over the same list reference this fragment holds.
        myAdapterXw = context?.let { BxSettingAttentionCityAdapter(it, attentionCityWeatherModels) }
        myAdapterXw!!.setOnItemChildClickListener(this)
        myAdapterXw!!.setOnItemClickListener(this)
        // With no item animator, notifyItemRemoved in the delete paths removes the row at once
        // instead of animating it.
        mBinding.attentionRcl.setItemAnimator(null)
        mBinding.attentionRcl.setItemViewCacheSize(13)
        mBinding.attentionRcl.setAdapter(myAdapterXw)
        val linearLayoutManager = BxMaxCountLayoutManager(context)
        linearLayoutManager.maxCount = 4
        val dividerItemDecoration = BxDividerItemDecoration(
            ContextCompat.getDrawable(
                /* context = */ requireContext(),
                /* id = */ R.drawable.bg_setting_bottom_line
            )
        )
        mBinding.attentionRcl.addItemDecoration(dividerItemDecoration)
        mBinding.attentionRcl.setLayoutManager(linearLayoutManager)
    }

    private fun initMoreView() {
        mBinding.moreDeskPlugin.apply {
            visibility = View.GONE
            setItemName("桌面插件")
        }
        mBinding.moreWeatherNotify.apply {
            visibility = View.GONE
            setItemName("通知栏天气")
                .showSwitchButton()
        }
        mBinding.fontSetting.apply {
            setItemName("字体设置")
                .setRightRemindContent(fontSizeHelper.currentFont, R.color.app_theme_text_color_50)
        }

        // A null version name falls back to an empty string, so the row still reads "版本 " followed
        // by nothing rather than "null".
        val versionName = TsAppInfoUtils.getVersionName() ?: ""
        mBinding.moreAppUpdate
            .setItemName("版本 $versionName")
            .showRightArrow(false)

        mBinding.morePrivateSetting.setItemName("隐私设置")
        mBinding.moreUserAgree.setItemName("用户协议")
        mBinding.moreHelperAndFeedback.setItemName("帮助与反馈")
        mBinding.moreFeedback.setItemName("意见反馈")
        mBinding.moreAboutUs.setItemName("关于我们").showBottomLine(false)
    }

    private fun initPushView() {
        mBinding.pushItemWeather.setItemData(
            itemName = "天气通知",
            itemDes = context?.resources?.getString(R.string.xt_push_notify_weather_des),
            leftRemindRes = R.mipmap.bx_setting_weather_notify_icon
        )
        mBinding.pushItemQuality.setItemData(
            itemName = "空气质量",
            itemDes = context?.resources?.getString(R.string.xt_push_notify_qulatiy_des),
            leftRemindRes = R.mipmap.bx_setting_qulaty_notify_icon,
        )
        mBinding.pushItemAlert.setItemData(
            itemName = "预警提醒",
            itemDes = context?.resources?.getString(R.string.xt_push_notify_alert_des),
            leftRemindRes = R.mipmap.bx_setting_alert_notify_icon
        ).showBottomLine(false)
        // The tips string must contain "点击". The span runs from its first occurrence to the end,
        // and indexOf returns -1 when it is missing, which setSpan rejects as a start.
        val content = context?.resources?.getString(R.string.xt_no_push_permission_tips)
        var tmpStr = content ?: ""
        val s = SpannableString(tmpStr)
        s.setSpan(
            BxNotifyClickableSpan(
                /* context = */requireContext()
            ),
            /* start = */tmpStr.indexOf("点击"),
            /* end = */tmpStr.length,
            /* flags = */Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the TextView.
        // highlightColor sets the colour of the pressed link.
        mBinding.noPushPermissionTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.noPushPermissionTv.highlightColor = Color.parseColor("#16ACFF")
        mBinding.noPushPermissionTv.text = s
    }

    /**
     * 内部查询数据
     */
    private fun refreshAttentionCity() {
        // Queries the database synchronously on the calling thread. It replaces the list and the
        // adapter data, then updates the city names on the push rows. initData,
        // locationSuccessUpdate and the add-city event all come through here.
        val newQueryAttentionCityList = BxDBSubDelegateService.getInstance().queryAllAttentionCitys()
        updateAttentionCityUI(newQueryAttentionCityList)
        refreshPushCity()
    }

    private fun refreshCurrentData() {
        // Checked on every onResume, so returning from the system settings with notifications
        // enabled hides the permission banner.
        val manager = NotificationManagerCompat.from(/* context = */requireContext())
        val areNotificationsEnabled = manager.areNotificationsEnabled()
        if(areNotificationsEnabled) {
            mBinding.noPermissionLl.visibility = View.GONE
        }else {
            mBinding.noPermissionLl.visibility = View.VISIBLE
        }
        // Each key defaults to true, so a fresh install shows all three push switches and the
        // status notification as on.
        val isPass = TsMmkvUtils.getInstance().getBoolean("WeatherSwitch", true)
        val isWarn = TsMmkvUtils.getInstance().getBoolean("warnWeatherSwitch", true)
        val isQuality = TsMmkvUtils.getInstance().getBoolean("airQualitySwitch", true)
        mBinding.pushItemWeather.setSwitchButtonChecked(isPass)
        mBinding.pushItemQuality.setSwitchButtonChecked(isQuality)
        mBinding.pushItemAlert.setSwitchButtonChecked(isWarn)
        val weatherNotifySwitch = TsMmkvUtils.getInstance().getBoolean("statusNotifySwitchKey", true)
        mBinding.moreWeatherNotify.setSwitchButtonChecked(weatherNotifySwitch)
        if (AppConfig.getInstance().isHasNewVersion()) {
            mBinding.moreAppUpdate.setRightRemindContent("有新版本啦", R.color.app_theme_blue_color)
        } else {
            mBinding.moreAppUpdate.setRightRemindContent("", R.color.app_theme_text_color_50)
        }
    }

    private fun refreshPushCity() {
        // The push rows show the default city's name. When the database has no default city, the
        // names already shown are left unchanged.
        val defaultedCity = BxDBSubDelegateService.getInstance().getDefaultedCity()
        if (defaultedCity != null) {
            mBinding.pushItemWeather.setItemCityName(defaultedCity.cityName)
            mBinding.pushItemQuality.setItemCityName(defaultedCity.cityName)
            mBinding.pushItemAlert.setItemCityName(defaultedCity.cityName)
        }
    }

    //加载广告
    private fun requestAdInfo() {
        // Loads the banner ad into the layout container under "bx_set_city", then requests the
        // float push ad through the controller created in onActivityCreated.
        val bxCityRequestAdHelper = BxCityRequestAdHelper.getInstance()
        bxCityRequestAdHelper.loadAd(mBinding.layoutAdContainer, "bx_set_city")
        BxCityRequestAdHelper.getInstance().requestFloatPushAd(
            activity,
            mFloatAnimManager,
            mBinding.flSmallIconAd
        )
    }

    private fun setStatusBar() {
        // The placeholder is given the status-bar height so the content starts below the status
        // bar. It is skipped when the fragment has no context.
        val layoutParams =
            mBinding.weatherPlaceholderLeft.getLayoutParams()
        context?.let {
            layoutParams.height = StatusBarUtil.getStatusBarHeight(it)
            mBinding.weatherPlaceholderLeft.setLayoutParams(layoutParams)
        }
    }

    /**
     * At most 9 cities may be followed. With 9 in the list, a toast built from the prefix, "9" and
     * the suffix appears and nothing opens. With 8, the add-city route opens with fragment_size =
     * 8.
     */
    fun clickAddCity(showSoftKeyBoard: Boolean) {
        val cities = attentionCityWeatherModels
        val fragSize = cities?.size ?: 0
        if (fragSize >= 9) {
            TsToastUtils.setToastStrShortCenter(
                (requireContext()
                    .resources
                    .getString(R.string.xt_add_city_max_hint_prefix)
                        + "9"
                        + requireContext().resources.getString(R.string.xt_add_city_max_hint_suffix))
            )
            return
        }
        BxXtStatisticHelper.editcityClick("add", "1")
        ARouter.getInstance().build("/editModule/addCityActivity")
            .withInt("fragment_size", fragSize)
            .navigation(requireContext())
    }

    /**
     * Refuses to delete the last remaining city and ignores positions past the end and cities
     * without an areaCode. A default city needs dialog confirmation. A located city is deleted and
     * the location bar is shown again. Any other city is deleted through
     * dealDeleteOrdinaryCityComplete.
     */
    fun clickDeleteCity(position: Int) {
        if (attentionCityWeatherModels != null) {
            if (attentionCityWeatherModels!!.size <= 1) {
                TsToastUtils.setToastStrShortCenter("最少留一个定位或者关注城市")
                return
            }
            if (position >= attentionCityWeatherModels!!.size) return
            val toBeDeleteAttentionCity: AttentionCityEntity =
                attentionCityWeatherModels!!.get(position)
            TsLog.e(
                TAG, TAG + "->clickDeleteCity()->position:" + position + ",将要被删除的城市:"
                        + toBeDeleteAttentionCity.cityName
            )
            if (TextUtils.isEmpty(toBeDeleteAttentionCity.areaCode)) return
            BxXtStatisticHelper.editcityClick(toBeDeleteAttentionCity.cityName, "5")
            // A default city is deleted only after confirmation, because confirmDeleteDefaultCity
            // must pick another city to promote.
            if (toBeDeleteAttentionCity.isDefaultCity) {
                BxCityDialogHelper.showDeleteDefaultCityConfirmDialog(context,
                    object : BxChooseCallback {
                        override fun clickConfirm() {
                            confirmDeleteDefaultCity(toBeDeleteAttentionCity, position)
                            //完全删除了定位城市
                            if (1 == toBeDeleteAttentionCity.isPosition &&
                                attentionCityWeatherModels?.none { it === toBeDeleteAttentionCity } != false
                            ) {
                                // This runs only when the deletion removed the city from the
                                // list.
                                BxEdSubDelegateService.getInstance().resetLatLonEmpty()
                            }
                        }

                        override fun clickCancel() {
                        }
                    })
            } else {
                // isPosition == 1 marks the located city. After deletion the stored latitude and
                // longitude are cleared, and the default city info is reset through
                // dealDeleteComplete.
                if (1 == toBeDeleteAttentionCity.isPosition) {
                    //完全删除定位城市
                    val deleteResult =
                        BxDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                    if (deleteResult) {//如果删除数据库数据成功
                        //将经纬度置空
                        BxEdSubDelegateService.getInstance().resetLatLonEmpty()
                        //显示定位条
                        mBinding.rlTopLocationRoot.visibility = View.VISIBLE
                    }
                    // Called even when the database delete failed, so the user still gets the
                    // failure toast.
                    dealDeleteComplete(deleteResult, position, toBeDeleteAttentionCity)
                } else {
                    dealDeleteOrdinaryCityComplete(
                        BxDBSubDelegateService.getInstance().deleteCity(
                            toBeDeleteAttentionCity
                        ), position, toBeDeleteAttentionCity
                    )
                }
            }
        }
    }

    /**
     * 删除【默认城市】，排序后找到的其他非默认城市设为【默认城市】
     */
    fun confirmDeleteDefaultCity(
        toBeDeleteDefaultCity: AttentionCityEntity,
        position: Int
    ) {
        // Works on a sorted copy so the real list keeps its indexes for the removeAt in
        // dealDeleteDefaultCityComplete. Only the first entry other than the one being deleted is
        // looked at. If that entry is already default, the city is simply deleted. Otherwise that
        // entry is set to isDefault = 1 and saved after the delete succeeds. If no other entry
        // exists, deleteResult stays false and the failure toast shows.
        var deleteResult = false
        val onlyRemoveList: MutableList<AttentionCityEntity> = ArrayList()
        onlyRemoveList.clear()
        onlyRemoveList.addAll(attentionCityWeatherModels!!)
        // Sorting uses AttentionCityEntity's own ordering. For example, if the deleted city is A
        // and the next city in that order is a non-default B, then B becomes the new default.
        Collections.sort(onlyRemoveList)
        var otherOrdinaryCity: AttentionCityEntity? = null
        var hasOrdinaryCity = false
        for (i in onlyRemoveList.indices) {
            val cityItem = onlyRemoveList[i]
            if (cityItem == null || cityItem == toBeDeleteDefaultCity) {
                continue
            }
            if (cityItem.isDefaultCity) {
                hasOrdinaryCity = true
                break
            }
            otherOrdinaryCity = cityItem
            break
        }
        if (hasOrdinaryCity) {//直接删除
            deleteResult =
                BxDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
        } else if (otherOrdinaryCity != null) {//将找到的其他城市设为默认城市
            deleteResult =
                BxDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
            // The promotion is written only after the default city's row is gone from the
            // database, so a failed delete leaves the old default in place.
            if (deleteResult) {//数据库删除【默认城市】成功
                otherOrdinaryCity.isDefault = 1
                BxDBSubDelegateService.getInstance().updateCity(otherOrdinaryCity)
            }
        }
        // Deleting the default city when it was also the located city brings back the location
        // bar, just as the located-city path in clickDeleteCity does.
        if (deleteResult && 1 == toBeDeleteDefaultCity.isPosition) {//完全删除定位城市
            //显示定位条
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
        // Always called, so a failed delete or the no-other-city case ends in the failure toast.
        dealDeleteDefaultCityComplete(deleteResult, position, toBeDeleteDefaultCity)
    }

    /**
     * 删除【定位城市】后调用
     */
    fun dealDeleteComplete(
        deleteResult: Boolean, position: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        // Used after deleting the located city. On success the row is removed, then
        // resetDefaultCityInfo(null) picks the located city or the database default and broadcasts
        // it.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(position)
            myAdapterXw!!.notifyItemRemoved(position)
            mLeftListener?.onCityDeleted(
                toBeDeleteAttentionCity
            )
            BxEdSubDelegateService.getInstance().notificationHWWatch()

            //更新默认城市信息
            resetDefaultCityInfo(null)
        } else {
            TsToastUtils.setToastStrShortCenter("删除失败")
        }
    }

    fun dealDeleteDefaultCityComplete(
        deleteResult: Boolean, position: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        // After removal the list is re-sorted because a city's default flag may have changed in
        // confirmDeleteDefaultCity. Since rows can then move, the whole adapter is refreshed
        // rather than one item.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(position)
            attentionCityWeatherModels?.sort()
            myAdapterXw!!.notifyDataSetChanged()
            BxEdSubDelegateService.getInstance().notificationHWWatch()
            mLeftListener?.onCityDeleted(
                toBeDeleteAttentionCity
            )
            //更新默认城市信息
            resetDefaultCityInfo(null)
            //更新推送城市显示
            refreshPushCity()
        } else {
            TsToastUtils.setToastStrShortCenter("删除失败")
        }
    }

    /**
     * Toggles editState between 0 and 1 and switches the button label to match. It then pushes the
     * state and today's date to the adapter and redraws every row so their edit controls update.
     */
    fun edit() {
        BxXtStatisticHelper.editcityClick("edit", "0")
        if (editState == 0) {
            editState = 1
            mBinding.ecEditBtn.text = "完成"
        } else {
            editState = 0
            mBinding.ecEditBtn.text = requireContext().resources.getString(R.string.xt_hedit_city)
        }
        myAdapterXw!!.editState = editState
        myAdapterXw!!.setCurrentDateYYYYMMDD()
        myAdapterXw!!.notifyDataSetChanged()
    }

    /**
     * Returns the field itself, so callers see and can change the same list this fragment sorts
     * and indexes.
     */
    fun getCurrentAttentionList(): MutableList<AttentionCityEntity>? {
        return attentionCityWeatherModels
    }

    /**
     * Resolved through ARouter on first access and cached. If the lookup gives null, the next
     * access tries again.
     */
    val settingServerDelegate: BxSettingTabDelegate?
        get() {
            if (settingTabDelegateImpl == null) {
                settingTabDelegateImpl =
                    ARouter.getInstance().navigation(
                        BxSettingTabDelegate::class.java
                    )
            }
            return settingTabDelegateImpl
        }

    /**
     * Returns early when detached. Otherwise it sets light status-bar icons and requests the
     * interstitial each time.
     */
    override fun initCurrentData(jumpType: Int) {
        super.initCurrentData(jumpType)
        val activity = activity ?: return
        StatusBarUtil.setLightMode(activity)
        initInsertAd()
    }

    /**
     * Order matters: initView creates the adapter before refreshAttentionCity calls setDatas on it
     * with !!, and the listeners are attached before data arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        settingServerDelegate?.setCurrentFragment(this)
        initView()
        initListener()
        refreshAttentionCity()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    /**
     * The binding is created here, before initData and onActivityCreated touch mBinding. Reading
     * the lateinit field any earlier would throw.
     */
    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = BxSettingTabLayoutViewBinding.inflate(inflater);
        return mBinding.root;
    }

    override fun setupView(view: View?) {
    }

    override fun lazyFetchData() {
    }

    override fun setData(data: Any?) {
    }

    private lateinit var mBinding: BxSettingTabLayoutViewBinding;

    /**
     * initMineCityView must run before any path that calls updateAttentionCityUI, because that
     * method dereferences myAdapterXw with !!.
     */
    fun initView() {
        setStatusBar();
        initMineCityView()
        initMoreView()
        initPushView()
    }

    override fun getCurrentPageId(): String? {
        return "set_page";
    }

    override fun getLayoutId(): Int {
        return 0
    }

    fun startSetting() {
    }

    override fun updateNetwork(forceUpdate: Boolean, networkStatus: Boolean) {
    }

    /**
     * The top location bar is hidden when any city has isPosition == 1. It is shown otherwise,
     * including for an empty or null list.
     */
    fun judgeShowTopLocationLayout() {
        val hasPosition = attentionCityWeatherModels?.any {
            it != null && 1 == it.isPosition
        } ?: false
        if (hasPosition) {//有定位城市
            mBinding.rlTopLocationRoot.visibility = View.GONE
        } else {
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
    }

    /**
     * 查询数据库，更新城市列表
     */
    fun locationSuccessUpdate() {
        refreshAttentionCity()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needs the binding from getBindView, and must exist before onResume calls requestAdInfo.
        mFloatAnimManager = FloatAdController(mBinding.flSmallIconAd)
    }

    /**
     * A fast second tap is dropped before any branch runs. Each remaining branch logs a statistic,
     * where it has one, and then opens its target. The weather_leftdrawer branch does nothing.
     */
    override fun onClick(v: View) {
        if (TsDoubleClickUtils.isFastDoubleClick()) return
        val viewId = v.id
        if (viewId == R.id.rl_top_location_root) {//更新定位
            BxEdSubDelegateService.getInstance().startLocation(getActivity(), mAddListener)
        } else if (viewId == R.id.ec_edit_btn) {//编辑城市
            // Any swiped-open row menu is closed before the edit mode flips, so no stale delete
            // button remains visible.
            mBinding.attentionRcl.closeMenuNow()
            edit()
        } else if (viewId == R.id.layout_add_city) {//加号图标，直接添加城市
            clickAddCity(false)
        } else if (viewId == R.id.weather_leftdrawer) {

        } else if (viewId == R.id.more_desk_plugin) {//桌面插件
            BxXtStatisticHelper.setClick("桌面插件", "1");
            ARouter.getInstance().build("/main/deskPlugIn")
                .navigation(requireContext())
        } else if (viewId == R.id.more_private_setting) {//隐私设置
            BxXtStatisticHelper.setClick("隐私设置", "3");
            ARouter.getInstance().build("/main/PrivacySetting")
                .navigation(requireContext())
        } else if (viewId == R.id.more_user_agree) {//用户协议
            BxXtStatisticHelper.setClick("用户协议", "4");
            BxSettingPlugService.gotoPrivacyAgreementActivity(requireContext());
        } else if (viewId == R.id.more_app_update) {//版本更新
            BxXtStatisticHelper.setClick("版本更新", "5");
            (activity as FragmentActivity?)?.let { BxSettingPlugService.checkAppUpdate(it) };
        } else if (viewId == R.id.more_feedback) {//意见反馈
            BxXtStatisticHelper.setClick("意见反馈", "7");
            ARouter.getInstance().build("/main/feedBack")
                .navigation(requireContext())
        } else if (viewId == R.id.more_aboutUs) {//关于我们
            BxXtStatisticHelper.setClick("关于我们", "8");
            ARouter.getInstance().build("/main/aboutUs")
                .navigation(requireContext())
        } else if (viewId == R.id.tv_logout) {//注销
            BxSettingPlugService.appLogout(requireActivity());
        } else if (viewId == R.id.more_helper_and_feedback) {//帮助与反馈
            BxXtStatisticHelper.setClick("帮助与反馈", "10");
            // The help page is not opened offline. The service lookup happens only once the
            // network check passes.
            if (!TsNetworkUtils.isNetworkAvailable(getActivity())) {
                TsToastUtils.setToastStrShortCenter(
                    resources.getString(R.string.xt_toast_string_tips_no_net)
                );
                return
            }
            if (null == helperFeedbackService) {
                helperFeedbackService = ARouter.getInstance().navigation(
                    BxHelperFeedbackService::class.java
                )
            }
            if (null != helperFeedbackService) {
                helperFeedbackService!!.turnToHelperFeedbackPage(requireContext())
            }
        } else if (viewId == R.id.font_setting) {
            BxXtStatisticHelper.setClick("字体设置", "9")
            startActivity(Intent(context, BxFontSettingActivity::class.java))
        }
    }

    /**
     * Delete and set-default both require the network and are otherwise answered with the
     * no-network toast. Tapping the city row opens that city and switches to the home tab.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        if (TsDoubleClickUtils.isFastDoubleClick()) return
        val viewId = view.id
        if (viewId == R.id.iv_attention_city_delete_icon || viewId == R.id.tv_right_delete
        ) {//删除关注城市
            if (TsNetworkUtils.isNetworkAvailable(context)) {
                clickDeleteCity(position)
            } else {
                TsToastUtils.setToastStrShortCenter(
                    requireContext().resources.getString(R.string.xt_toast_string_tips_no_net)
                )
            }
        } else if (viewId == R.id.tv_default_city_set) {//设置默认城市
            if (TsNetworkUtils.isNetworkAvailable(context)) {
                setDefaultCity(position)
                // Runs after setDefaultCity so the push rows show the new default city's name.
                refreshPushCity()
            } else {
                TsToastUtils.setToastStrShortCenter(
                    requireContext().resources.getString(R.string.xt_toast_string_tips_no_net)
                )
            }
        } else if (viewId == R.id.rl_city_item) {
            val attentionCityEntity =
                attentionCityWeatherModels?.get(position)
            if (attentionCityEntity != null) {
                mLeftListener?.onCityClick(attentionCityEntity.areaCode)
                EventBusManager.getInstance().post(XwHomeTabEvent(BxXtMainTabItem.HOME_TAB))
            }
        }
    }

    /**
     * A plain item tap only refreshes the push-row city names. Opening a city is handled through
     * rl_city_item in onItemChildClick.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        refreshPushCity()
    }

    override fun onPause() {
        super.onPause()
        BxXtStatistic.onViewPageEnd("page_end_mine_page", "")
    }

    /**
     * The previous page source is saved into mSourcePage before it is overwritten with "set_page".
     * The switches, update hint, ads and feedback red dot are then refreshed on every resume.
     */
    override fun onResume() {
        super.onResume()
        BxXtPageId.instance.setPageId("set_page")
        mSourcePage = WeatherDataHelper.get().getCurrentPageSource()
        BxXtStatistic.onViewPageStart("page_start_mine_page");
        WeatherDataHelper.get().setCurrentPageSource("set_page");
        refreshCurrentData()
        requestAdInfo()
        if (null == helperFeedbackService) {
            helperFeedbackService = ARouter.getInstance().navigation(
                BxHelperFeedbackService::class.java
            )
        }
        if (null != helperFeedbackService) {
            if (helperFeedbackService!!.canShowFeedbackReplyDialog()) {
                mBinding.moreHelperAndFeedback.isShowRedPoint(true)
            } else {
                mBinding.moreHelperAndFeedback.isShowRedPoint(false)
            }
        } else {
            mBinding.moreHelperAndFeedback.isShowRedPoint(false)
        }
    }

    /**
     * pageId and elementContent are written onto the SET_TAB item itself before it is reported.
     * Later readers of that item therefore see the last page and content passed in.
     */
    override fun onStatisticResume(page: String?, content: String?) {
        val mainTabItem = BxXtMainTabItem.SET_TAB
        mainTabItem.pageId = page
        mainTabItem.elementContent = content
        BxXtStatisticHelper.tabClick(mainTabItem)
    }

    /**
     * Fragment中————使用EventBus来更新数据
     * 添加热门城市事件监听
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveAddAttentionDistrictEvent(addEvent: BxAddAttentionDistrictEvent) {
        TsLog.e("dkk", "添加城市，选择热门城市")
        refreshAttentionCity()
    }

    /**
     * Empty or null area codes are ignored. The adapter row is updated only when
     * getUpdateAttentionCity found a matching city for today.
     */
    fun refreshTodayWeather(areaCode: String?, editUpDateEntity: BxEditUpDateEntity?) {
        TsLog.e("SettingFragment", "===22222==${editUpDateEntity?.skyDayValue}")
        if (areaCode.isNullOrEmpty()) {
            return
        }
        val updateAttentionCity = getUpdateAttentionCity(areaCode, editUpDateEntity)
        BxDBSubDelegateService.getInstance().updateCity(updateAttentionCity)
        updateAttentionCity?.let { myAdapterXw?.updateItemData(it) }
        refreshPushCity()
    }

    /**
     * @param newDefaultCity 手动设置的默认城市，为空时取定位城市或默认城市
     */
    fun resetDefaultCityInfo(newDefaultCity: AttentionCityEntity?) {
        // When a default city is given, a change event is broadcast only if there is no located
        // city, because the located city takes precedence. When null is passed after a delete, the
        // located city is used first and the database default second. Either way the desk plugin
        // receives the chosen city, which may be null.
        var defaultCity = newDefaultCity
        if (null != defaultCity) {//手动设置默认城市
            val currentLocationCity = BxDBSubDelegateService.getInstance().getLocationedCity()
            if (null == currentLocationCity) {//没有定位城市
                BxEdSubDelegateService.getInstance().locationCityChangeEvent(
                    defaultCity.areaCode, defaultCity.cityName
                )
            }
        } else {//删除城市后走这里
            defaultCity = BxDBSubDelegateService.getInstance().getLocationedCity()
            if (defaultCity == null) {
                defaultCity = BxDBSubDelegateService.getInstance().getDefaultedCity()
            }
            if (defaultCity != null) {
                BxEdSubDelegateService.getInstance().locationCityChangeEvent(
                    defaultCity.areaCode, defaultCity.cityName
                )
            }
        }
        //刷新桌面插件数据展示
        BxEdSubDelegateService.getInstance().dealDeskPushCityInfo(defaultCity)
    }

    /**
     * 设置默认城市
     */
    fun setDefaultCity(position: Int) {
        // Skips a city that is already default, and stops when the list has no current default.
        // The manual-set flag is saved before the final identity check. The database then swaps
        // the default, and the list is re-sorted before the broadcast, listener and redraw.
        if (attentionCityWeatherModels != null && position >= 0 && position <= attentionCityWeatherModels!!.size) {
            val setDefaultAttentionCity =
                attentionCityWeatherModels!!.get(position)
            if (setDefaultAttentionCity.isDefaultCity) { //设置的是默认城市
                return
            }
            BxXtStatisticHelper.editcityClick(setDefaultAttentionCity.cityName, "6")
            var currentDefaultCity: AttentionCityEntity? = null
            for (entry in attentionCityWeatherModels!!) {
                if (entry != null && entry.isDefaultCity) { //默认城市
                    currentDefaultCity = entry
                    break
                }
            }
            if (currentDefaultCity == null) {
                return
            }
            //记录手动设置过默认城市
            BxDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
            if (currentDefaultCity == setDefaultAttentionCity) {
                return
            }
            BxDBSubDelegateService.getInstance().updateDefaultCity(
                currentDefaultCity, setDefaultAttentionCity
            )
            //更新列表排序
            Collections.sort(attentionCityWeatherModels)
            resetDefaultCityInfo(setDefaultAttentionCity)
            if (null != mLeftListener) {
                mLeftListener!!.onDefaultCityChanged()
            }
            myAdapterXw!!.notifyDataSetChanged()
        }
    }

    fun setLeftListener(listener: LeftDrawerListener?) {
        this.mLeftListener = listener
    }

    /**
     * Only records the praise statistic.
     */
    fun showScoreDialog() {
        BxXtStatisticHelper.editcityClick("praise", "4")
    }

    /**
     * The fast-click filter drops a repeated tap before the statistic is logged or the feedback
     * screen opens.
     */
    fun startFeedback() {
        if (TsDoubleClickUtils.isFastDoubleClick()) return
        BxXtStatisticHelper.editcityClick("feedback", "3")
        BxEdSubDelegateService.getInstance().goToFeedBackActivity(context)
    }

    /**
     * Sorts the list the database returned in place and keeps that reference. The location-bar
     * check reads the same list. The adapter must already exist from initMineCityView.
     */
    fun updateAttentionCityUI(list: MutableList<AttentionCityEntity>) {
        attentionCityWeatherModels = list
        judgeShowTopLocationLayout()
        attentionCityWeatherModels?.sort()
        myAdapterXw!!.setDatas(attentionCityWeatherModels)
    }

    companion object {
        /**
         * Attaches an empty argument bundle. Nothing in this fragment reads its arguments.
         */
        fun newInstance(): BxSettingTabFragment {
            val fragment = BxSettingTabFragment()
            val bundle = Bundle()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Holds the page source that was current before onResume set "set_page".
     */
    private var mSourcePage = ""
    /**
     * Lazily obtained on first use in initMoreView to show the current font name on the font row.
     */
    private val fontSizeHelper by lazy {
        FontSizeHelper.get()
    }
}
