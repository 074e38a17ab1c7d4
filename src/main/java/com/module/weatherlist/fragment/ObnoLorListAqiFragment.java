/*
 * Shows an air-quality ranking of cities as two header cards, one for the best city and one for
 * the worst, above a list. initView gets a BxRankModel scoped to this fragment, observes its AQI
 * rank data, and wires the list and the sort toggle. Requests leave through refreshRank, which
 * runs on resume or on a toggle tap and calls requestAqiRank. Results return through the observer
 * into onRankDataChanged, which fills the headers and replaces the adapter's rows. sortAscending
 * sets both the request order and the header images, and areaCode with rankRequested remembers the
 * last request for onResume.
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
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.mvvm.fragment.BaseBusinessFragment;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.adapter.BxRankAdapter;
import com.module.weatherlist.bean.BxAqiBean;
import com.module.weatherlist.bean.BxCityEntity;
import com.module.weatherlist.bean.BxRankEntity;
import com.module.weatherlist.databinding.BxFragmentWeatherListAirBinding;
import com.module.weatherlist.vm.BxRankModel;

import java.util.ArrayList;
import java.util.List;

public class ObnoLorListAqiFragment extends BaseBusinessFragment<BxFragmentWeatherListAirBinding> {

    public Context context;
    public BxRankModel viewModel;
    public BxRankAdapter adapter;
    /**
     * True sends "asc" and shows the good-air header images; each accepted tap on the toggle flips
     * it.
     */
    public boolean sortAscending = true;
    /**
     * A single list that is reused across updates: it is cleared, refilled and then handed to
     * adapter.replace on every result.
     */
    public List<CommItemBean> items = new ArrayList<>();
    public String areaCode;
    /**
     * False until the first refreshRank. Without it, a null area code matching the still-null
     * areaCode field would make TextUtils.equals return true, and no first request would be sent.
     */
    private boolean rankRequested;

    @Override
    public void initView() {
        context = getContext();
        // Passing the fragment as owner gives it its own BxRankModel, kept across configuration
        // changes while the fragment lives.
        viewModel = new ViewModelProvider(this).get(BxRankModel.class);
        initObserver();
        initRecyclerView();
        initListener();
    }

    public final void initObserver() {
        viewModel.getAqiRankData().observe(this, this::onRankDataChanged);
    }
    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new BxRankAdapter(getLifecycle());
        binding.recyclerView.setAdapter(adapter);
    }
    public final void initListener() {
        binding.rankExchange.setOnClickListener(this::onSortClick);
    }

    private void onSortClick(View view) {
        // Rapid repeat taps are dropped so one burst cannot flip the order twice and send two
        // requests.
        if(TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        sortAscending = !sortAscending;
        refreshRank();
    }

    public final void refreshRank() {
        // The header art changes before the request goes out, so the new order shows at once while
        // the old rows stay until data arrives.
        binding.topLayout.setBackgroundResource(sortAscending ? R.mipmap.bx_list_bg_top_air_good : R.mipmap.bx_list_bg_top_air_bad);
        binding.rankExchange.setImageResource(sortAscending ? R.mipmap.bx_list_icon_rank_good : R.mipmap.bx_list_icon_rank_bad);
        // The city is recorded when the request is made. onResume compares against it and requests
        // again only after the city changes. The first request is sent even if the area code is null.
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        rankRequested = true;
        viewModel.requestAqiRank(areaCode, sortAscending ? "asc" : "desc");
    }

    private void onRankDataChanged(BxRankEntity rankEntity) {
        // A null result leaves the headers and the list as they were.
        if(rankEntity == null) {
            return;
        }
        if (rankEntity.getMinCity() != null) {
            binding.goodCityName.setText(rankEntity.getMinCity().getAreaName());
            Double minAqi = rankEntity.getMinCity().getAvgAirQuality();
            if (minAqi != null) {
                // Shows the AQI description, a space and the truncated value; an average of 87.9
                // displays as the description followed by 87.
                binding.goodQuality.setText(WeatherIconUtils.getDescByAqi((minAqi)) + " " + minAqi.intValue());
            }
        }
        if (rankEntity.getMaxCity() != null) {
            binding.badCityName.setText(rankEntity.getMaxCity().getAreaName());
            Double maxAqi = rankEntity.getMaxCity().getAvgAirQuality();
            if (maxAqi != null) {
                binding.badQuality.setText(WeatherIconUtils.getDescByAqi((maxAqi)) + " " + maxAqi.intValue());
            }
        }
        items.clear();
        if(rankEntity.getCurrentCity() != null) {
            // The current city, when present, goes first with its flag set to true, so the holder
            // shows the current-city marker on that row only.
            items.add(new BxAqiBean(rankEntity.getCurrentCity(), true));
        }
        // getCityList must not be null, because it is iterated without a check.
        for (BxCityEntity cityEntity : rankEntity.getCityList()) {
            items.add(new BxAqiBean(cityEntity,false));
        }
        adapter.replace(items);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!rankRequested || !TextUtils.equals(OsCurrentCity.getInstance().getAreaCode(), areaCode)) {
            refreshRank();
        }
    }

    public static ObnoLorListAqiFragment newInstance() {
        // The Bundle is empty, and initView reads no arguments.
        Bundle args = new Bundle();
        ObnoLorListAqiFragment fragment = new ObnoLorListAqiFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
