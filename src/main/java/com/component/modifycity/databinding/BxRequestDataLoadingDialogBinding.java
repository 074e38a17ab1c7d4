/*
 * Binds the bx_request_data_loading_dialog layout to typed fields: a RelativeLayout root with one
 * Lottie animation view. inflate creates the views, and bind checks for the animation view before
 * building the binding.
 */
package com.component.modifycity.databinding;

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

public final class BxRequestDataLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlStepFindLoading;

  @NonNull
  public final LottieAnimationView viewLottie;

  private BxRequestDataLoadingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlStepFindLoading, @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.rlStepFindLoading = rlStepFindLoading;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxRequestDataLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxRequestDataLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.bx_request_data_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxRequestDataLoadingDialogBinding bind(@NonNull View rootView) {
    // The root doubles as rlStepFindLoading, and this cast runs before any lookup. A root that is
    // not a RelativeLayout therefore fails with ClassCastException first.
    RelativeLayout rlStepFindLoading = (RelativeLayout) rootView;

    int id = R.id.view_lottie;
    LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
    // With a single required child no labeled block is needed, and the message is built directly
    // from view_lottie's resource name.
    if (viewLottie == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BxRequestDataLoadingDialogBinding((RelativeLayout) rootView, rlStepFindLoading,
        viewLottie);
  }
}
