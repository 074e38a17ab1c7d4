/*
 * Shows the about screen. initView names the layout. initData then tints the status bar, looks up
 * the views by id, sets the title, version text and row labels, and sends all three row clicks to
 * onViewClicked. That method shows a no-network toast and stops when offline. Otherwise it logs a
 * statistic click for the agreement and policy rows and opens the matching page through
 * AgreementNavigator. setupActivityComponent is empty, so nothing is injected.
 */
package com.obnolor.shida.main.modules.settings.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.widget.customer.SettingCommonItemView;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.jess.arms.di.component.AppComponent;
import com.obnolor.shida.R;
import com.obnolor.shida.main.constants.BxGlobalConstant;
import com.obnolor.shida.main.modules.widget.titles.BxCommonTitleLayout;
import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsToastUtils;

import app.util.AgreementNavigator;
import app.util.NetworkChecker;
import statusbar.StatusBarColorUtils;
import statusbar.StatusBarFontUtils;

/**
 * 关于我们: the app's logo, name and version, and links to the user agreement, the privacy policy
 * and the ICP filing record.
 */
@Route(path = "/main/aboutUs")
public class BxAboutUsActivity extends BaseSettingActivity {

    public BxCommonTitleLayout commonTitleLayout;
    public TextView tvVersionInfo;
    public SettingCommonItemView itemUserAgreement;
    public SettingCommonItemView itemPrivacyPolicy;
    public SettingCommonItemView itemIcp;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout; the views are looked up later, in initData.
        return R.layout.bx_activity_about_us;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarColorUtils.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarFontUtils.setStatusBarFont(this, true, false);

        // The view fields stay null until this point, so nothing may touch them before initData
        // runs.
        commonTitleLayout = findViewById(R.id.commonTitleLayout);
        tvVersionInfo = findViewById(R.id.tv_version_info);
        itemUserAgreement = findViewById(R.id.item_user_agreement);
        itemPrivacyPolicy = findViewById(R.id.item_privacy_policy);
        itemIcp = findViewById(R.id.item_icp);

        commonTitleLayout
                .setTitleColor(R.color.color_black_a80)
                .setTitle("关于我们")
                .apply();
        // A version name of 1.2.0, for example, is shown as 版本 1.2.0.
        tvVersionInfo.setText("版本 " + TsAppInfoUtils.getVersionName());

        itemUserAgreement.setItemName("用户协议").showBottomLine(true);
        itemPrivacyPolicy.setItemName("隐私政策").showBottomLine(true);
        // The last row has no bottom line, which closes the list.
        itemIcp.setItemName("ICP备案查询").showBottomLine(false);

        itemUserAgreement.setOnClickListener(this::onViewClicked);
        itemPrivacyPolicy.setOnClickListener(this::onViewClicked);
        itemIcp.setOnClickListener(this::onViewClicked);
    }

    /**
     * Each row opens its web page, when the network is up.
     */
    public void onViewClicked(View view) {
        // The network check runs first, so no statistic is logged while offline.
        if (!NetworkChecker.isConnected(this)) {
            TsToastUtils.setToastStrShortCenter(getResources().getString(R.string.toast_string_tips_no_net));
            return;
        }
        int id = view.getId();
        if (id == R.id.item_user_agreement) {
            // Rows are matched by view id; the ICP row logs no statistic, only the other two do.
            BxXtStatisticHelper.setClick("用户协议", "4");
            AgreementNavigator.openProtocol(this);
        } else if (id == R.id.item_privacy_policy) {
            BxXtStatisticHelper.setClick("隐私保护政策", "10");
            AgreementNavigator.openPolicy(this);
        } else if (id == R.id.item_icp) {
            AgreementNavigator.openWebPage(this, BxGlobalConstant.INTERNET_CONTENT_PROVIDER);
        }
    }
}
