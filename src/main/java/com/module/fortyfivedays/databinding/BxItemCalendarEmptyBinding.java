/*
 * Gives typed access to the bx_item_calendar_empty layout, a FrameLayout root holding one
 * LinearLayout under layout_item_calendar. bind finds that child and casts the root; without the
 * child it throws a NullPointerException naming the id.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxItemCalendarEmptyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutItemCalendar;

    public BxItemCalendarEmptyBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutItemCalendar) {
        this.rootView = rootView;
        this.layoutItemCalendar = layoutItemCalendar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BxItemCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BxItemCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the attach flag false, so bind receives the inflated FrameLayout rather
        // than the parent.
        View root = inflater.inflate(R.layout.bx_item_calendar_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BxItemCalendarEmptyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_item_calendar;
            // Unlike the calendar-days item, where layoutItemCalendar is the root, here it is a
            // child that must be found below the root.
            LinearLayout layoutItemCalendar = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemCalendar == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with a ClassCastException, after the
            // child lookup has succeeded.
            return new BxItemCalendarEmptyBinding((FrameLayout) rootView, layoutItemCalendar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
