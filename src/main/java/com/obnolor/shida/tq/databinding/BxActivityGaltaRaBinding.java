/*
 * Binds the bx_activity_aqi_map layout, a LinearLayout root holding two FrameLayouts, a
 * SmartRefreshLayout with a BxDarkClassicsHeader, an ImageView and a TextView. inflate builds the
 * view tree and hands it to bind. bind looks up the six children in a fixed order inside a labeled
 * block, and the first one not found ends the block with an exception naming its id. The root is
 * stored twice, as rootView and as contentLayout.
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

public final class BxActivityGaltaRaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final BxDarkClassicsHeader refreshHeader;

  @NonNull
  public final TextView cityNameText;

  public BxActivityGaltaRaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout containerLayout,
      @NonNull FrameLayout headLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView backImage, @NonNull BxDarkClassicsHeader refreshHeader,
      @NonNull TextView cityNameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.headLayout = headLayout;
    this.refreshLayout = refreshLayout;
    this.backImage = backImage;
    this.refreshHeader = refreshHeader;
    this.cityNameText = cityNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityGaltaRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityGaltaRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is bx_activity_aqi_map, and its root must be a LinearLayout or the
    // casts in bind fail.
    View root = inflater.inflate(R.layout.bx_activity_aqi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityGaltaRaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-id check.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.fl_aqi_map_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.fl_aqi_map_head_layout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // The lookup order fixes which id is reported. If both fragment_refreshlayout and
      // refresh_header were absent, only fragment_refreshlayout would be named, because the block
      // exits at its check.
      id = R.id.fragment_refreshlayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      // The found view must really be a BxDarkClassicsHeader, since the generic lookup casts on
      // assignment and otherwise throws ClassCastException before the null check.
      BxDarkClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.tv_aqi_map_city_name;
      TextView cityNameText = ViewBindings.findChildViewById(rootView, id);
      if (cityNameText == null) {
        break missingId;
      }

      return new BxActivityGaltaRaBinding((LinearLayout) rootView, contentLayout, containerLayout,
          headLayout, refreshLayout, backImage, refreshHeader, cityNameText);
    }
    // Reached only through a break. getResourceName turns the stored int id into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
