/*
 * Binds R.layout.bx_angling_info_item, a ConstraintLayout root with nine required children: two
 * LinearLayouts, a BannerViewPager and six TextViews. The inflate methods create the tree and
 * route it through bind. bind resolves the children in a fixed order, stops at the first missing
 * one, and otherwise hands all nine to the constructor. Fields are final and set once.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.zhpan.bannerview.BannerViewPager;

public final class BxAnglingInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView suitableText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView navigationText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order matches the field declaration order and bind's lookup order. Swapping two
   * TextView arguments still compiles but binds the wrong views.
   */
  public BxAnglingInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressInfo, @NonNull TextView addressText,
      @NonNull BannerViewPager bannerViewPager, @NonNull TextView distanceText,
      @NonNull LinearLayout rightLayout, @NonNull TextView suitableText,
      @NonNull TextView nameText, @NonNull TextView navigationText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.addressText = addressText;
    this.bannerViewPager = bannerViewPager;
    this.distanceText = distanceText;
    this.rightLayout = rightLayout;
    this.suitableText = suitableText;
    this.nameText = nameText;
    this.navigationText = navigationText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root for bind. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bx_angling_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxAnglingInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves id naming the failed view. For
    // example, if bannerViewPager is absent, addressInfo and adress pass, id stays
    // R.id.bannerViewPager, and the six later views are never searched.
    missingId: {
      id = R.id.addressInfo;
      LinearLayout addressInfo = ViewBindings.findChildViewById(rootView, R.id.addressInfo);
      if (addressInfo == null) {
        break missingId;
      }

      // addressText is read from the id adress as spelled. Other fields also differ from their
      // ids: distanceText from distance, rightLayout from llyRight, suitableText from suitable,
      // and nameText, navigationText and titleText from txt-prefixed ids.
      id = R.id.adress;
      TextView addressText = ViewBindings.findChildViewById(rootView, R.id.adress);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, R.id.bannerViewPager);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, R.id.distance);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.llyRight;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, R.id.llyRight);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.suitable;
      TextView suitableText = ViewBindings.findChildViewById(rootView, R.id.suitable);
      if (suitableText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtNavigation;
      TextView navigationText = ViewBindings.findChildViewById(rootView, R.id.txtNavigation);
      if (navigationText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // rather than the missing-id error.
      return new BxAnglingInfoItemBinding((ConstraintLayout) rootView, addressInfo, addressText,
          bannerViewPager, distanceText, rightLayout, suitableText, nameText, navigationText,
          titleText);
    }
    // getResourceName turns the stored id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
