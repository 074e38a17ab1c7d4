/*
 * Shows a temperature ranking, high or low, for the current city's area. initView sets up the
 * status bar, creates BxRankModel and reads the starting mode from the launching intent. It then
 * calls refreshSortState, which sets the title and header artwork and requests the ranking before
 * the observer, list and listener are wired. Each result sent to updateRankData fills the hottest
 * and coldest city headers and rebuilds the list with the current city first. Tapping the icon
 * flips the mode and requests the ranking again.
 */
package com.module.weatherlist.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnolor.shida.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.statusbar.NewStatusBarUtil;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.adapter.BxRankAdapter;
import com.module.weatherlist.bean.BxCityEntity;
import com.module.weatherlist.bean.BxRankEntity;
import com.module.weatherlist.bean.BxTempBean;
import com.module.weatherlist.databinding.BxActivityWeatherListTempBinding;
import com.module.weatherlist.vm.BxRankModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : 温度榜单
 */
public class ObnoLorListTempActivity extends BaseBusinessActivity<BxActivityWeatherListTempBinding> {

    public FragmentActivity activity;

    public BxRankModel viewModel;

    public BxRankAdapter adapter;

    /**
     * True selects the high list (its title, its artwork and request type 1); false selects the
     * low list (request type 2). It defaults to false.
     */
    public boolean highTemp;

    public List<CommItemBean> cityItems = new ArrayList<>();

    @Override
    public void initView() {
        activity = this;

        NewStatusBarUtil.setLightStatusBar(this, true, true);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_theme_transparent), 0);

        binding.a.setBgColor(R.color.app_theme_transparent);

        viewModel = new ViewModelProvider(this).get(BxRankModel.class);

        // Without an intent or extras the mode stays false, and if extras exist but lack the
        // "temp_type" key, the mode is also false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            highTemp = getIntent().getBooleanExtra("temp_type", false);
        }

        refreshSortState();

        initObserver();
        initRecyclerView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    
    private void onSortClick(View v) {
        // A tap inside the fast-tap window is ignored, so a double tap cannot flip the mode twice
        // and fire two requests.
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        highTemp = !highTemp;

        refreshSortState();
    }

    public final void refreshSortState() {
        // The title is set here rather than once in initView because it changes with the mode.
        binding.a.n(highTemp ? "高温榜单" : "低温榜单");
        binding.l.setBackgroundResource(highTemp ? R.mipmap.bx_list_bg_top_temp_high : R.mipmap.bx_list_bg_top_temp_low);
        binding.i.setImageResource(highTemp ? R.mipmap.bx_list_icon_rank_high : R.mipmap.bx_list_icon_rank_low);

        // Example: highTemp true sends type 1 and false sends type 2, together with the current
        // city's area code, which is read again on every call.
        viewModel.requestTempRank(OsCurrentCity.getInstance().getAreaCode(), (highTemp ? 1 : 2));
    }

    public final void initListener() {
        binding.i.setOnClickListener(this::onSortClick);
    }

    public final void initObserver() {
        viewModel.getTempRankData().observe(this, this::updateRankData);
    }

    public final void initRecyclerView() {
        binding.k.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        adapter = new BxRankAdapter(getLifecycle());
        binding.k.setAdapter(adapter);
    }

    private void updateRankData(BxRankEntity rankEntity) {
        if (rankEntity == null) {
            return;
        }

        BxCityEntity maxTempCity = rankEntity.getMaxCity();
        if (maxTempCity != null) {
            binding.b.setText(maxTempCity.getAreaName());
            // The max city shows its maximum temperature and the min city its minimum, each
            // followed by a degree sign, so 35 becomes "35°".
            binding.c.setText(maxTempCity.getMaxTemperature() + "°");
        }

        BxCityEntity minTempCity = rankEntity.getMinCity();
        if (minTempCity != null) {
            binding.e.setText(minTempCity.getAreaName());
            binding.f.setText(minTempCity.getMinTemperature() + "°");
        }

        cityItems.clear();

        if (rankEntity.getCurrentCity() != null) {
            // Each row carries the current highTemp value, the same one used for the request, plus
            // a flag that is true only for the current city at the top.
            cityItems.add(new BxTempBean(rankEntity.getCurrentCity(), highTemp, true));
        }

        for (BxCityEntity city : rankEntity.getCityList()) {
            cityItems.add(new BxTempBean(city, highTemp, false));
        }

        adapter.replace(cityItems);
    }
}
