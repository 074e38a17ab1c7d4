/*
 * Holds the views of the skycon animation layout, a frame layout root with one Lottie view. The
 * inflate methods create the layout, add it to a parent when asked, and hand the root to bind.
 * bind looks up the Lottie view by id and throws with that id's resource name when the view is
 * absent.
 */
package com.jalriria.lanlafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obnolor.shida.R;

/**
 * Binding for xt_layout_skycon_anim. Once bind returns, every field is non-null.
 */
public final class XtLayoutSkyconAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  public XtLayoutSkyconAnimBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtLayoutSkyconAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtLayoutSkyconAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so it joins the parent at
    // most once; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xt_layout_skycon_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtLayoutSkyconAnimBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to a single error path, with id holding
    // the view that was not found.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout.
      return new XtLayoutSkyconAnimBinding((FrameLayout) rootView, animationView);
    }
    // getResourceName turns the numeric id into a readable package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
