/*
 * Extends the shared detail-type adapter with air-quality rows. onCreateViewHolder maps view types
 * 9, 10, 11, 12 and 14 to their own holders and hands every other type to the parent adapter. The
 * adapter keeps the latest 15-day and health holders in fields so that loadTextChainAds can reach
 * them later. Each time a position holder is attached to the window, the adapter asks it to
 * replace its map.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.airquality.bean.BxCommonAirQualityBean;
import com.obnolor.shida.tq.business.airquality.mvp.ui.holder.BxAirQuality15DayAqiHolder;
import com.obnolor.shida.tq.business.airquality.mvp.ui.holder.BxAirQuality24HoursHolderOld;
import com.obnolor.shida.tq.business.airquality.mvp.ui.holder.BxAirQualityHealthHolder;
import com.obnolor.shida.tq.business.airquality.mvp.ui.holder.BxAirQualityPositionHolder;
import com.obnolor.shida.tq.business.airquality.mvp.ui.holder.BxAirQualityTopItemHolder;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.adapter.ObnoLorDetailTypeAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.utils.ClickUtils;

import java.util.List;

/**
 * 描述：空气质量 adapter
 */

public class BxAirQualityAdapter extends ObnoLorDetailTypeAdapter {

    /**
     * Set in onCreateViewHolder whenever a view type 11 holder is created, and null before that. A
     * later holder of that type overwrites it, so loadTextChainAds only reaches the newest one.
     */
    public BxAirQuality15DayAqiHolder fifteenDayHolder;
    /**
     * Follows the same rule as fifteenDayHolder, for view type 10.
     */
    public BxAirQualityHealthHolder healthHolder;


    /**
     * 主动加载 广告
     */
    public void loadTextChainAds() {
        // Returns early whenever ClickUtils.isFastClick(2000L) reports true, so calls it flags
        // within that 2000 ms window do nothing.
        if (ClickUtils.isFastClick(2000L)) {
            return;
        }
        // Either holder can still be null if its row has not been created yet.
        if (fifteenDayHolder != null) {
            fifteenDayHolder.loadTextChainAd();
        }
        if (healthHolder != null) {
            healthHolder.loadTextChainAd();
        }
    }

    public BxAirQualityAdapter(Activity mContext, Fragment fragment, List<BxCommonAirQualityBean> data) {
        super(mContext, fragment, data);
    }


    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stays null for view types not handled below, and those types then go to the parent
        // adapter.
        CommItemHolder vh = null;

        if (viewType == 9) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bx_air_quality_aqi_detail, parent, false);
            vh = new BxAirQualityTopItemHolder(view);

        } else if (viewType == 10) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bx_air_quality_health, parent, false);
            healthHolder = new BxAirQualityHealthHolder(view);
            vh = healthHolder;

        }else if (viewType == 14) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bx_layout_item_air_quality_24hours, parent, false);

            // The 24-hour row uses BxAirQuality24HoursHolderOld. It receives the fragment, as the
            // position holder for type 12 does.
            vh = new BxAirQuality24HoursHolderOld(view,fragment);

        } else if (viewType == 11) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bx_layout_item_air_quality_15day, parent, false);
            fifteenDayHolder = new BxAirQuality15DayAqiHolder(view);
            vh = fifteenDayHolder;
        }else if(viewType == 12){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bx_air_quality_position, parent, false);

            vh = new BxAirQualityPositionHolder(view,fragment);
        }

        if (vh != null) {
            return vh;
        }


        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * 当View添加到Window上时调用。
     *
     * @param holder
     */
    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Runs on every attach, including when a recycled position row scrolls back into view.
        // Exceptions from onMapReplace are only printed, so one failing row does not break the
        // list.
        if (holder instanceof BxAirQualityPositionHolder) {
            try
            {
                ((BxAirQualityPositionHolder) holder).onMapReplace();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


}
