/*
 * Gives typed access to the views of the bx_item_calendar_days layout: a LinearLayout root holding
 * a weather ImageView, a date TextView and a BxMarqueeTextView. bind looks up the three children
 * by id and stores the root cast to LinearLayout in two fields, rootView and layoutItemCalendar. A
 * missing child stops bind with a NullPointerException that names the absent id, and both inflate
 * methods go through bind.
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
import com.comm.widget.marquee.BxMarqueeTextView;

public final class BxItemCalendarDaysBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageIconWeather;

    /**
     * Filled in bind with the root view itself, so it is always the same object as rootView.
     */
    @NonNull
    public final LinearLayout layoutItemCalendar;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final BxMarqueeTextView textWeatherStatus;

    public BxItemCalendarDaysBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageIconWeather,
            @NonNull LinearLayout layoutItemCalendar,
            @NonNull TextView textDate,
            @NonNull BxMarqueeTextView textWeatherStatus) {
        this.rootView = rootView;
        this.imageIconWeather = imageIconWeather;
        this.layoutItemCalendar = layoutItemCalendar;
        this.textDate = textDate;
        this.textWeatherStatus = textWeatherStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BxItemCalendarDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BxItemCalendarDaysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false so that bind gets the inflated view, not the parent; attaching,
        // when asked, follows as a separate addView.
        View root = inflater.inflate(R.layout.bx_item_calendar_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BxItemCalendarDaysBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A miss breaks out of this block with id still set to the absent view's id; success
        // returns from inside it.
        missingId: {
            id = R.id.image_icon_weather;
            ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
            if (imageIconWeather == null) {
                break missingId;
            }

            // The root is cast between lookups, so a root that is not a LinearLayout throws a
            // ClassCastException even when image_icon_weather was found and before text_date is
            // checked.
            LinearLayout layoutItemCalendar = (LinearLayout) rootView;

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_weather_status;
            BxMarqueeTextView textWeatherStatus = ViewBindings.findChildViewById(rootView, id);
            if (textWeatherStatus == null) {
                break missingId;
            }

            return new BxItemCalendarDaysBinding((LinearLayout) rootView, imageIconWeather,
                    layoutItemCalendar, textDate, textWeatherStatus);
        }
        // Reached only after a break; getResourceName turns the stored id into a name such as one
        // ending in id/text_date for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
