/*
 * Binds layout xw_view_item_ad_tip, a ConstraintLayout root with one TextView looked up by the
 * content id. The inflate overloads create the tree and delegate to bind. bind throws naming
 * content if that view is absent, and otherwise returns an object holding both references.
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

public final class XwViewItemAdTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * TextView found by id content beneath the root; bind requires it.
   */
  @NonNull
  public final TextView content;

  public XwViewItemAdTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewItemAdTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewItemAdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.xw_view_item_ad_tip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewItemAdTipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A break here means content was not found, and the code after the block reports it.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new XwViewItemAdTipBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
