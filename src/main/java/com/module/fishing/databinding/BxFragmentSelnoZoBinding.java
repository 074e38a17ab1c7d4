/*
 * Wraps bx_fragment_angling_site and checks that its single required child exists before exposing
 * it. inflate builds the view tree without letting the inflater attach it, adds it to parent when
 * asked, and hands the root to bind. bind either returns a binding holding the root and
 * siteDataItem or throws with the absent id.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.module.fishing.mvp.ui.item.BxSelnoZoDataItem;

/**
 * Holds bx_fragment_angling_site: a ConstraintLayout root with one required child, siteDataItem,
 * found by the id selnoZo.
 */
public final class BxFragmentSelnoZoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BxSelnoZoDataItem siteDataItem;

  public BxFragmentSelnoZoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BxSelnoZoDataItem siteDataItem) {
    this.rootView = rootView;
    this.siteDataItem = siteDataItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFragmentSelnoZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFragmentSelnoZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Adding it afterwards gives the same
    // attachment, while bind still gets the ConstraintLayout.
    View root = inflater.inflate(R.layout.bx_fragment_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFragmentSelnoZoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.selnoZo;
      BxSelnoZoDataItem siteDataItem = ViewBindings.findChildViewById(rootView, id);
      if (siteDataItem == null) {
        break missingId;
      }

      // Reached only when selnoZo was found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BxFragmentSelnoZoBinding((ConstraintLayout) rootView, siteDataItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
