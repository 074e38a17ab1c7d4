/*
 * Binds layout bx_item_living_holder_ad, whose root is a BxAdRelativeLayoutContainer, to three
 * fields. bind casts the root first and then looks up its only child, view_default, throwing a
 * NullPointerException naming that id if the child is absent. Both inflate overloads end in bind.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer;

public final class BxItemLivingHolderAdBinding implements ViewBinding {
  @NonNull
  public final BxAdRelativeLayoutContainer rootView;

  @NonNull
  public final BxAdRelativeLayoutContainer root;

  @NonNull
  public final View viewDefault;

  public BxItemLivingHolderAdBinding(@NonNull BxAdRelativeLayoutContainer rootView,
      @NonNull BxAdRelativeLayoutContainer root, @NonNull View viewDefault) {
    this.rootView = rootView;
    this.root = root;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public BxAdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bx_item_living_holder_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemLivingHolderAdBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup. A root of another class throws ClassCastException even
    // when view_default is present.
    BxAdRelativeLayoutContainer root = (BxAdRelativeLayoutContainer) rootView;

    int id = R.id.view_default;
    View viewDefault = ViewBindings.findChildViewById(rootView, id);
    if (viewDefault == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object goes into both rootView and root.
    return new BxItemLivingHolderAdBinding((BxAdRelativeLayoutContainer) rootView, root,
        viewDefault);
  }
}
