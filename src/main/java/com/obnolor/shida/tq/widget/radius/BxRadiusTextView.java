package com.obnolor.shida.tq.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.widget.radius.RadiusTextView;

/**
 * A rounded label whose background colour is set through its delegate, e.g. the coloured air
 * quality chip ("良 78").
 */
public class BxRadiusTextView extends RadiusTextView {

    private BxRadiusViewDelegate delegate;

    public BxRadiusTextView(@NonNull Context context) {
        this(context, null);
    }

    public BxRadiusTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BxRadiusTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BxRadiusViewDelegate getDelegate() {
        if (delegate == null) {
            delegate = new BxRadiusViewDelegate(this);
        }
        return delegate;
    }

    /**
     * Shows the air quality level of an AQI value on the level's colour ("-" for no value).
     */
    public void setAirQualityGrade(double aqi) {
        String desc = WeatherIconUtils.getDescByAqi(aqi);
        setText(desc.isEmpty() ? "-" : desc);
        getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), WeatherIconUtils.getColorAqi(aqi)));
    }
}
