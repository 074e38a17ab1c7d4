/*
 * Binds layout xw_view_item_ad_tip_before, a ConstraintLayout root with two TextViews found by id.
 * Callers inflate through this class or call bind on an existing view. bind looks up text_first
 * and then text_second, and throws naming the first one that is absent. The object then exposes
 * the root and both text views as final fields.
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

public final class XwViewItemAdTipBeforeBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * TextView with id text_first, looked up first.
   */
  @NonNull
  public final TextView textFirst;

  /**
   * TextView with id text_second, looked up only after text_first is found.
   */
  @NonNull
  public final TextView textSecond;

  public XwViewItemAdTipBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewItemAdTipBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewItemAdTipBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the branch below adds the view on request.
    View root = inflater.inflate(R.layout.xw_view_item_ad_tip_before, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewItemAdTipBeforeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // If text_first is missing, the break happens before text_second is looked up, so only
    // text_first is named even when both are absent.
    missingId: {
      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // ClassCastException here means the layout root is not a ConstraintLayout.
      return new XwViewItemAdTipBeforeBinding((ConstraintLayout) rootView, textFirst, textSecond);
    }
    // Uses the resource name of the missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
