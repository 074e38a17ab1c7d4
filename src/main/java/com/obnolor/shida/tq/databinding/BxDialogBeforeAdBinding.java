/*
 * Wraps the views of the bx_dialog_before_ad layout in one object, with a typed field for each
 * required child. Both inflate overloads end in bind, and bind can also be called directly on a
 * root inflated elsewhere. bind looks up the children by ID one at a time and builds the binding
 * only when all seven are found. The first missing ID stops the search and is reported by name in
 * a NullPointerException.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxDialogBeforeAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * Typed only as View, so anything layout-specific needs a cast by the caller.
   */
  @NonNull
  public final View middle;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ImageView topView;

  public BxDialogBeforeAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull View middle,
      @NonNull TextView titleLeft, @NonNull TextView titleRight, @NonNull ImageView topView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.middle = middle;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxDialogBeforeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxDialogBeforeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attach true LayoutInflater would return the
    // parent rather than the inflated root that bind needs. The root is added to the parent by
    // hand afterward, and the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.bx_dialog_before_ad, parent, false);
    // parent is nullable in the signature, yet passing true with a null parent makes addView throw
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxDialogBeforeAdBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the code after the block can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.top_view;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when every child was found.
      return new BxDialogBeforeAdBinding((ConstraintLayout) rootView, cancel, confirm, content,
          middle, titleLeft, titleRight, topView);
    }
    // Gives the full resource name, so a missing confirm view is reported by its id/confirm entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
