/*
 * Shows one air-quality card. The constructors all lead into initView, which inflates the card
 * layout into this LinearLayout and keeps references to its child views. Callers then fill the
 * card through setData, which takes a single AQI item, or through setDataEveryDay, which takes one
 * day of the 15-day list. Both setters build the number text, the status text and the background
 * from the same integer AQI value through WeatherIconUtils, so the three stay consistent for any
 * one value.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15AirQualityItemBean;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15AqiItemBean;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.helper.FontSizeHelper;
import com.comm.common_res.resUtils.WeatherIconUtils;

public class BxAirQualityItemView extends LinearLayout {
    private LinearLayout mLayoutAirQuality;
    private Context mContext;
    private TextView textValueQuality;
    private TextView textStatus;
    private TextView textTips;
    private ImageView arrowRight;

    public BxAirQualityItemView(Context context) {
        this(context, null);
    }

    public BxAirQualityItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxAirQualityItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        mContext = context;
        // Passing this as the parent attaches the inflated layout as this view's children, so root
        // is this view and the lookups below search its new subtree.
        View root = LayoutInflater.from(context).inflate(R.layout.bx_weather_detail_air_quality, this);

        mLayoutAirQuality = (LinearLayout) root.findViewById(R.id.layout_air_quality);
        textValueQuality = root.findViewById(R.id.text_value_quality);
        textStatus = root.findViewById(R.id.text_status_quality);
        textTips = (TextView) root.findViewById(R.id.text_air_quality_tips);
        arrowRight = root.findViewById(R.id.arrow_right);
        // In big-font mode only the AQI number is enlarged, to 34dp; the status and tips keep
        // their layout sizes.
        if (FontSizeHelper.Companion.get().isBigFontSize()) {
            textValueQuality.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 34f);
        }


        // Registering a listener, even an empty one, makes the card clickable, so it consumes taps
        // instead of passing them to its parent.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }


    public void setData(boolean isArrow, BxDetail15AqiItemBean dayEntity) {
        // GONE rather than INVISIBLE, so the arrow frees its space in the row when it is hidden.
        if (isArrow) {
            arrowRight.setVisibility(View.VISIBLE);
        } else {
            arrowRight.setVisibility(View.GONE);
        }
        // A value of 0 hides the whole card, but execution continues, so the texts and background
        // below are still set for 0.
        if(dayEntity.value == 0){
            setVisibility(View.GONE);
        }
        textValueQuality.setText(WeatherIconUtils.getWeatherAqiNumber(dayEntity.value));
        textTips.setText(dayEntity.desc);
        textStatus.setText(WeatherIconUtils.getCircleWeatherAqi(dayEntity.value));
        mLayoutAirQuality.setBackgroundResource(WeatherIconUtils.getWeatherAqiForBg(dayEntity.value));

    }


    /**
     * 刷新当天数据
     *
     * @param dailyEntity 根据15天的数据填充
     */
    public void setDataEveryDay(boolean todayLayout, BxDetail15AirQualityItemBean dailyEntity) {
        // The today card reads the real-time bean and shows its aqiDetail as the tip. Other days
        // read the daily forecast entity and use noTodayAqiDes instead.
        if (todayLayout) {
            arrowRight.setVisibility(View.VISIBLE);
            // On today's card, missing data hides the card before any field is read, which avoids
            // dereferencing a null bean.
            if(dailyEntity == null || dailyEntity.realtimeBean == null){
                setVisibility(View.GONE);
                return;
            }
            // A real-time AQI of 0 hides the card, yet the views are still filled below with that
            // value.
            if(dailyEntity.realtimeBean.getAirQualityValue() == 0){
                setVisibility(View.GONE);
            }
            textValueQuality.setText(WeatherIconUtils.getWeatherAqiNumber(dailyEntity.realtimeBean.getAirQualityValue()));
            textTips.setText(dailyEntity.realtimeBean.getAqiDetail());
            textStatus.setText(WeatherIconUtils.getCircleWeatherAqi(dailyEntity.realtimeBean.getAirQualityValue()));
            mLayoutAirQuality.setBackgroundResource(WeatherIconUtils.getWeatherAqiForBg(dailyEntity.realtimeBean.getAirQualityValue()));
        } else {
            arrowRight.setVisibility(View.GONE);
            // For other days, missing data returns without hiding the card, so the card keeps
            // whatever visibility and texts it had before.
            if(dailyEntity == null || dailyEntity.dayEntity == null){
                return;
            }
            if(dailyEntity.dayEntity.getAqiValue() == 0){
                setVisibility(View.GONE);
            }
            textValueQuality.setText(WeatherIconUtils.getWeatherAqiNumber(dailyEntity.dayEntity.getAqiValue()));
            textTips.setText(dailyEntity.noTodayAqiDes);
            textStatus.setText(WeatherIconUtils.getCircleWeatherAqi(dailyEntity.dayEntity.getAqiValue()));
            mLayoutAirQuality.setBackgroundResource(WeatherIconUtils.getWeatherAqiForBg(dailyEntity.dayEntity.getAqiValue()));

        }


    }


}
