/*
 * Holds the views of the bx_dialog_push_permission layout: a RelativeLayout root with message, no
 * and title TextViews and a yes Button. inflate creates the layout and hands its root to bind.
 * bind searches for the four children by id in the order message, no, title, yes and builds the
 * holder from them, or throws a NullPointerException that names the first id it could not find.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxDialogPushPermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button yesButton;

  public BxDialogPushPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageText, @NonNull TextView noText, @NonNull TextView titleText,
      @NonNull Button yesButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.noText = noText;
    this.titleText = titleText;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxDialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the returned root is detached and the layout
    // params written on its XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxDialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_dialog_push_permission, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true needs a non-null parent or
      // this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxDialogPushPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new BxDialogPushPermissionBinding((RelativeLayout) rootView, messageText, noText,
          titleText, yesButton);
    }
    // getResourceName turns the saved numeric id into its package:type/name form for the message,
    // for example the name of R.id.title if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
