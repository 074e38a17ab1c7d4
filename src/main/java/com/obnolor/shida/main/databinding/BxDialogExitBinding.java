/*
 * Gives typed access to the views of R.layout.bx_dialog_exit, whose root is a FrameLayout. Callers
 * go through inflate or pass a view straight to bind. bind looks up six children by id, in order,
 * and either builds an instance holding them or throws a NullPointerException naming the first id
 * not found. Unlike the title bar binding, no field here aliases the root, so every field except
 * rootView comes from its own lookup.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxDialogExitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Like flMidasContainer, this is a FrameLayout found among the root's descendants, so it is a
   * separate view from the FrameLayout root.
   */
  @NonNull
  public final FrameLayout exitActivityAdcontainer;

  @NonNull
  public final TextView exitActivityCancel;

  @NonNull
  public final TextView exitActivityOk;

  @NonNull
  public final TextView exitActivityTitle;

  @NonNull
  public final RelativeLayout exitContentRlyt;

  @NonNull
  public final FrameLayout flMidasContainer;

  public BxDialogExitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout exitActivityAdcontainer, @NonNull TextView exitActivityCancel,
      @NonNull TextView exitActivityOk, @NonNull TextView exitActivityTitle,
      @NonNull RelativeLayout exitContentRlyt, @NonNull FrameLayout flMidasContainer) {
    this.rootView = rootView;
    this.exitActivityAdcontainer = exitActivityAdcontainer;
    this.exitActivityCancel = exitActivityCancel;
    this.exitActivityOk = exitActivityOk;
    this.exitActivityTitle = exitActivityTitle;
    this.exitContentRlyt = exitContentRlyt;
    this.flMidasContainer = flMidasContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done below, so the view
    // passed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.bx_dialog_exit, parent, false);
    // A true flag needs a non-null parent, and if bind then throws, the root stays attached to
    // that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxDialogExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out here with id holding its own id; only a complete set of six
    // views reaches the return.
    missingId: {
      id = R.id.exit_activity_adcontainer;
      FrameLayout exitActivityAdcontainer = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityAdcontainer == null) {
        break missingId;
      }

      id = R.id.exit_activity_cancel;
      TextView exitActivityCancel = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityCancel == null) {
        break missingId;
      }

      id = R.id.exit_activity_ok;
      TextView exitActivityOk = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityOk == null) {
        break missingId;
      }

      id = R.id.exit_activity_title;
      TextView exitActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityTitle == null) {
        break missingId;
      }

      id = R.id.exit_content_rlyt;
      RelativeLayout exitContentRlyt = ViewBindings.findChildViewById(rootView, id);
      if (exitContentRlyt == null) {
        break missingId;
      }

      id = R.id.fl_midas_container;
      FrameLayout flMidasContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMidasContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, so a root of another type fails with
      // ClassCastException after all six lookups have succeeded.
      return new BxDialogExitBinding((FrameLayout) rootView, exitActivityAdcontainer,
          exitActivityCancel, exitActivityOk, exitActivityTitle, exitContentRlyt,
          flMidasContainer);
    }
    // getResourceName yields the full package:type/entry name that the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
