/*
 * Binds layout xw_view_item_ad_tip_exit, a ConstraintLayout root with four TextViews. inflate
 * builds the tree and passes it to bind. bind finds the views in the order exit, keepOn,
 * text_first, text_second. It throws naming the first missing one, or builds the object with all
 * four. The fields are final and set only by the constructor.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class XwViewItemAdTipExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * TextView with id exit, the first one bind looks for.
   */
  @NonNull
  public final TextView exit;

  /**
   * TextView with id keepOn, checked second.
   */
  @NonNull
  public final TextView keepOn;

  /**
   * Found by id text_first; the field carries an exit prefix that the id does not.
   */
  @NonNull
  public final TextView exitTextFirst;

  /**
   * Found by id text_second, the last lookup.
   */
  @NonNull
  public final TextView exitTextSecond;

  public XwViewItemAdTipExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exit,
      @NonNull TextView keepOn, @NonNull TextView exitTextFirst, @NonNull TextView exitTextSecond) {
    this.rootView = rootView;
    this.exit = exit;
    this.keepOn = keepOn;
    this.exitTextFirst = exitTextFirst;
    this.exitTextSecond = exitTextSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the branch below does that when asked.
    View root = inflater.inflate(R.layout.xw_view_item_ad_tip_exit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewItemAdTipExitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each step sets id before its lookup, so the exception names exactly the view that failed.
    // For example, if exit and keepOn are found but text_first is not, the message names
    // text_first and text_second is skipped.
    missingId: {
      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.keepOn;
      TextView keepOn = ViewBindings.findChildViewById(rootView, id);
      if (keepOn == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView exitTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (exitTextFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView exitTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (exitTextSecond == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw ClassCastException.
      return new XwViewItemAdTipExitBinding((ConstraintLayout) rootView, exit, keepOn,
          exitTextFirst, exitTextSecond);
    }
    // The message gives the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
