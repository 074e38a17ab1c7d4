/*
 * Builds a typed holder for the bx_voice_dialog_home_show_voice layout, whose root is a
 * RelativeLayout holding an image, a container and two texts. inflate creates the layout and
 * optionally attaches it, then bind finds four children by id in order. If all four are there,
 * bind builds the holder. The root field is not looked up but is the root view itself, so rootView
 * and root refer to the same object.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxVoiceDialogHomeShowVoiceBinding implements ViewBinding {
  /**
   * bind fills this by casting the given view, so that view must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRegularImage;

  @NonNull
  public final LinearLayout llytRegularContainer;

  /**
   * Always the same object as rootView, taken by a cast rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvRegularDescribe;

  @NonNull
  public final TextView tvRegularTitle;

  public BxVoiceDialogHomeShowVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRegularImage, @NonNull LinearLayout llytRegularContainer,
      @NonNull RelativeLayout root, @NonNull TextView tvRegularDescribe,
      @NonNull TextView tvRegularTitle) {
    this.rootView = rootView;
    this.ivRegularImage = ivRegularImage;
    this.llytRegularContainer = llytRegularContainer;
    this.root = root;
    this.tvRegularDescribe = tvRegularDescribe;
    this.tvRegularTitle = tvRegularTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxVoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxVoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here; attaching happens below. That step needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bx_voice_dialog_home_show_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxVoiceDialogHomeShowVoiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id keeps the last id tried, so on a break it points at the first missing child. For example,
    // it is R.id.tv_regular_title if only the title is absent.
    missingId: {
      id = R.id.iv_regular_image;
      ImageView ivRegularImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRegularImage == null) {
        break missingId;
      }

      id = R.id.llyt_regular_container;
      LinearLayout llytRegularContainer = ViewBindings.findChildViewById(rootView, id);
      if (llytRegularContainer == null) {
        break missingId;
      }

      // No lookup or null check is made for root. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_regular_describe;
      TextView tvRegularDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularDescribe == null) {
        break missingId;
      }

      id = R.id.tv_regular_title;
      TextView tvRegularTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularTitle == null) {
        break missingId;
      }

      return new BxVoiceDialogHomeShowVoiceBinding((RelativeLayout) rootView, ivRegularImage,
          llytRegularContainer, root, tvRegularDescribe, tvRegularTitle);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
