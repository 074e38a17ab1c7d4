/*
 * Binds the bx_dialog_location_loading layout, which holds a LottieAnimationView under a
 * RelativeLayout root. Both inflate overloads end in bind. bind finds the animation view and an
 * inner RelativeLayout by ID and throws a NullPointerException with the resource name if either is
 * missing.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obnolor.shida.R;

public final class BxDialogLocationLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieViewLocation;

  /**
   * The child RelativeLayout with ID root_view, found among the root's descendants. It is a
   * different view from rootView, the outer layout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView1;

  public BxDialogLocationLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieViewLocation, @NonNull RelativeLayout rootView1) {
    this.rootView = rootView;
    this.lottieViewLocation = lottieViewLocation;
    this.rootView1 = rootView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives, and casts, the inflated view itself.
    View root = inflater.inflate(R.layout.bx_dialog_location_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxDialogLocationLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_view_location;
      LottieAnimationView lottieViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLocation == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Checked second, so it is reported only when the animation view was found.
      RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new BxDialogLocationLoadingBinding((RelativeLayout) rootView, lottieViewLocation,
          rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
