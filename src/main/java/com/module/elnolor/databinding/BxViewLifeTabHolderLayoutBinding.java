/*
 * Binds a tab holder layout of the life view: a LinearLayout root with a RecyclerView of items and
 * a title text. inflate and bind share one path: bind finds the list and then the title by ID. If
 * either is absent, bind throws a NullPointerException naming the first one not found, so a
 * returned binding always holds both views.
 */
package com.module.elnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxViewLifeTabHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView titleText;

  public BxViewLifeTabHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always gets this layout's root. The root is added to
    // parent afterwards only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_view_life_tab_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewLifeTabHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a break leaves it on the failed one. For example, if
    // item_rlv is found but tv_mdl_title is not, the message names tv_mdl_title.
    missingId: {
      id = R.id.item_rlv;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_mdl_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BxViewLifeTabHolderLayoutBinding((LinearLayout) rootView, itemRecyclerView,
          titleText);
    }
    // Only reached after a break, using the ID kept in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
