/*
 * Gives typed access to the bx_item_forty_five_days_calendar layout, whose root is itself the
 * RecyclerView. bind does no child lookups and stores that one view in both fields.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

import java.util.Objects;

public final class BxItemFortyFiveDaysCalendarBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView calendarRecyclerView;

    public BxItemFortyFiveDaysCalendarBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView calendarRecyclerView) {
        this.rootView = rootView;
        this.calendarRecyclerView = calendarRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BxItemFortyFiveDaysCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BxItemFortyFiveDaysCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bx_item_forty_five_days_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BxItemFortyFiveDaysCalendarBinding bind(@NonNull View rootView) {
        // Only a null root is rejected here; with no lookups, bind has no missing-view message to
        // give.
        Objects.requireNonNull(rootView, "rootView");

        // The same cast object fills rootView and calendarRecyclerView; a root of another type
        // throws a ClassCastException.
        return new BxItemFortyFiveDaysCalendarBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
