/*
 * Holds typed references to the views of R.layout.bx_activity_main: the LinearLayout root and the
 * FrameLayout with id layout_top_item. Callers either inflate the layout with one of the inflate
 * methods or pass an existing root to bind. bind looks up the required child and throws if it is
 * absent.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutTopItem;

  public BxActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutTopItem) {
    this.rootView = rootView;
    this.layoutTopItem = layoutTopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout's own root, which
    // bind needs. Attaching is done by hand afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bx_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and reach the error path, with
    // id still holding the missing view's id.
    missingId: {
      id = R.id.layout_top_item;
      FrameLayout layoutTopItem = ViewBindings.findChildViewById(rootView, R.id.layout_top_item);
      if (layoutTopItem == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast throws ClassCastException.
      return new BxActivityMainBinding((LinearLayout) rootView, layoutTopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
