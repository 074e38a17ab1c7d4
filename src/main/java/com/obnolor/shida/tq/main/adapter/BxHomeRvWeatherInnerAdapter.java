/*
 * Binds forecast days into rows, registering layouts for item types 1 and 2. For each item it
 * hands the day's date, description, weather, icon and temperature values to the holder with the
 * matching view ids.
 */
package com.obnolor.shida.tq.main.adapter;

import android.content.Context;
import android.view.View;

import com.obnolor.shida.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.entity.D45WeatherX;

import java.util.List;

public class BxHomeRvWeatherInnerAdapter extends BaseMultiItemQuickAdapter<D45WeatherX, BaseViewHolder> {

    /**
     * The Context argument is not stored; convert uses the base class's mContext.
     */
    public BxHomeRvWeatherInnerAdapter(List<D45WeatherX> data, Context mContext) {
        super(data);
        addItemType(1, R.layout.bx_vp_rv_weather_item);
        addItemType(2, R.layout.bx_vp_rv_weather_item_big);
    }

    @Override
    public void convert(BaseViewHolder holder, D45WeatherX data) {
        if (data == null) {
            return;
        }
        holder.O(R.id.tv_date, data.getCurrentDateForNormal());
        holder.O(R.id.tv_dateinfo, data.getDateDesc(3));
        holder.O(R.id.tv_weather, data.getWeatherStatus(true));
        holder.w(R.id.iv_weather, data.getSkycon(mContext));
        holder.O(R.id.tv_wendu, data.getTempScopeValue());
        holder.c(R.id.ll_item);
        View view = holder.k(R.id.viewDivider);

        // Holders are reused, so each bind resets the divider: with 15 items, only position 14
        // hides it.
        if (holder.getLayoutPosition() == getItemCount() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
