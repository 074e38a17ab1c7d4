/*
 * Binds layout xw_dialog_base_center to typed fields: the root FrameLayout and a container looked
 * up by id. inflate creates the tree and passes it to bind. bind is the only place that checks the
 * layout, and it throws when the container cannot be found. The object just stores the references
 * it was given.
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

public final class XwDialogBaseCenterBinding implements ViewBinding {
  /**
   * Top-level view of the layout, handed back by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Required descendant; its absence makes bind throw instead of returning.
   */
  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  /**
   * Refers to the very same view as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  public XwDialogBaseCenterBinding(@NonNull FrameLayout rootView,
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
  public static XwDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the returned tree is detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater never adds the view itself and the explicit
    // branch below stays the only place that can.
    View root = inflater.inflate(R.layout.xw_dialog_base_center, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwDialogBaseCenterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that failed.
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of the layout is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new XwDialogBaseCenterBinding((FrameLayout) rootView, baseDialogBottomContainer,
          rootLayout);
    }
    // The message uses the resource name, not the raw integer, to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
