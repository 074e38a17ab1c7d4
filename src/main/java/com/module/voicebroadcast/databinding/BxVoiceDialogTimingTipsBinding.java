/*
 * Builds a typed holder for the bx_voice_dialog_timing_tips layout. Its outer view is a
 * RelativeLayout with an image, a RadiusTextView confirm button, title and content texts, and an
 * inner RelativeLayout. inflate creates and optionally attaches the layout, then bind resolves
 * five children by id in order. Unlike the bindings whose root field is the root view itself, root
 * here is looked up by R.id.root_view, so it is the view carrying that id and need not be
 * rootView.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.radius.RadiusTextView;

public final class BxVoiceDialogTimingTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as an ImageView, so the view with this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView lottieViewLocation;

  /**
   * Found by id rather than cast from the root, and null-checked like the other children.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RadiusTextView textConfirm;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  public BxVoiceDialogTimingTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lottieViewLocation, @NonNull RelativeLayout root,
      @NonNull RadiusTextView textConfirm, @NonNull TextView textContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.lottieViewLocation = lottieViewLocation;
    this.root = root;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxVoiceDialogTimingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxVoiceDialogTimingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bx_voice_dialog_timing_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxVoiceDialogTimingTipsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id tracks the current lookup, so a break reports the first missing view. For example, it is
    // R.id.root_view if the inner layout is absent.
    missingId: {
      id = R.id.lottie_view_location;
      ImageView lottieViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLocation == null) {
        break missingId;
      }

      id = R.id.root_view;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      // The view at this id must be the library's RadiusTextView class or a subclass.
      RadiusTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new BxVoiceDialogTimingTipsBinding((RelativeLayout) rootView, lottieViewLocation, root,
          textConfirm, textContent, textTitle);
    }
    // Gets the full resource name of the missing id for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
