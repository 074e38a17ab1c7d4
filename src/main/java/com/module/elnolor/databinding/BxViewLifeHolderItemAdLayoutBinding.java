/*
 * Binds the ad item layout of the life view, whose root is a BxAdRelativeLayoutContainer holding
 * one default child view. Because bind has only one lookup, it checks that child directly instead
 * of using a labeled block. If the child is absent, bind throws a NullPointerException with its
 * resource name.
 */
package com.module.elnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer;

public final class BxViewLifeHolderItemAdLayoutBinding implements ViewBinding {
  @NonNull
  public final BxAdRelativeLayoutContainer rootView;

  /**
   * Same object as rootView; bind fills both fields from one cast of the root.
   */
  @NonNull
  public final BxAdRelativeLayoutContainer adContainer;

  @NonNull
  public final View defaultView;

  public BxViewLifeHolderItemAdLayoutBinding(@NonNull BxAdRelativeLayoutContainer rootView,
      @NonNull BxAdRelativeLayoutContainer adContainer, @NonNull View defaultView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.defaultView = defaultView;
  }

  @Override
  @NonNull
  public BxAdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when asked. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.bx_view_life_holder_item_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewLifeHolderItemAdLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type throws ClassCastException even
    // when view_default exists.
    BxAdRelativeLayoutContainer adContainer = (BxAdRelativeLayoutContainer) rootView;

    View defaultView = ViewBindings.findChildViewById(rootView, R.id.view_default);
    if (defaultView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_default);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BxViewLifeHolderItemAdLayoutBinding((BxAdRelativeLayoutContainer) rootView,
        adContainer, defaultView);
  }
}
