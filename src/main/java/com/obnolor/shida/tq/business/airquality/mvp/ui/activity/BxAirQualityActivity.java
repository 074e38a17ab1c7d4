/*
 * Shows the air-quality detail screen by placing one BxAirQualityFragment over the window's
 * content area. Callers open it through start, and the base activity then drives setStatusBar,
 * initView and initData. initData adds the fragment only when there is no saved state, so a
 * recreated activity keeps the fragment the system restores instead of stacking a second one on
 * top.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.airquality.mvp.ui.fragment.BxAirQualityFragment;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;

/**
 * description ：空气质量详情页
 */
@Route(path = "/app/AirQualityActivity")
public class BxAirQualityActivity extends BaseSettingActivity {


    /**
     * 跳转
     */
    public static void start(@NonNull Context context) {
        // @NonNull is not enforced at run time, so a null context can still arrive here; it is
        // ignored and nothing is started.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BxAirQualityActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void setStatusBar() {
        StatusBarUtil.setTransparentForWindow(BxAirQualityActivity.this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // Returns a layout resource id rather than inflating a view itself.
        return R.layout.bx_activity_air_qutality;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // savedInstanceState is non-null after recreation, when the fragment manager has already
        // restored the earlier fragment.
        if (savedInstanceState == null) {
            addFragment();
        }

    }


    /***
     * 添加fragment
     */
    public final void addFragment() {
        try {
            BxAirQualityFragment airQualityFragment = new BxAirQualityFragment();
            androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(android.R.id.content, airQualityFragment);

            // commitNowAllowingStateLoss exists from API 24 (N) and applies the add at once; older
            // devices queue it with commitAllowingStateLoss. Both variants skip the state-loss
            // check, so committing after onSaveInstanceState does not throw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ft.commitNowAllowingStateLoss();
            } else {
                ft.commitAllowingStateLoss();
            }

        } catch (Exception e) {
            // A failure while adding the fragment is only printed, which leaves the screen without
            // its content.
            e.printStackTrace();
        }
    }
}
