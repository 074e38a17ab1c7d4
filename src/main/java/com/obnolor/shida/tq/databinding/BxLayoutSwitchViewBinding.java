/*
 * Binds R.layout.bx_layout_switch_view, whose LinearLayout root contains TextViews with ids
 * buttonChart and buttonList. inflate creates the tree and passes its root to bind. bind resolves
 * buttonChart first, then buttonList, and builds the binding only when both exist; otherwise it
 * throws a NullPointerException with the absent id's resource name.
 */
package com.obnolor.shida.tq.databinding;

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

public final class BxLayoutSwitchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonChart;

  @NonNull
  public final TextView buttonList;

  public BxLayoutSwitchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonChart, @NonNull TextView buttonList) {
    this.rootView = rootView;
    this.buttonChart = buttonChart;
    this.buttonList = buttonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.bx_layout_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonChart;
      TextView buttonChart = ViewBindings.findChildViewById(rootView, id);
      if (buttonChart == null) {
        break missingId;
      }

      // Reached only after buttonChart was found; if this lookup is null the message names
      // buttonList, not buttonChart.
      id = R.id.buttonList;
      TextView buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new BxLayoutSwitchViewBinding((LinearLayout) rootView, buttonChart, buttonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
