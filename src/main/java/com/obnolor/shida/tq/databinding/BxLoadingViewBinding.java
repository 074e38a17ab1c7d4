/*
 * Binds R.layout.bx_loading_view: a FrameLayout root holding a TextView with id id_tv_loadingmsg
 * and a ProgressBar with id progressbar. inflate builds the tree and calls bind, which resolves
 * the TextView and then the ProgressBar. bind returns a binding only when both are found;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxLoadingViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView idTvLoadingmsg;

  @NonNull
  public final ProgressBar progressbar;

  public BxLoadingViewBinding(@NonNull FrameLayout rootView, @NonNull TextView idTvLoadingmsg,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.idTvLoadingmsg = idTvLoadingmsg;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only. The addView below attaches when attachToParent is true and
    // fails on a null parent.
    View root = inflater.inflate(R.layout.bx_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_tv_loadingmsg;
      TextView idTvLoadingmsg = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingmsg == null) {
        break missingId;
      }

      // If the text view was found but this lookup is null, id now holds progressbar and the
      // message names it.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast throws if the root is not a FrameLayout.
      return new BxLoadingViewBinding((FrameLayout) rootView, idTvLoadingmsg, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
