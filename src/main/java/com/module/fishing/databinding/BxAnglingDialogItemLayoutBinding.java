/*
 * Binds R.layout.bx_angling_dialog_item_layout, whose LinearLayout root holds one required
 * TextView, tv_place, exposed as placeText. The inflate methods build the tree and pass its root
 * to bind. bind throws NullPointerException naming tv_place when that child is missing.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxAnglingDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView placeText;

  public BxAnglingDialogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView placeText) {
    this.rootView = rootView;
    this.placeText = placeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxAnglingDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxAnglingDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bx_angling_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxAnglingDialogItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always leaves id at R.id.tv_place.
    missingId: {
      id = R.id.tv_place;
      TextView placeText = ViewBindings.findChildViewById(rootView, R.id.tv_place);
      if (placeText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BxAnglingDialogItemLayoutBinding((LinearLayout) rootView, placeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
