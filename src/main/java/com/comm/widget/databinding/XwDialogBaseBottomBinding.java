/*
 * Inflates or wraps xw_dialog_base_bottom and keeps its FrameLayout root and one inner FrameLayout
 * container. bind looks up only base_dialog_bottom_container. It throws NullPointerException
 * naming that ID when absent and otherwise builds the holder, storing the root in two fields.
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

public final class XwDialogBaseBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  /**
   * Same FrameLayout as rootView. bind passes the root cast for both arguments.
   */
  @NonNull
  public final FrameLayout rootView1;

  public XwDialogBaseBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootView1) {
    this.rootView = rootView;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.rootView1 = rootView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwDialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwDialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the FrameLayout root comes back rather than the parent. Attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.xw_dialog_base_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwDialogBaseBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so it is the only ID the exception can name.
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // Casts the root without a lookup. A root that is not a FrameLayout throws
      // ClassCastException here, after the container check has passed.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new XwDialogBaseBottomBinding((FrameLayout) rootView, baseDialogBottomContainer,
          rootView1);
    }
    // Turns the stored ID into its resource name so the thrown message names the absent container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
