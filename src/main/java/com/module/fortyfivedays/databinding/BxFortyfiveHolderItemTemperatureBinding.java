/*
 * Gives typed access to the views of the bx_fortyfive_holder_item_temperature layout: a
 * LinearLayout root holding a BxSingleLineChartView, a BxIndexHorizontalScrollView, two TextView
 * and ImageView pairs and four numbered TextViews. Both inflate methods end in bind, and a view
 * that is already inflated can go straight to bind. bind finds each child by id and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Only when all ten are
 * found does it cast the root and build the binding, whose fields are final and never change.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.module.fortyfivedays.widget.BxIndexHorizontalScrollView;
import com.module.fortyfivedays.widget.BxSingleLineChartView;

/**
 * Instances come only from the constructor or from bind, and each stays tied to the one view tree
 * it was built from.
 */
public final class BxFortyfiveHolderItemTemperatureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BxSingleLineChartView chartview;

    @NonNull
    public final BxIndexHorizontalScrollView scrollView;

    @NonNull
    public final TextView temperatureIndexItemDesc;

    @NonNull
    public final TextView temperatureIndexItemHighDesc;

    @NonNull
    public final ImageView temperatureIndexItemIcon;

    @NonNull
    public final ImageView temperatureIndexItemIconHigh;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    /**
     * Copies each argument into its field with no lookup or null check, so a direct caller must
     * supply views taken from one inflated layout.
     */
    public BxFortyfiveHolderItemTemperatureBinding(@NonNull LinearLayout rootView,
            @NonNull BxSingleLineChartView chartview,
            @NonNull BxIndexHorizontalScrollView scrollView,
            @NonNull TextView temperatureIndexItemDesc,
            @NonNull TextView temperatureIndexItemHighDesc,
            @NonNull ImageView temperatureIndexItemIcon,
            @NonNull ImageView temperatureIndexItemIconHigh,
            @NonNull TextView textFirst,
            @NonNull TextView textFourth,
            @NonNull TextView textSecond,
            @NonNull TextView textThird) {
        this.rootView = rootView;
        this.chartview = chartview;
        this.scrollView = scrollView;
        this.temperatureIndexItemDesc = temperatureIndexItemDesc;
        this.temperatureIndexItemHighDesc = temperatureIndexItemHighDesc;
        this.temperatureIndexItemIcon = temperatureIndexItemIcon;
        this.temperatureIndexItemIconHigh = temperatureIndexItemIconHigh;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BxFortyfiveHolderItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is left detached and layout parameters that need
        // a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BxFortyfiveHolderItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is fixed at false because, when attaching, the inflater returns the
        // parent rather than the inflated view, and bind needs the inflated root; attaching is
        // done by hand just below.
        View root = inflater.inflate(R.layout.bx_fortyfive_holder_item_temperature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BxFortyfiveHolderItemTemperatureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A miss breaks out of this labeled block with id still holding the absent view's id; the
        // success path returns inside it, so the code after the block runs only on a miss.
        missingId: {
            id = R.id.chartview;
            // Searches below rootView; a view found under this id but of another type fails at
            // this assignment with a ClassCastException rather than yielding null.
            BxSingleLineChartView chartview = ViewBindings.findChildViewById(rootView, id);
            if (chartview == null) {
                break missingId;
            }

            id = R.id.scrollView;
            BxIndexHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.temperature_index_item_desc;
            TextView temperatureIndexItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (temperatureIndexItemDesc == null) {
                break missingId;
            }

            id = R.id.temperature_index_item_high_desc;
            TextView temperatureIndexItemHighDesc = ViewBindings.findChildViewById(rootView, id);
            if (temperatureIndexItemHighDesc == null) {
                break missingId;
            }

            id = R.id.temperature_index_item_icon;
            ImageView temperatureIndexItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (temperatureIndexItemIcon == null) {
                break missingId;
            }

            id = R.id.temperature_index_item_icon_high;
            ImageView temperatureIndexItemIconHigh = ViewBindings.findChildViewById(rootView, id);
            if (temperatureIndexItemIconHigh == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of id name, so if text_second and text_third are
            // both absent, the message names text_second, the first one reached.
            id = R.id.text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.text_fourth;
            TextView textFourth = ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            id = R.id.text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.text_third;
            TextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            // The root is cast only here, after all ten children are found; a root that is not a
            // LinearLayout ends in a ClassCastException instead of the missing-view message.
            return new BxFortyfiveHolderItemTemperatureBinding((LinearLayout) rootView, chartview,
                    scrollView, temperatureIndexItemDesc, temperatureIndexItemHighDesc,
                    temperatureIndexItemIcon, temperatureIndexItemIconHigh, textFirst, textFourth,
                    textSecond, textThird);
        }
        // getResourceName gives the full package:id/entry form, so a missing text_third yields a
        // message ending in id/text_third.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
