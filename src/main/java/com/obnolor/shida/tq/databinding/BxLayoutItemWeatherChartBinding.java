/*
 * Binds the R.layout.bx_layout_item_weather_chart tree. inflate builds it, and bind looks up the
 * item_chart_fragment_container FrameLayout under the root and records the root FrameLayout twice,
 * as rootView and rootFrame. A missing container id stops binding with a NullPointerException
 * naming the resource.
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

public final class BxLayoutItemWeatherChartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemChartFragmentContainer;

  @NonNull
  public final FrameLayout rootFrame;

  public BxLayoutItemWeatherChartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemChartFragmentContainer, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.itemChartFragmentContainer = itemChartFragmentContainer;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to parent below only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_layout_item_weather_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutItemWeatherChartBinding bind(@NonNull View rootView) {
    int id = R.id.item_chart_fragment_container;
    FrameLayout itemChartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (itemChartFragmentContainer == null) {
      // getResourceName turns the numeric id into its full resource name, so the message names the
      // absent view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootFrame is the same object as rootView, so either field reaches the root; the cast throws
    // if the layout root is not a FrameLayout.
    FrameLayout rootFrame = (FrameLayout) rootView;

    return new BxLayoutItemWeatherChartBinding((FrameLayout) rootView, itemChartFragmentContainer,
        rootFrame);
  }
}
