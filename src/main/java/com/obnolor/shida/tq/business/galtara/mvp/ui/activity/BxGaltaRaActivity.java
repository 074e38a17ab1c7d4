/*
 * Shows the air-quality map screen. launch packs the position list and city coordinates into
 * Intent extras; initData reads them back, styles the status bar, sets up pull-to-refresh and
 * places a map fragment built from those values. Pull-to-refresh is off at start: startRefreshing
 * turns it on and triggers it, and onRefresh ends it 200 ms later and turns it off again. Dagger
 * injects the presenter in setupActivityComponent, and onResume/onPause report page statistics.
 */
package com.obnolor.shida.tq.business.galtara.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.airquality.bean.BxAqiPositionBean;
import com.obnolor.shida.tq.business.galtara.BxGaltaRaFragment;
import com.obnolor.shida.tq.business.galtara.mvp.presenter.BxGaltaRaPresenter;
import com.obnolor.shida.tq.databinding.BxActivityGaltaRaBinding;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.statusbar.NewStatusBarUtil;
import com.component.statistic.base.BxXtStatistic;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import component.BxAqiMapComponent;

import org.jetbrains.annotations.NotNull;

import contract.AqiMapContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import refresh.callback.PullRefreshListener;

/**
 * 空气质量地图页面
 */
public class BxGaltaRaActivity extends BaseBusinessPresenterActivity<BxGaltaRaPresenter> implements AqiMapContract.GaltaRaView, PullRefreshListener {
    public static final String TAG = "GaltaRaActivity";

    /**
     * These keys link launch and initData; if they differ, the fields read in initData stay null.
     */
    public static final String EXTRA_AQI_POSITION_BEANS = "aqiPositionBeans";
    public static final String EXTRA_AQI_CITY_LATITUDE = "aqiCityLatitude";
    public static final String EXTRA_AQI_CITY_LONGITUDE = "aqiCityLongitude";

    public ArrayList<BxAqiPositionBean> positionBeans;
    public String latitude;
    public String longitude;

    public BxActivityGaltaRaBinding binding;

    /**
     * A null context makes this return without starting anything.
     */
    public static void launch(@NonNull Context context, ArrayList<BxAqiPositionBean> data, String latitude, String longitude) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, BxGaltaRaActivity.class);
        intent.putExtra(EXTRA_AQI_CITY_LATITUDE, latitude);
        intent.putExtra(EXTRA_AQI_CITY_LONGITUDE, longitude);
        intent.putExtra(EXTRA_AQI_POSITION_BEANS, data);
        context.startActivity(intent);
    }

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        // The binding created here is used by initData, startRefreshing and configureRefresh, so
        // they need it to be set first.
        binding = BxActivityGaltaRaBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 刷新回调后更新下拉刷新控件状态
     */
    private void configureRefresh() {
        // Ends the current refresh as successful, then turns pulling off, so the user cannot start
        // another refresh by hand.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh(true);
            binding.refreshLayout.setEnableRefresh(false);
        }
    }

    /**
     * 开始刷新
     */
    public void startRefreshing() {
        // Pulling must be turned on before autoRefresh, because initData and configureRefresh
        // leave it off.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0 instead of a layout id; the content view comes from getBindingView.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        NewStatusBarUtil.setStatusBarColor(this, R.color.app_theme_bg_color);
        NewStatusBarUtil.setLightStatusBar(this, true, false);
        binding.refreshHeader.setTitleColor(R.color.app_theme_text_color_40);

        final Intent intent = getIntent();
        // Any of these can be null if the activity was started without the matching extra; they go
        // to the fragment unchecked.
        positionBeans = intent.getParcelableArrayListExtra(EXTRA_AQI_POSITION_BEANS);
        latitude = intent.getStringExtra(EXTRA_AQI_CITY_LATITUDE);
        longitude = intent.getStringExtra(EXTRA_AQI_CITY_LONGITUDE);

        // Pulling stays off until startRefreshing; the listener is still set so that the triggered
        // refresh reaches onRefresh.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(this);

        // Runs after the three fields are read, because newInstance takes them as arguments.
        replaceFragment();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the view and injects the presenter
        // into it.
        BxAqiMapComponent.builder()//
                .appComponent(appComponent)//
                .view(this)//
                .build()//
                .inject(this);//
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name "airmap" must match the one passed to onViewPageEnd in onPause, so that
        // start and end pair up.
        BxXtStatistic.onViewPageStart("airmap");
    }

    @Override
    public void onPause() {
        super.onPause();
        BxXtStatistic.onViewPageEnd("airmap", "airquality_page");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        TsLog.e("", "onRefresh");

        // The Handler is created on the main thread here, so configureRefresh runs there 200 ms
        // after the refresh starts, then finishes it and turns pulling off again.
        new Handler().postDelayed(() -> configureRefresh(), 200);

    }

    /**
     * Only a click whose id is iv_aqi_map_back closes the screen; BxGaltaRaActivity_ViewBinding
     * attaches the listener to that view and forwards to this method.
     */
    @OnClick({4293})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_aqi_map_back) {
            finish();
        }
    }

    /**
     * 替换地图 fragment
     */
    public final void replaceFragment() {
        BxGaltaRaFragment mapFragment = BxGaltaRaFragment.newInstance(positionBeans, latitude, longitude);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_aqi_map_container, mapFragment);
        // From API 24 the commit runs right away, so the fragment is in place when this returns;
        // before that it is queued. Both variants allow state loss, so calling after state is
        // saved does not throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fragmentTransaction.commitNowAllowingStateLoss();
        } else {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
