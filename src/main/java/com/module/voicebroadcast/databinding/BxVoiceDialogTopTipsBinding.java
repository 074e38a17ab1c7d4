/*
 * Builds a typed holder for the bx_voice_dialog_top_tips layout: a ConstraintLayout root and one
 * ImageView. inflate creates and optionally attaches the layout, and bind looks up the image by
 * id, throwing with its resource name if it is absent. The root field is the root view itself, so
 * rootView and root are the same object.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxVoiceDialogTopTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ConstraintLayout root;

  public BxVoiceDialogTopTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLogo, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxVoiceDialogTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxVoiceDialogTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.bx_voice_dialog_top_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxVoiceDialogTopTipsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      // Taken by a cast, not a lookup, so it cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new BxVoiceDialogTopTipsBinding((ConstraintLayout) rootView, iconLogo, root);
    }
    // Reached only when iconLogo was not found, so id is always R.id.iconLogo here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
