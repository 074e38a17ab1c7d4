/*
 * Gives typed access to the views of the bx_fortyfive_holder_item_weather_detail layout: a
 * LinearLayout root holding a ConstraintLayout, an ImageView, two LinearLayouts, a RadiusTextView
 * and several TextViews. Both inflate methods hand the inflated view to bind. bind looks up twelve
 * children by id and casts the root itself into a second field, so it yields thirteen view
 * references besides rootView. The first child that cannot be found stops the lookups and raises a
 * NullPointerException naming its id resource. All fields are final and are set once, in the
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.radius.RadiusTextView;

/**
 * A binding built by bind always has rootView and detailRootLayout pointing at the same
 * LinearLayout, so either can be used for the outer view.
 */
public final class BxFortyfiveHolderItemWeatherDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout fortyFiveDaysDetail;

    /**
     * The root view under a second name, filled by a cast in bind rather than by a lookup.
     */
    @NonNull
    public final LinearLayout detailRootLayout;

    @NonNull
    public final ImageView imageIconWeather;

    @NonNull
    public final LinearLayout layoutMiddle;

    @NonNull
    public final TextView textDirectionWind;

    /**
     * Typed as RadiusTextView, so the view under this id must be that class or a subclass, or bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final RadiusTextView textGoToDetail;

    @NonNull
    public final TextView textPressureUnit;

    @NonNull
    public final TextView textTemperature;

    @NonNull
    public final TextView textTopHumidity;

    @NonNull
    public final TextView textTopPressure;

    @NonNull
    public final TextView textTopWindLevel;

    @NonNull
    public final TextView textWeatherDesc;

    @NonNull
    public final LinearLayout txtPressureView;

    /**
     * Stores the arguments as given; bind passes the same object for rootView and
     * detailRootLayout, and a direct caller is free to pass different ones.
     */
    public BxFortyfiveHolderItemWeatherDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout fortyFiveDaysDetail,
            @NonNull LinearLayout detailRootLayout,
            @NonNull ImageView imageIconWeather,
            @NonNull LinearLayout layoutMiddle,
            @NonNull TextView textDirectionWind,
            @NonNull RadiusTextView textGoToDetail,
            @NonNull TextView textPressureUnit,
            @NonNull TextView textTemperature,
            @NonNull TextView textTopHumidity,
            @NonNull TextView textTopPressure,
            @NonNull TextView textTopWindLevel,
            @NonNull TextView textWeatherDesc,
            @NonNull LinearLayout txtPressureView) {
        this.rootView = rootView;
        this.fortyFiveDaysDetail = fortyFiveDaysDetail;
        this.detailRootLayout = detailRootLayout;
        this.imageIconWeather = imageIconWeather;
        this.layoutMiddle = layoutMiddle;
        this.textDirectionWind = textDirectionWind;
        this.textGoToDetail = textGoToDetail;
        this.textPressureUnit = textPressureUnit;
        this.textTemperature = textTemperature;
        this.textTopHumidity = textTopHumidity;
        this.textTopPressure = textTopPressure;
        this.textTopWindLevel = textTopWindLevel;
        this.textWeatherDesc = textWeatherDesc;
        this.txtPressureView = txtPressureView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BxFortyfiveHolderItemWeatherDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BxFortyfiveHolderItemWeatherDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the attach flag false and adds the view afterwards, so bind receives the
        // inflated layout rather than the parent the inflater would return when attaching.
        View root = inflater.inflate(R.layout.bx_fortyfive_holder_item_weather_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BxFortyfiveHolderItemWeatherDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each miss breaks out of this labeled block with id holding the absent view's id; the
        // return inside means the code after the block runs only on a miss.
        missingId: {
            id = R.id.forty_five_days_detail;
            ConstraintLayout fortyFiveDaysDetail = ViewBindings.findChildViewById(rootView, id);
            if (fortyFiveDaysDetail == null) {
                break missingId;
            }

            // No id is recorded for this field because it is the root itself; a root that is not a
            // LinearLayout fails here with a ClassCastException, before the remaining lookups run.
            LinearLayout detailRootLayout = (LinearLayout) rootView;

            id = R.id.image_icon_weather;
            ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
            if (imageIconWeather == null) {
                break missingId;
            }

            id = R.id.layout_middle;
            LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
            if (layoutMiddle == null) {
                break missingId;
            }

            id = R.id.text_direction_wind;
            TextView textDirectionWind = ViewBindings.findChildViewById(rootView, id);
            if (textDirectionWind == null) {
                break missingId;
            }

            id = R.id.text_go_to_detail;
            RadiusTextView textGoToDetail = ViewBindings.findChildViewById(rootView, id);
            if (textGoToDetail == null) {
                break missingId;
            }

            id = R.id.text_pressure_unit;
            TextView textPressureUnit = ViewBindings.findChildViewById(rootView, id);
            if (textPressureUnit == null) {
                break missingId;
            }

            id = R.id.text_temperature;
            TextView textTemperature = ViewBindings.findChildViewById(rootView, id);
            if (textTemperature == null) {
                break missingId;
            }

            id = R.id.text_top_humidity;
            TextView textTopHumidity = ViewBindings.findChildViewById(rootView, id);
            if (textTopHumidity == null) {
                break missingId;
            }

            id = R.id.text_top_pressure;
            TextView textTopPressure = ViewBindings.findChildViewById(rootView, id);
            if (textTopPressure == null) {
                break missingId;
            }

            id = R.id.text_top_wind_level;
            TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, id);
            if (textTopWindLevel == null) {
                break missingId;
            }

            id = R.id.text_weather_desc;
            TextView textWeatherDesc = ViewBindings.findChildViewById(rootView, id);
            if (textWeatherDesc == null) {
                break missingId;
            }

            // A miss here, the last lookup, reports txtPressure_view only after all the earlier
            // children have been found.
            id = R.id.txtPressure_view;
            LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, id);
            if (txtPressureView == null) {
                break missingId;
            }

            // detailRootLayout is passed twice, once as the root and once as its own field, so
            // getRoot and detailRootLayout return the same view.
            return new BxFortyfiveHolderItemWeatherDetailBinding(detailRootLayout,
                    fortyFiveDaysDetail, detailRootLayout, imageIconWeather, layoutMiddle,
                    textDirectionWind, textGoToDetail, textPressureUnit, textTemperature,
                    textTopHumidity, textTopPressure, textTopWindLevel, textWeatherDesc,
                    txtPressureView);
        }
        // The id left by the last failed step is turned into its package:id/entry name, so the
        // message points at the exact absent view, for example one ending in id/layout_middle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
