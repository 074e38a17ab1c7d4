/*
 * Assigns the holder's view fields from a source view and clears them again. The constructor looks
 * up each required view by id and type and writes it into the matching public field of the target.
 * unbind nulls those fields and drops the target.
 */
package com.obnolor.shida.tq.day16;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.chart.BxDoubleLineChartView;
import com.comm.widget.scroll.HomeDashHorizontalScrollView;

public class BxDays16ItemHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null marks the bindings as already cleared.
     */
    public BxDays16ItemHolder target;

    /**
     * Each lookup goes through findRequiredViewAsType, and its string names the field being bound.
     */
    @UiThread
    public BxDays16ItemHolder_ViewBinding(BxDays16ItemHolder target, View source) {
        this.target = target;

        target.homeFifteenRoot = Utils.findRequiredViewAsType(source, R.id.ll_home_fifteen_root, "field 'homeFifteenRoot'", LinearLayout.class);
        target.tvFifteenTitle = Utils.findRequiredViewAsType(source, R.id.tv_fifteen_title, "field 'tvFifteenTitle'", TextView.class);
        target.fifteenDayTempChart = Utils.findRequiredViewAsType(source, R.id.dlcv_fifteen_day_temp_chart, "field 'fifteenDayTempChart'", BxDoubleLineChartView.class);
        target.llFifteenDayWeather = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, "field 'llFifteenDayWeather'", LinearLayout.class);
        target.chickContain = Utils.findRequiredViewAsType(source, R.id.ll_click_view, "field 'chickContain'", LinearLayout.class);
        target.dhsvFifteenForecastItem = Utils.findRequiredViewAsType(source, R.id.dhsv_fifteen_forecast_item, "field 'dhsvFifteenForecastItem'", HomeDashHorizontalScrollView.class);
        target.llyBottom = Utils.findRequiredViewAsType(source, R.id.llyBottom, "field 'llyBottom'", LinearLayout.class);
        target.textJy = Utils.findRequiredViewAsType(source, R.id.tv_jy_info, "field 'textJy'", TextView.class);
        target.tvMaxWd = Utils.findRequiredViewAsType(source, R.id.tv_max_wd, "field 'tvMaxWd'", TextView.class);
        target.tvMinWd = Utils.findRequiredViewAsType(source, R.id.tv_min_wd, "field 'tvMinWd'", TextView.class);
    }

    /**
     * Clears target before nulling the fields, so a second call throws IllegalStateException
     * instead of repeating the work.
     */
    @Override
    @CallSuper
    public void unbind() {
        BxDays16ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeFifteenRoot = null;
        target.tvFifteenTitle = null;
        target.fifteenDayTempChart = null;
        target.llFifteenDayWeather = null;
        target.chickContain = null;
        target.dhsvFifteenForecastItem = null;
        target.llyBottom = null;
        target.textJy = null;
        target.tvMaxWd = null;
        target.tvMinWd = null;
    }
}
