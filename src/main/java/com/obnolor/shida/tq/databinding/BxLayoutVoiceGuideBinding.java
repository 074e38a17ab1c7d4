/*
 * Binds R.layout.bx_layout_voice_guide: a FrameLayout root holding a Lottie LottieAnimationView
 * with id ts_voice_guide_lottieview. inflate builds the tree and hands its root to bind. bind
 * resolves that one view and returns the binding, or throws a NullPointerException naming the id
 * when it is absent.
 */
package com.obnolor.shida.tq.databinding;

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

public final class BxLayoutVoiceGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView tsVoiceGuideLottieview;

  public BxLayoutVoiceGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView tsVoiceGuideLottieview) {
    this.rootView = rootView;
    this.tsVoiceGuideLottieview = tsVoiceGuideLottieview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutVoiceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutVoiceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bx_layout_voice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutVoiceGuideBinding bind(@NonNull View rootView) {
    int id = R.id.ts_voice_guide_lottieview;
    LottieAnimationView tsVoiceGuideLottieview = ViewBindings.findChildViewById(rootView, id);
    if (tsVoiceGuideLottieview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout makes this cast throw.
    return new BxLayoutVoiceGuideBinding((FrameLayout) rootView, tsVoiceGuideLottieview);
  }
}
