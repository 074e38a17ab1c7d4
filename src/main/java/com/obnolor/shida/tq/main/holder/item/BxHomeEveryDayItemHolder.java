/*
 * Binds the fifteen-day card. The constructor wires the vertical list, the "more" button and the
 * list/chart switch once. Each bindData stores the bean's area code and city name for those
 * handlers and cuts the bean's days to at most DAYS. It then feeds that same cut list to a new
 * list adapter and to the chart, and finally reapplies the remembered list-or-chart choice.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.helper.DoubleClickUtils;
import com.obnolor.shida.tq.databinding.BxItemHome45dayWeatherBinding;
import com.obnolor.shida.tq.main.adapter.BxHomeRvWeatherInnerAdapter;
import com.obnolor.shida.tq.main.bean.item.BxDays45ItemBean;

import java.util.ArrayList;
import java.util.List;

import app.shared.DetailSourceHelper;
import app.shared.NavUtil;

/**
 * The fifteen-day card of a city page: the days from today on as a list or as the temperature
 * trend chart (the switch keeps the choice across binds). A tapped day, or "more", opens the
 * every-day tab. Without days the card takes no room.
 */
public class BxHomeEveryDayItemHolder extends CommItemHolder<BxDays45ItemBean> {

    /** Days the card shows. */
    public static final int DAYS = 15;

    private final BxItemHome45dayWeatherBinding binding;
    /**
     * The switch choice is kept on the holder rather than the bean, so it survives rebinds of this
     * holder; it starts on the list.
     */
    private boolean isListChecked = true;
    /**
     * Set by each bind that has days and read by the tap handlers. These fields stay null until
     * such a bind happens.
     */
    private String areaCode;
    private String cityName;

    public BxItemHome45dayWeatherBinding getBinding() {
        return binding;
    }

    public BxHomeEveryDayItemHolder(@NonNull BxItemHome45dayWeatherBinding binding, Fragment fragment) {
        super(binding.getRoot(), fragment);
        this.binding = binding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the inner list does not scroll apart from the page that holds
        // it.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.tvHourMoreRlyt.setOnClickListener(v -> {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            // "More" passes DetailSourceHelper.getSource() where a day tap passes that day's date
            // string.
            NavUtil.postWeatherRefreshEvent(areaCode, cityName, DetailSourceHelper.getSource());
        });
        binding.switchView.setOnChangeListener((Integer checked) -> {
            // A value of 0 means the list, and any other value means the chart. The lambda returns
            // null because the Kotlin callback must return a value.
            isListChecked = checked == 0;
            showChecked();
            return null;
        });
    }

    @Override
    public void bindData(BxDays45ItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        List<D45WeatherX> days = bean == null ? null : bean.day45List;
        if (days == null || days.isEmpty()) {
            setVisible(false);
            return;
        }
        setVisible(true);
        areaCode = bean.areaCode;
        cityName = bean.cityName;
        binding.tvModelTitle.setText(DAYS + "日天气预报");
        // Example: 40 days are cut to the first 15, and 10 days stay 10. The sublist is copied, so
        // the adapter and the chart hold their own list.
        List<D45WeatherX> shown = new ArrayList<>(days.subList(0, Math.min(DAYS, days.size())));
        // A new adapter is made on every bind, so its click handler's captured list always matches
        // what is shown.
        BxHomeRvWeatherInnerAdapter adapter = new BxHomeRvWeatherInnerAdapter(shown, mContext);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Positions outside the shown list are ignored, as are fast repeat taps.
            if (DoubleClickUtils.isFastDoubleClick() || position < 0 || position >= shown.size()) {
                return;
            }
            NavUtil.postWeatherRefreshEvent(areaCode, cityName, shown.get(position).getDateStr());
        });
        binding.recyclerView.setAdapter(adapter);
        // The chart gets showAll true, so it draws every shown day instead of cutting them to
        // SHORT_DAYS.
        binding.layoutChart.refreshData(true, shown);
        // This runs last so the remembered choice is applied after the views have been refilled.
        showChecked();
    }

    private void showChecked() {
        binding.layoutWeatherList.setVisibility(isListChecked ? View.VISIBLE : View.GONE);
        binding.layoutChart.setVisibility(isListChecked ? View.GONE : View.VISIBLE);
    }

    private void setVisible(boolean visible) {
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        if (params instanceof RecyclerView.LayoutParams) {
            params.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            binding.getRoot().setLayoutParams(params);
        }
        binding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
