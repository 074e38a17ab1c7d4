/*
 * Holds typed references to the views of the bx_item_fifteen_weather_chart_old layout. The inflate
 * overloads create the layout and pass its root to bind. Bind looks up nine required children by
 * ID and builds the binding; the first one absent causes an exception naming its ID. The root is
 * stored twice, as rootView and as rootLayout, so both fields refer to the same LinearLayout.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxItemFifteenWeatherChartOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFifteenChart;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  /**
   * Not looked up by ID. Bind fills it with the root itself, so it is the same object as rootView
   * and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llyBottom;

  @NonNull
  public final LinearLayout llyRight;

  @NonNull
  public final TextView tvFifteenTitle;

  @NonNull
  public final TextView tvJyInfo;

  @NonNull
  public final TextView tvMaxWd;

  @NonNull
  public final TextView tvMinWd;

  public BxItemFifteenWeatherChartOldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFifteenChart, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llyBottom, @NonNull LinearLayout llyRight,
      @NonNull TextView tvFifteenTitle, @NonNull TextView tvJyInfo,
      @NonNull TextView tvMaxWd, @NonNull TextView tvMinWd) {
    this.rootView = rootView;
    this.flFifteenChart = flFifteenChart;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.rootLayout = rootLayout;
    this.llyBottom = llyBottom;
    this.llyRight = llyRight;
    this.tvFifteenTitle = tvFifteenTitle;
    this.tvJyInfo = tvJyInfo;
    this.tvMaxWd = tvMaxWd;
    this.tvMinWd = tvMinWd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemFifteenWeatherChartOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemFifteenWeatherChartOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is deferred so the
    // inflater returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.bx_item_fifteen_weather_chart_old, parent, false);
    if (attachToParent) {
      // Parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemFifteenWeatherChartOldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup jumps past the return to the throw after this block, with id left at the
    // ID being searched.
    missingId: {
      id = R.id.fl_fifteen_chart;
      FrameLayout flFifteenChart = ViewBindings.findChildViewById(rootView, id);
      if (flFifteenChart == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a root of another type fails with
      // ClassCastException only once those children are found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.llyBottom;
      LinearLayout llyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyBottom == null) {
        break missingId;
      }

      id = R.id.llyRight;
      LinearLayout llyRight = ViewBindings.findChildViewById(rootView, id);
      if (llyRight == null) {
        break missingId;
      }

      id = R.id.tv_fifteen_title;
      TextView tvFifteenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFifteenTitle == null) {
        break missingId;
      }

      id = R.id.tv_jy_info;
      TextView tvJyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJyInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_wd;
      TextView tvMaxWd = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWd == null) {
        break missingId;
      }

      id = R.id.tv_min_wd;
      TextView tvMinWd = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWd == null) {
        break missingId;
      }

      // rootView_ fills both the rootView and the rootLayout parameters.
      return new BxItemFifteenWeatherChartOldBinding(rootView_, flFifteenChart,
          iconLeft, iconRight, rootView_, llyBottom, llyRight, tvFifteenTitle, tvJyInfo, tvMaxWd,
          tvMinWd);
    }
    // For example, if tv_max_wd is absent, id still holds that ID and the message ends with its
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
