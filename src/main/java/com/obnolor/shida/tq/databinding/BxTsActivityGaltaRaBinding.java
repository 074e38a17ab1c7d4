/*
 * Binds the tree inflated from bx_ts_activity_aqi_map, which has a LinearLayout root, two
 * FrameLayouts, a SmartRefreshLayout, a BxDarkClassicsHeader, an ImageView and a TextView. inflate
 * builds and optionally attaches the tree, then calls bind. bind looks up the six children by id
 * and throws at the first missing one. The root is exposed twice, as rootView and contentLayout.
 * The field names differ from the id names, so ids must be matched by the lookup in bind, not by
 * field name.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BxDarkClassicsHeader;

public final class BxTsActivityGaltaRaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, taken by a cast in bind rather than by id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout flGaltaRaContainer;

  @NonNull
  public final FrameLayout flGaltaRaHeadLayout;

  @NonNull
  public final SmartRefreshLayout fragmentRefreshlayout;

  @NonNull
  public final ImageView ivGaltaRaBack;

  @NonNull
  public final BxDarkClassicsHeader refreshHeader;

  @NonNull
  public final TextView tvGaltaRaCityName;

  public BxTsActivityGaltaRaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout flGaltaRaContainer,
      @NonNull FrameLayout flGaltaRaHeadLayout, @NonNull SmartRefreshLayout fragmentRefreshlayout,
      @NonNull ImageView ivGaltaRaBack, @NonNull BxDarkClassicsHeader refreshHeader,
      @NonNull TextView tvGaltaRaCityName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flGaltaRaContainer = flGaltaRaContainer;
    this.flGaltaRaHeadLayout = flGaltaRaHeadLayout;
    this.fragmentRefreshlayout = fragmentRefreshlayout;
    this.ivGaltaRaBack = ivGaltaRaBack;
    this.refreshHeader = refreshHeader;
    this.tvGaltaRaCityName = tvGaltaRaCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxTsActivityGaltaRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxTsActivityGaltaRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is bx_ts_activity_aqi_map. parent is used only for layout params, so the
    // returned root is that layout's LinearLayout.
    View root = inflater.inflate(R.layout.bx_ts_activity_aqi_map, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxTsActivityGaltaRaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The id searched here is fl_aqi_map_container, not a name matching the field. A failure
      // message names this id, so renaming the field does not change the message.
      id = R.id.fl_aqi_map_container;
      FrameLayout flGaltaRaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGaltaRaContainer == null) {
        break missingId;
      }

      id = R.id.fl_aqi_map_head_layout;
      FrameLayout flGaltaRaHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (flGaltaRaHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_refreshlayout;
      SmartRefreshLayout fragmentRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRefreshlayout == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_back;
      ImageView ivGaltaRaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGaltaRaBack == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      BxDarkClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.tv_aqi_map_city_name;
      TextView tvGaltaRaCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvGaltaRaCityName == null) {
        break missingId;
      }

      // rootView and contentLayout are the same object; the second cast cannot fail once the first
      // has passed.
      return new BxTsActivityGaltaRaBinding((LinearLayout) rootView, contentLayout,
          flGaltaRaContainer, flGaltaRaHeadLayout, fragmentRefreshlayout, ivGaltaRaBack,
          refreshHeader, tvGaltaRaCityName);
    }
    // id holds the first id that came back null, and getResourceName expands it to
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
