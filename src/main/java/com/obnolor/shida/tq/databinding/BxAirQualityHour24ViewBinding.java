/*
 * Binds the 24-hour strip, whose layout root is itself a HorizontalScrollView. bind takes three
 * required children from it by ID and throws, naming the first one missing.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxAirQualityHour24ViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout hour24Layout;
    @NonNull
    public final LinearLayout hourClickLayout;
    @NonNull
    public final RelativeLayout hour24RelativeLayout;
    /**
     * rootScrollView and scrollView both receive the root view in bind, so they refer to the same
     * object.
     */
    @NonNull
    public final HorizontalScrollView rootScrollView;
    @NonNull
    public final HorizontalScrollView scrollView;

    public BxAirQualityHour24ViewBinding(@NonNull HorizontalScrollView horizontalScrollView, @NonNull HorizontalScrollView horizontalScrollView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout) {
        this.rootScrollView = horizontalScrollView;
        this.scrollView = horizontalScrollView2;
        this.hour24Layout = linearLayout;
        this.hourClickLayout = linearLayout2;
        this.hour24RelativeLayout = relativeLayout;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return this.rootScrollView;
    }

    @NonNull
    public static BxAirQualityHour24ViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BxAirQualityHour24ViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false gives the root LayoutParams of the parent's
        // type without adding it; z decides whether it is added below.
        View inflate = layoutInflater.inflate(R.layout.bx_air_quality_hour24_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BxAirQualityHour24ViewBinding bind(@NonNull View view) {
        // The cast runs before any ID lookup, so a root of another type fails with
        // ClassCastException before missing children are checked.
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view;
        // i tracks the ID being sought so the message at the end names the missing one.
        int i = R.id.ll_home_hour24_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.ll_hour_click_view;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = R.id.rl_home_hour24_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    // The same HorizontalScrollView is passed twice, filling both rootScrollView
                    // and scrollView.
                    return new BxAirQualityHour24ViewBinding(horizontalScrollView, horizontalScrollView, linearLayout, linearLayout2, relativeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
