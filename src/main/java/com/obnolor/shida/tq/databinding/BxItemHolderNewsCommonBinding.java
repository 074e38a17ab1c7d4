/*
 * Binds the bx_item_holder_news_common layout, whose FrameLayout root wraps one required
 * FrameLayout child used as a container. Inflate creates the layout, and bind looks up that single
 * child; if it is absent, bind throws an exception that names its ID.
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

public final class BxItemHolderNewsCommonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  public BxItemHolderNewsCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemHolderNewsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemHolderNewsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.bx_item_holder_news_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemHolderNewsCommonBinding bind(@NonNull View rootView) {
    FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layoutContainer);
    // With only one child there is no label block; the check and the message are written out
    // directly.
    if (layoutContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layoutContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root view is not a FrameLayout.
    return new BxItemHolderNewsCommonBinding((FrameLayout) rootView, layoutContainer);
  }
}
