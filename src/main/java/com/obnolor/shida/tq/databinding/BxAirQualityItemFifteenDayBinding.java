/*
 * Binds a single row of the fifteen-day air quality list: a LinearLayout root holding four
 * required views found by ID. inflate builds the row and bind fills the fields, throwing on the
 * first missing ID.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxFontTextView;
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView;

public final class BxAirQualityItemFifteenDayBinding implements ViewBinding {
    /**
     * Bound to R.id.weather_air_grade. Unlike the field of the same name in the AQI detail
     * binding, this one is a BxRadiusTextView.
     */
    @NonNull
    public final BxRadiusTextView airGradeText;
    /**
     * Bound to R.id.weather_aqi.
     */
    @NonNull
    public final TextView aqiText;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bound to R.id.weather_week_day_time; weekDayText below comes from R.id.weather_week_day_txt.
     */
    @NonNull
    public final BxFontTextView weekDayTimeText;
    @NonNull
    public final TextView weekDayText;

    public BxAirQualityItemFifteenDayBinding(@NonNull LinearLayout linearLayout, @NonNull BxRadiusTextView bxRadiusTextView, @NonNull TextView textView, @NonNull BxFontTextView bxFontTextView, @NonNull TextView textView2) {
        this.rootLayout = linearLayout;
        this.airGradeText = bxRadiusTextView;
        this.aqiText = textView;
        this.weekDayTimeText = bxFontTextView;
        this.weekDayText = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static BxAirQualityItemFifteenDayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BxAirQualityItemFifteenDayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies LayoutParams here; the row is added to viewGroup only when z is
        // true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.bx_air_quality_item_fifteen_day, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BxAirQualityItemFifteenDayBinding bind(@NonNull View view) {
        // i is overwritten before each lookup so the final throw reports the first ID that was not
        // found.
        int i = R.id.weather_air_grade;
        BxRadiusTextView bxRadiusTextView = (BxRadiusTextView) ViewBindings.findChildViewById(view, i);
        if (bxRadiusTextView != null) {
            i = R.id.weather_aqi;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.weather_week_day_time;
                BxFontTextView bxFontTextView = (BxFontTextView) ViewBindings.findChildViewById(view, i);
                if (bxFontTextView != null) {
                    i = R.id.weather_week_day_txt;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root is cast to LinearLayout only after all four children are found;
                        // another root type ends in ClassCastException.
                        return new BxAirQualityItemFifteenDayBinding((LinearLayout) view, bxRadiusTextView, textView, bxFontTextView, textView2);
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName gives the failing ID's full name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
