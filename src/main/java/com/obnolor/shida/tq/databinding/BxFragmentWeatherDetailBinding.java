/*
 * Binds the bx_fragment_weather_detail layout: a FrameLayout root holding a FloatAdLayout, a
 * BxDay45AdView and a ParentRecyclerView. inflate creates the tree and calls bind, which finds the
 * three children by id and throws with the first missing id's name. rootContainer is the root
 * itself, cast rather than looked up, so it and rootView refer to the same FrameLayout.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxDay45AdView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;

public final class BxFragmentWeatherDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatAdLayout floatingRightLlyt;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final BxDay45AdView layoutWeatherMock;

  @NonNull
  public final ParentRecyclerView weatherDetailRecyclerView;

  public BxFragmentWeatherDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FloatAdLayout floatingRightLlyt, @NonNull FrameLayout rootContainer,
      @NonNull BxDay45AdView layoutWeatherMock,
      @NonNull ParentRecyclerView weatherDetailRecyclerView) {
    this.rootView = rootView;
    this.floatingRightLlyt = floatingRightLlyt;
    this.rootContainer = rootContainer;
    this.layoutWeatherMock = layoutWeatherMock;
    this.weatherDetailRecyclerView = weatherDetailRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_fragment_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFragmentWeatherDetailBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the absent view. With both
    // layout_weather_mock and weather_detail_recycler_view missing, only layout_weather_mock is
    // reported.
    int id;
    missingId: {
      id = R.id.floating_right_llyt;
      FloatAdLayout floatingRightLlyt = ViewBindings.findChildViewById(rootView, id);
      if (floatingRightLlyt == null) {
        break missingId;
      }

      // This cast sits between two lookups, so a root that is not a FrameLayout throws
      // ClassCastException once floating_right_llyt has been found, before the remaining checks
      // run.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.layout_weather_mock;
      BxDay45AdView layoutWeatherMock = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherMock == null) {
        break missingId;
      }

      id = R.id.weather_detail_recycler_view;
      ParentRecyclerView weatherDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailRecyclerView == null) {
        break missingId;
      }

      return new BxFragmentWeatherDetailBinding((FrameLayout) rootView, floatingRightLlyt,
          rootContainer, layoutWeatherMock, weatherDetailRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
