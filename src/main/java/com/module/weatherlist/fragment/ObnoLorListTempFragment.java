/*
 * Shows a temperature ranking of cities, with header cards for the hottest and coldest city above
 * a list. The starting mode comes from the "temp_type" argument that newInstance stores and
 * initView reads. After that the toggle flips isHighTemp. refreshRank updates the header images,
 * records the current area code and calls requestTempRank. The temperature LiveData then feeds
 * onRankDataChanged, which fills both headers and rebuilds the rows. Each row carries the
 * isHighTemp value from the moment it was built, and the holder uses it to choose which
 * temperature to highlight.
 */
package com.module.weatherlist.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnolor.shida.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.mvvm.fragment.BaseBusinessFragment;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.adapter.BxRankAdapter;
import com.module.weatherlist.bean.BxCityEntity;
import com.module.weatherlist.bean.BxRankEntity;
import com.module.weatherlist.bean.BxTempBean;
import com.module.weatherlist.databinding.BxFragmentWeatherListTempBinding;
import com.module.weatherlist.vm.BxRankModel;

import java.util.ArrayList;
import java.util.List;

public class ObnoLorListTempFragment extends BaseBusinessFragment<BxFragmentWeatherListTempBinding> {
    public String areaCode;
    public Context context;
    public BxRankModel viewModel;
    public BxRankAdapter adapter;
    /**
     * Defaults to true when the fragment is created without arguments; true selects the
     * high-temperature header art and the request value 1.
     */
    public boolean isHighTemp = true;
    private boolean rankRequested;
    public List<CommItemBean> items = new ArrayList<>();

    @Override
    public void initView() {
        context = getContext();
        Bundle arguments = getArguments();
        if(arguments != null) {
            // A Bundle without "temp_type" also falls back to true, matching the field's default.
            isHighTemp = arguments.getBoolean("temp_type", true);
        }
        viewModel = new ViewModelProvider(this).get(BxRankModel.class);
        initObserver();
        initRecyclerView();
        initListener();
    }

    public final void initObserver() {
        viewModel.getTempRankData().observe(this, this::onRankDataChanged);
    }
    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new BxRankAdapter(getLifecycle());
        binding.recyclerView.setAdapter(adapter);
    }
    public final void initListener() {
        binding.rankExchange.setOnClickListener(this::onSortClick);
    }

    /**
     * Fast repeat taps are ignored so one tap burst sends one request.
     */
    private void onSortClick(View view) {
        if(TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        isHighTemp = !isHighTemp;
        refreshRank();
    }

    public final void refreshRank() {
        binding.topLayout.setBackgroundResource(isHighTemp ? R.mipmap.bx_list_bg_top_temp_high : R.mipmap.bx_list_bg_top_temp_low);
        binding.rankExchange.setImageResource(isHighTemp ? R.mipmap.bx_list_icon_rank_high : R.mipmap.bx_list_icon_rank_low);
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        rankRequested = true;
        // Sends 1 while isHighTemp is true and 2 otherwise; the response comes back through the
        // observer registered in initObserver.
        viewModel.requestTempRank(areaCode, isHighTemp ? 1 : 2);
    }

    private void onRankDataChanged(BxRankEntity rankEntity) {
        if(rankEntity == null) {
            return;
        }

        BxCityEntity maxCity = rankEntity.getMaxCity();
        if(maxCity != null) {
            binding.highCityName.setText(maxCity.getAreaName());
            // The temperature is joined to a degree sign as text, so 35 is shown as 35°.
            binding.highTemp.setText(maxCity.getMaxTemperature() + "°");
        }

        BxCityEntity minCity = rankEntity.getMinCity();
        if (minCity != null) {
            binding.lowCityName.setText(minCity.getAreaName());
            binding.lowTemp.setText(minCity.getMinTemperature() + "°");
        }

        items.clear();
        if(rankEntity.getCurrentCity() != null) {
            // isHighTemp is copied into each bean at build time, so rows built before a toggle
            // keep their old highlight until the new response rebuilds the list.
            items.add(new BxTempBean(rankEntity.getCurrentCity(), isHighTemp, true));
        }
        // getCityList is iterated without a null check, so it must return a list, which may be
        // empty.
        for (BxCityEntity cityEntity : rankEntity.getCityList()) {
            items.add(new BxTempBean(cityEntity, isHighTemp, false));
        }
        adapter.replace(items);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Requests on the first resume, then again only when the current city differs from the one last requested.
        if(!rankRequested || !TextUtils.equals(OsCurrentCity.getInstance().getAreaCode(), areaCode)) {
            refreshRank();
        }
    }

    public static ObnoLorListTempFragment newInstance(boolean is_high_type) {
        Bundle args = new Bundle();
        // initView reads this key to set isHighTemp before the first request.
        args.putBoolean("temp_type", is_high_type);
        ObnoLorListTempFragment fragment = new ObnoLorListTempFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
