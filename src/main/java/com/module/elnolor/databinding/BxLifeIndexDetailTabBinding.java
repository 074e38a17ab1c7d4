/*
 * Binds the detail tab layout, a ConstraintLayout root holding a divider view, a date description
 * text and a FontSizeTextView date title. The inflate overloads create the root and hand it to
 * bind. bind looks up the three children by ID and returns a holder of them, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.module.elnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.common_res.view.FontSizeTextView;

public final class BxLifeIndexDetailTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under dl_line satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView dateDescText;

  @NonNull
  public final FontSizeTextView dateTitleText;

  public BxLifeIndexDetailTabBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView dateDescText, @NonNull FontSizeTextView dateTitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.dateDescText = dateDescText;
    this.dateTitleText = dateTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLifeIndexDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLifeIndexDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.bx_life_index_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLifeIndexDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // The order is divider, description, then title. id always holds the ID under test, so a break
    // reports that one.
    missingId: {
      id = R.id.dl_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textDateDesc;
      TextView dateDescText = ViewBindings.findChildViewById(rootView, id);
      if (dateDescText == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      FontSizeTextView dateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BxLifeIndexDetailTabBinding((ConstraintLayout) rootView, divider, dateDescText,
          dateTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
