/*
 * Shows the air-quality ranking for the current city's area. initView sets up the status bar and
 * title and creates BxRankModel. It then calls refreshSortState, which requests the ranking in the
 * current order before the observer, list and listener are wired. Each result delivered to
 * updateRankData fills the best and worst city headers and replaces the list, with the current
 * city first. Tapping the sort icon flips ascending, swaps the header artwork and requests the
 * ranking again.
 */
package com.module.weatherlist.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnolor.shida.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.statusbar.NewStatusBarUtil;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.adapter.BxRankAdapter;
import com.module.weatherlist.bean.BxAqiBean;
import com.module.weatherlist.bean.BxCityEntity;
import com.module.weatherlist.bean.BxRankEntity;
import com.module.weatherlist.databinding.BxActivityWeatherListAirBinding;
import com.module.weatherlist.vm.BxRankModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : 空气榜单
 */
public class ObnoLorListAqiActivity extends BaseBusinessActivity<BxActivityWeatherListAirBinding> {

    public FragmentActivity activity;

    public BxRankModel viewModel;

    public BxRankAdapter adapter;

    /**
     * True requests "asc" order with the good-air artwork; false requests "desc" with the bad-air
     * artwork. It starts true, so the first request is ascending.
     */
    public boolean ascending = true;

    /**
     * The same list is reused for every result and is cleared at the start of each update before
     * being handed to the adapter.
     */
    public List<CommItemBean> cityItems = new ArrayList<>();

    @Override
    public void initView() {
        activity = this;

        NewStatusBarUtil.setLightStatusBar(this, true, true);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_theme_transparent), 0);

        binding.d.setBgColor(R.color.app_theme_transparent).n("空气榜单");

        viewModel = new ViewModelProvider(this).get(BxRankModel.class);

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
        // A tap inside the utility's fast-tap window is ignored, so a quick double tap does not
        // flip the order twice and send two requests.
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        ascending = !ascending;
        
        refreshSortState();
    }

    public final void refreshSortState() {
        binding.l.setBackgroundResource(ascending ? R.mipmap.bx_list_bg_top_air_good : R.mipmap.bx_list_bg_top_air_bad);
        binding.i.setImageResource(ascending ? R.mipmap.bx_list_icon_rank_good : R.mipmap.bx_list_icon_rank_bad);

        // The area code is read on every call, so each refresh uses whichever city is current at
        // that moment.
        viewModel.requestAqiRank(OsCurrentCity.getInstance().getAreaCode(), (ascending ? "asc" : "desc"));
    }

    public final void initListener() {
        binding.i.setOnClickListener(this::onSortClick);
    }

    public final void initObserver() {
        viewModel.getAqiRankData().observe(this, this::updateRankData);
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

        if (rankEntity.getMinCity() != null) {
            binding.e.setText(rankEntity.getMinCity().getAreaName());
            Double minAir = rankEntity.getMinCity().getAvgAirQuality();
            if (minAir != null) {
                // The reading shows as its description plus the whole-number part: for 57.8, " 57"
                // follows the description, because intValue drops the fraction.
                binding.f.setText(WeatherIconUtils.getDescByAqi(minAir) + " " + minAir.intValue());
            }
        }

        if (rankEntity.getMaxCity() != null) {
            binding.a.setText(rankEntity.getMaxCity().getAreaName());
            Double maxAir = rankEntity.getMaxCity().getAvgAirQuality();
            if (maxAir != null) {
                binding.b.setText(WeatherIconUtils.getDescByAqi(maxAir) + " " + maxAir.intValue());
            }
        }

        // Clearing first means the list holds only the latest result, never rows left from the
        // previous order.
        cityItems.clear();

        if (rankEntity.getCurrentCity() != null) {
            // The current city, when present, goes first with the flag true; every ranked city
            // after it gets false.
            cityItems.add(new BxAqiBean(rankEntity.getCurrentCity(), true));
        }

        for (BxCityEntity city : rankEntity.getCityList()) {
            cityItems.add(new BxAqiBean(city, false));
        }

        adapter.replace(cityItems);
    }
}
