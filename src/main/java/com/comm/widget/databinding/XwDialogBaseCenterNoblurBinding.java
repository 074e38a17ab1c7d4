/*
 * Holds typed references into layout xw_dialog_base_center_noblur: a FrameLayout root and one
 * container child. The inflate overloads create the view tree, optionally add it to a parent, and
 * delegate to bind. bind finds the container by id and throws a NullPointerException naming it if
 * it is absent. Nothing is cached beyond the final fields.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class XwDialogBaseCenterNoblurBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Container found by id under rootView; mandatory for a successful bind.
   */
  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  /**
   * Points at the same instance as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  public XwDialogBaseCenterNoblurBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.xw_dialog_base_center_noblur, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwDialogBaseCenterNoblurBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A failed lookup breaks to the throw after the block; success returns early from inside it.
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // ClassCastException here means the root element is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new XwDialogBaseCenterNoblurBinding((FrameLayout) rootView, baseDialogBottomContainer,
          rootLayout);
    }
    // The failing id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
