/*
 * Inflates or wraps the bx_five_day_hold layout and resolves its five required child views into
 * final fields, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order, then either builds the binding or throws
 * for the first view it cannot find. The fields are set once in the constructor and never change
 * afterwards.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obnolor.shida.R;
import com.comm.widget.customer.CustomerFrameLayout;
import com.module.fishing.mvp.ui.item.BxSelnoZoInfoItems;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of bx_five_day_hold under a RelativeLayout root. Some fields are named apart
 * from their ids: siteInfoItems is selnoZoInfo, flyAdContainer is flyAd and viewPager is
 * viewpager.
 */
public final class BxFiveDayHoldBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomerFrameLayout customerFrameLayout;

  @NonNull
  public final FrameLayout flyAdContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final BxSelnoZoInfoItems siteInfoItems;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order is not field order: siteInfoItems comes second, ahead of customerFrameLayout,
   * so positional callers must follow this signature.
   */
  public BxFiveDayHoldBinding(@NonNull RelativeLayout rootView,
      @NonNull BxSelnoZoInfoItems siteInfoItems,
      @NonNull CustomerFrameLayout customerFrameLayout, @NonNull FrameLayout flyAdContainer,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.customerFrameLayout = customerFrameLayout;
    this.flyAdContainer = flyAdContainer;
    this.magicIndicator = magicIndicator;
    this.siteInfoItems = siteInfoItems;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. If it were
    // told to attach, it would hand back parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.bx_five_day_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFiveDayHoldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so if both customerFrameLayout and viewpager are absent, only
    // the customerFrameLayout id is reported.
    missingId: {
      id = R.id.selnoZoInfo;
      BxSelnoZoInfoItems siteInfoItems = ViewBindings.findChildViewById(rootView, id);
      if (siteInfoItems == null) {
        break missingId;
      }

      id = R.id.customerFrameLayout;
      CustomerFrameLayout customerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerFrameLayout == null) {
        break missingId;
      }

      id = R.id.flyAd;
      FrameLayout flyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyAdContainer == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new BxFiveDayHoldBinding((RelativeLayout) rootView, siteInfoItems,
          customerFrameLayout, flyAdContainer, magicIndicator, viewPager);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
