/*
 * Wraps the inflated top-tips dialog layout so callers reach its root ConstraintLayout and the
 * required logo ImageView through fields instead of repeated lookups. Both inflate overloads end
 * in bind, which finds the child by ID and builds the holder, or throws naming the missing
 * resource.
 */
package com.obnolor.shida.main.databinding;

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

  public BxVoiceDialogTopTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLogo) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxVoiceDialogTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxVoiceDialogTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so the parent can still
    // supply layout params; attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.bx_voice_dialog_top_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxVoiceDialogTopTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path; the cast below
    // requires the layout's root to be a ConstraintLayout.
    missingId: {
      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      return new BxVoiceDialogTopTipsBinding((ConstraintLayout) rootView, iconLogo);
    }
    // Turns the numeric ID into its resource name, so the message shows the layout ID rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
