/*
 * Binds the shared toast layout, bx_weather_common_toast_view, exposing its root LinearLayout and
 * the message TextView. Both inflate overloads end in bind, which finds toast_msg by ID or throws
 * naming the missing resource.
 */
package com.obnolor.shida.main.databinding;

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

/**
 *
 *  通用Toast 提示控件
 */
public final class ObnoLorCommonToastViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView toastMsg;

  public ObnoLorCommonToastViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObnoLorCommonToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObnoLorCommonToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so the parent can still supply
    // layout params; attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.bx_weather_common_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObnoLorCommonToastViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared error path for a failed lookup; the cast below requires
    // the root to be a LinearLayout.
    missingId: {
      id = R.id.toast_msg;
      TextView toastMsg = ViewBindings.findChildViewById(rootView, id);
      if (toastMsg == null) {
        break missingId;
      }

      return new ObnoLorCommonToastViewBinding((LinearLayout) rootView, toastMsg);
    }
    // Turns the numeric ID into its resource name, so the message shows the layout ID rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
