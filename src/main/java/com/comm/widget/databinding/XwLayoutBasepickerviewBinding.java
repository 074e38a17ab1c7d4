/*
 * Wraps layout xw_layout_basepickerview: a FrameLayout root plus a content container located by
 * id. inflate builds the tree and calls bind. bind checks for the container and throws if it is
 * missing, or builds the object from the root and the container. The fields are final references,
 * and the class keeps no other state.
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

public final class XwLayoutBasepickerviewBinding implements ViewBinding {
  /**
   * Inflated root, the value getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Descendant looked up by the content_container id; required by bind.
   */
  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Same view as rootView, exposed again under this name.
   */
  @NonNull
  public final FrameLayout rootLayout;

  public XwLayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; the branch below adds it to parent only
    // on request.
    View root = inflater.inflate(R.layout.xw_layout_basepickerview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwLayoutBasepickerviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Labeled block whose break leads to the error path below.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Cast fails with ClassCastException unless the layout root is a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new XwLayoutBasepickerviewBinding((FrameLayout) rootView, contentContainer, rootLayout);
    }
    // The message reports the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
