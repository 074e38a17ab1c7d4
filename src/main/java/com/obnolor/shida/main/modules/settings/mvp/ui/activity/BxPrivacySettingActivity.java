/*
 * Shows a privacy settings screen with three kinds of rows. Four rows show whether storage,
 * phone-state and coarse-location permissions are granted and whether system GPS is on. Two switch
 * rows store their state in MMKV under "switchkey_personalized" and "setting_recommend". Four rows
 * open web pages after a network check. initData sets labels, switch states and switch listeners
 * once, while onResume re-reads permission and GPS state into the boolean fields every time the
 * screen returns; onViewClicked then reads those same fields to choose between requesting a
 * permission and opening the app's system settings.
 */
package com.obnolor.shida.main.modules.settings.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import privacy.BxPrivacyPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obnolor.shida.R;
import com.obnolor.shida.main.app.BxMainApp;
import com.obnolor.shida.main.constants.BxGlobalConstant;
import com.obnolor.shida.main.helper.PermissionHelper;
import com.obnolor.shida.main.helper.RegularPermissionManager;
import com.obnolor.shida.main.modules.widget.titles.BxCommonTitleLayout;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.widget.customer.SettingCommonItemView;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.jess.arms.di.component.AppComponent;

import statusbar.StatusBarFontUtils;
import statusbar.StatusBarColorUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import app.util.GpsStatusHelper;
import app.util.AgreementNavigator;
import app.util.NetworkChecker;

/**
 * 隐私设置
 */
@Route(path = "/main/PrivacySetting")
public class BxPrivacySettingActivity extends BaseSettingActivity {
    /**
     * Assigned in initPresenter, which initData calls, so it is null until initData has run.
     */
    public BxPrivacyPresenter presenter;

    /**
     * 标题
     */
    @BindView(R.id.commonTitleLayout)
    public BxCommonTitleLayout commonTitleLayout;
    /**
     * 存储权限设置
     */
    @BindView(R.id.item_privacy_story)
    public SettingCommonItemView itemPrivacyStory;
    /**
     * 设备信息权限设置
     */
    @BindView(R.id.item_privacy_phone)
    public SettingCommonItemView itemPrivacyPhone;
    /**
     * 网络定位权限设置
     */
    @BindView(R.id.item_privacy_location)
    public SettingCommonItemView itemPrivacyLocation;
    /**
     * gps定位权限设置
     */
    @BindView(R.id.item_privacy_gps)
    public SettingCommonItemView itemPrivacyGps;

    /**
     * 个性化广告权
     */
    @BindView(R.id.item_privacy_extra01)
    public SettingCommonItemView itemPrivacyExtra01;
    /**
     * 为您推荐权限
     */
    @BindView(R.id.item_privacy_extra02)
    public SettingCommonItemView itemPrivacyExtra02;
    /**
     * 隐私保护政策
     */
    @BindView(R.id.item_privacy01)
    public SettingCommonItemView itemPrivacy01;
    /**
     * 隐私保护价值观
     */
    @BindView(R.id.item_privacy02)
    public SettingCommonItemView itemPrivacy02;
    /**
     * 产品隐私保护指南
     */
    @BindView(R.id.item_privacy03)
    public SettingCommonItemView itemPrivacy03;
    /**
     * 隐私保护技术措施
     */
    @BindView(R.id.item_privacy04)
    public SettingCommonItemView itemPrivacy04;


    /**
     * 是否已允许存储权限
     */
    public boolean storagePermissionGranted = false;
    /**
     * 是否已允许设备信息权限
     */
    public boolean phoneStatePermissionGranted = false;
    /**
     * 是否已允许网络定位权限
     */
    public boolean locationPermissionGranted = false;
    /**
     * 系统 gps 定位是否打开
     */
    public boolean gpsEnabled = false;

    /**
     * Returns the layout resource that the base activity inflates; the views bound below come from
     * this layout.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.bx_activity_privacy_setting;
    }

    /**
     * Left empty: nothing is injected from AppComponent, and the presenter is built directly in
     * initPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 判断网络是否正常
     */
    public final boolean isNetworkAvailable() {
        // When there is no connection it shows a short centred toast and returns false, so callers
        // skip opening the page.
        if (NetworkChecker.isConnected(this)) {
            return true;
        }
        TsToastUtils.setToastStrShortCenter(getResources().getString(R.string.toast_string_tips_no_net));
        return false;
    }

    public final void initPresenter() {
        // Passes this activity to the presenter.
        presenter = new BxPrivacyPresenter(this);
        RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                })
                .build();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the status bar to the theme background colour, and the font flag set to true gives
        // dark icons on that background.
        StatusBarColorUtils.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarFontUtils.setStatusBarFont(this, true, false);

        commonTitleLayout
                .setTitleColor(R.color.color_black_a80)
                .setTitle("\u9690\u79c1\u653f\u7b56\u53ca\u8bbe\u7f6e")
                .apply();


        // initListener runs before the switches are given their stored states below; if
        // setSwitchButtonChecked changes a switch's state, the listener fires and writes back the
        // value that was just read, so the stored value does not change.
        initPresenter();
        initListener();

        itemPrivacyStory.setItemName("\u5f00\u542f\u5b58\u50a8\u6743\u9650").showBottomLine(false);
        itemPrivacyPhone.setItemName("\u5141\u8bb8\u8bbf\u95ee\u8bbe\u5907\u4fe1\u606f").showBottomLine(false);
        itemPrivacyLocation.setItemName("\u5141\u8bb8\u83b7\u53d6\u7f51\u7edc\u5b9a\u4f4d\u4fe1\u606f").showBottomLine(false);
        itemPrivacyGps.setItemName("\u5141\u8bb8\u83b7\u53d6GPS\u5b9a\u4f4d\u4fe1\u606f").showBottomLine(false);

        itemPrivacy01.setItemName("\u9690\u79c1\u4fdd\u62a4\u653f\u7b56").showBottomLine(false);
        itemPrivacy02.setItemName("\u9690\u79c1\u4fdd\u62a4\u4ef7\u503c\u89c2").showBottomLine(false);
        itemPrivacy03.setItemName("\u4ea7\u54c1\u9690\u79c1\u4fdd\u62a4\u6307\u5357").showBottomLine(false);
        itemPrivacy04.setItemName("\u9690\u79c1\u4fdd\u62a4\u6280\u672f\u63aa\u65bd").showBottomLine(false);


        // Both preferences default to true, so on a fresh install both switches show as on until
        // the user turns them off.
        boolean personalizedAdStatus = TsMmkvUtils.getInstance().getBoolean("switchkey_personalized", true);
        boolean recommendStatus = TsMmkvUtils.getInstance().getBoolean("setting_recommend", true);

        itemPrivacyExtra01.setItemName("\u5141\u8bb8\u63a8\u8350\u4e2a\u6027\u5316\u5e7f\u544a")
                .showSwitchButton()
                .setSwitchButtonChecked(personalizedAdStatus)
                .showBottomLine(false);

        itemPrivacyExtra02.setItemName("\u5141\u8bb8\u63a8\u8350\u5546\u54c1\u548c\u5185\u5bb9")
                .showSwitchButton()
                .setSwitchButtonChecked(recommendStatus)
                .showBottomLine(false);
    }

    public final void initListener() {
        // Each lambda forwards to a static saver; only isChecked is used, and the button argument
        // is ignored.
        itemPrivacyExtra01.getSwitchButton().setOnCheckedChangeListener((buttonView, isChecked) -> savePersonalizedAdSetting(buttonView, isChecked));
        itemPrivacyExtra02.getSwitchButton().setOnCheckedChangeListener((buttonView, isChecked) -> saveRecommendSetting(buttonView, isChecked));
    }

    /**
     * 保存个性化广告权设置
     */
    public static void savePersonalizedAdSetting(CompoundButton buttonView, boolean isChecked) {
        // Writes on every toggle, with no confirmation; the key must match the one read in
        // initData, or the switch will not keep its state on the next visit.
        TsMmkvUtils.getInstance().putBoolean("switchkey_personalized", isChecked);
    }

    /**
     * 保存推荐内容权限设置
     */
    public static void saveRecommendSetting(CompoundButton buttonView, boolean isChecked) {
        // Same pattern as savePersonalizedAdSetting, but under the key initData reads for the
        // second switch.
        TsMmkvUtils.getInstance().putBoolean("setting_recommend", isChecked);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume, not only in initData, makes the status text update after the
        // user comes back from a permission dialog or from system settings.
        refreshPermissionStatus();
    }

    /**
     * 权限已经打开显示已开启，没有打开显示去设置
     */
    public final void refreshPermissionStatus() {
        // The results are cached in fields because onViewClicked branches on them; they are only
        // as fresh as the last onResume.
        storagePermissionGranted = PermissionHelper.getInstance().isActivityPermissionGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        phoneStatePermissionGranted = PermissionHelper.getInstance().isActivityPermissionGranted(this, "android.permission.READ_PHONE_STATE");
        // Only ACCESS_COARSE_LOCATION is checked, so the location row reflects the coarse
        // permission only.
        locationPermissionGranted = PermissionHelper.getInstance().isActivityPermissionGranted(this, "android.permission.ACCESS_COARSE_LOCATION");
        // GPS is a system switch, not an app permission, so it is read through the application
        // context rather than through PermissionHelper.
        gpsEnabled = GpsStatusHelper.isGpsEnabled(BxMainApp.getContext());

        // For example, when storagePermissionGranted is true the row shows the first label in
        // color_999999, and when it is false it shows the second label in app_theme_blue_color.
        itemPrivacyStory.setRightRemindContent(getRemindText(storagePermissionGranted), getRemindColor(storagePermissionGranted));
        itemPrivacyPhone.setRightRemindContent(getRemindText(phoneStatePermissionGranted), getRemindColor(phoneStatePermissionGranted));
        itemPrivacyLocation.setRightRemindContent(getRemindText(locationPermissionGranted), getRemindColor(locationPermissionGranted));
        itemPrivacyGps.setRightRemindContent(getRemindText(gpsEnabled), getRemindColor(gpsEnabled));
    }

    @OnClick({R.id.item_privacy_story,
            R.id.item_privacy_phone,
            R.id.item_privacy_location,
            R.id.item_privacy_gps,
            R.id.item_privacy01,
            R.id.item_privacy02,
            R.id.item_privacy03,
            R.id.item_privacy04
    })
    public void onViewClicked(View view) {
        // Only the eight ids listed in @OnClick reach this method; the switch rows are handled by
        // their own listeners instead.
        int id = view.getId();
        if (id == R.id.item_privacy_story) {
            //存储权限
            if (!storagePermissionGranted) {
                RegularPermissionManager.getInstance().requestStoragePermission(this);
            } else {
                AgreementNavigator.openAppSettings(this);
            }

        } else if (id == R.id.item_privacy_phone) {
            //设备信息
            if (!phoneStatePermissionGranted) {
                RegularPermissionManager.getInstance().requestPhoneStatePermission(this);
            } else {
                AgreementNavigator.openAppSettings(this);
            }

        } else if (id == R.id.item_privacy_location) {
            //网络定位
            if (!locationPermissionGranted) {
                RegularPermissionManager.getInstance().requestLocationPermission(this);
            } else {
                AgreementNavigator.openAppSettings(this);
            }
        }
        else if(id == R.id.item_privacy_gps){
            // The GPS row ignores gpsEnabled and always opens the GPS settings page.
            AgreementNavigator.openGpsSettings(this);
        }
        else if(id == R.id.item_privacy01){
            //隐私保护政策
            BxXtStatisticHelper.setClick("\u9690\u79c1\u4fdd\u62a4\u653f\u7b56", "10");
            // The click statistic in the line above is recorded before this check, so it is
            // counted even when there is no network and the page does not open.
            if (isNetworkAvailable()) {
                AgreementNavigator.openWebPage(this, BxGlobalConstant.PRIVACY_NEW_PROTOCOL_H5);
            }
        } else if(id == R.id.item_privacy02){
            //隐私保护价值观
            BxXtStatisticHelper.setClick("\u9690\u79c1\u4fdd\u62a4\u4ef7\u503c\u89c2", "7");
            if (isNetworkAvailable()) {
                AgreementNavigator.openWebPage(this, BxGlobalConstant.PRIVACY_VALUE_H5);
            }
        } else if(id == R.id.item_privacy03){
            //产品隐私保护指南
            BxXtStatisticHelper.setClick("\u4ea7\u54c1\u9690\u79c1\u4fdd\u62a4\u6307\u5357", "8");
            if (isNetworkAvailable()) {
                AgreementNavigator.openWebPage(this, BxGlobalConstant.PRIVACY_GUIDES_H5);
            }
        }
        else if(id == R.id.item_privacy04){
            //隐私保护技术措施
            BxXtStatisticHelper.setClick("\u9690\u79c1\u4fdd\u62a4\u6280\u672f\u63aa\u65bd", "9");
            if (isNetworkAvailable()) {
                AgreementNavigator.openWebPage(this, BxGlobalConstant.PRIVACY_TECHNOLOGY_PROTECT_H5);
            }
        }
    }


    /**
     * 右侧提示语颜色
     */
    public final int getRemindColor(boolean permissionGranted) {
        // Returns a colour resource id, not a resolved colour value.
        return permissionGranted ? R.color.color_999999 : R.color.app_theme_blue_color;
    }

    /**
     * 右侧提示语
     */
    public final String getRemindText(boolean permissionGranted) {
        // The first label is shown when the permission is granted, and the second when it is not.
        return permissionGranted ? "\u5df2\u5f00\u542f" : "\u53bb\u8bbe\u7f6e";
    }
}
