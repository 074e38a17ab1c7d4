/*
 * Binds the remind layout of the life detail view, a LinearLayout root holding two
 * FontSizeTextView texts. Both inflate overloads pass the root to bind, which finds the two texts
 * by ID and returns them in a holder. If either text is not found, bind throws a
 * NullPointerException naming it.
 */
package com.module.elnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.common_res.view.FontSizeTextView;

public final class BxViewLifeDetailRemindLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontSizeTextView baikeText;

  @NonNull
  public final FontSizeTextView baikeRemindText;

  public BxViewLifeDetailRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontSizeTextView baikeText, @NonNull FontSizeTextView baikeRemindText) {
    this.rootView = rootView;
    this.baikeText = baikeText;
    this.baikeRemindText = baikeRemindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets this layout's root. It is added to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_view_life_detail_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewLifeDetailRemindLayoutBinding bind(@NonNull View rootView) {
    int id;
    // life_tv_baike is checked before life_tv_baike_remind, and id keeps the one being checked. So
    // when both are absent, the message names only life_tv_baike.
    missingId: {
      id = R.id.life_tv_baike;
      FontSizeTextView baikeText = ViewBindings.findChildViewById(rootView, id);
      if (baikeText == null) {
        break missingId;
      }

      id = R.id.life_tv_baike_remind;
      FontSizeTextView baikeRemindText = ViewBindings.findChildViewById(rootView, id);
      if (baikeRemindText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after
      // both lookups have passed.
      return new BxViewLifeDetailRemindLayoutBinding((LinearLayout) rootView, baikeText,
          baikeRemindText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
