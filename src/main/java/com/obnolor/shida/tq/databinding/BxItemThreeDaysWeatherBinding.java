/*
 * Holds typed references into the three-days weather card layout: its root FrameLayout and the
 * RecyclerView inside it. A binding comes either from inflate, which builds the layout and then
 * binds it, or from bind on a view inflated elsewhere. Both paths end in the same id lookup, which
 * fails fast when the card's list is missing.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

/**
 * Binding for bx_item_three_days_weather, the home card of the coming three days (sky, temperatures and air quality).
 */
public final class BxItemThreeDaysWeatherBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public BxItemThreeDaysWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always gets the layout's own root rather than the
    // parent; attaching is done by addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.bx_item_three_days_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemThreeDaysWeatherBinding bind(@NonNull View rootView) {
    int id = R.id.three_days_recycler_view;
    // findChildViewById searches the descendants of rootView for the id and yields null when none
    // matches.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a FrameLayout; a root of another type throws
    // ClassCastException here.
    return new BxItemThreeDaysWeatherBinding((FrameLayout) rootView, recyclerView);
  }
}
