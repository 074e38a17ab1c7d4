/*
 * Binds R.layout.bx_fortyfive_dialog_home_interaction, whose root must be a RelativeLayout,
 * exposing one FrameLayout child and the root itself under two field names. inflate builds the
 * tree and delegates to bind, which throws if the frame cannot be found.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxFortyfiveDialogHomeInteractionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  public BxFortyfiveDialogHomeInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdsLayout, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.flAdsLayout = flAdsLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFortyfiveDialogHomeInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFortyfiveDialogHomeInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it rather than parent. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bx_fortyfive_dialog_home_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFortyfiveDialogHomeInteractionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout == null) {
        break missingId;
      }

      // rootLayout is the root cast, not a lookup, so it and rootView always hold the same view.
      // Only the fl_ads_layout lookup can make bind fail on a missing ID.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new BxFortyfiveDialogHomeInteractionBinding((RelativeLayout) rootView, flAdsLayout,
          rootLayout);
    }
    // Here id can only hold fl_ads_layout, because that is the single lookup that breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
