/*
 * Gives typed access to the views of layout xw_dialog_base_bottom_noblur: its root FrameLayout and
 * one inner container found by id. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up the container and builds the object, or throws if the container is absent. bind
 * also works on a view inflated elsewhere, and the object holds nothing but view references.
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

public final class XwDialogBaseBottomNoblurBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Descendant of rootView found by id; bind will not build the object without it.
   */
  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  /**
   * The same FrameLayout instance as rootView, under a second name.
   */
  @NonNull
  public final FrameLayout rootLayout;

  public XwDialogBaseBottomNoblurBinding(@NonNull FrameLayout rootView,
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
  public static XwDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflater can use it for layout params without
    // adding the view; any adding happens just below.
    View root = inflater.inflate(R.layout.xw_dialog_base_bottom_noblur, parent, false);
    // Passing true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwDialogBaseBottomNoblurBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Labeled block: a failed lookup breaks out to the throw after it, and success returns from
    // inside, so only a missing view reaches the throw.
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a FrameLayout; any other root type
      // raises ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new XwDialogBaseBottomNoblurBinding((FrameLayout) rootView,
          baseDialogBottomContainer, rootLayout);
    }
    // getResourceName turns the numeric id held in id into a readable resource name, so the error
    // message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
