/*
 * Inflates or wraps xw_common_empty_layout_black and keeps its LinearLayout root with an icon and
 * two text views. bind looks up the same three IDs as the other empty-state holder, so only the
 * layout resource differs between them. Both inflate overloads funnel into bind, which throws
 * NullPointerException naming the first absent ID.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class XwCommonEmptyLayoutBlackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView svEmptyIcon;

  @NonNull
  public final TextView svEmptyRetry;

  @NonNull
  public final TextView svEmptyTip;

  public XwCommonEmptyLayoutBlackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView svEmptyIcon, @NonNull TextView svEmptyRetry,
      @NonNull TextView svEmptyTip) {
    this.rootView = rootView;
    this.svEmptyIcon = svEmptyIcon;
    this.svEmptyRetry = svEmptyRetry;
    this.svEmptyTip = svEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwCommonEmptyLayoutBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing attaches the result and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwCommonEmptyLayoutBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the return value is the layout's root. Attaching, if requested,
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.xw_common_empty_layout_black, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwCommonEmptyLayoutBlackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching. A break therefore leaves id equal to the view that
    // could not be found.
    missingId: {
      id = R.id.sv_empty_icon;
      ImageView svEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyIcon == null) {
        break missingId;
      }

      id = R.id.sv_empty_retry;
      TextView svEmptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyRetry == null) {
        break missingId;
      }

      id = R.id.sv_empty_tip;
      TextView svEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyTip == null) {
        break missingId;
      }

      // The cast happens after all lookups. A root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view message.
      return new XwCommonEmptyLayoutBlackBinding((LinearLayout) rootView, svEmptyIcon,
          svEmptyRetry, svEmptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
