/*
 * Holds the views of the bx_dialog_user_protocol layout: a RelativeLayout root and five TextViews,
 * for no, title, privacy protocol, user protocol and yes. Unlike the other dialog holders here,
 * the yes view is a TextView, not a Button. The inflate overloads create the layout and delegate
 * to bind, which looks up the five children by id and either returns the holder or throws a
 * NullPointerException naming the first missing id.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxDialogUserProtocolBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView privacyProtocolText;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final TextView yesText;

  public BxDialogUserProtocolBinding(@NonNull RelativeLayout rootView, @NonNull TextView noText,
      @NonNull TextView titleText, @NonNull TextView privacyProtocolText,
      @NonNull TextView userProtocolText, @NonNull TextView yesText) {
    this.rootView = rootView;
    this.noText = noText;
    this.titleText = titleText;
    this.privacyProtocolText = privacyProtocolText;
    this.userProtocolText = userProtocolText;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxDialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxDialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_dialog_user_protocol, parent, false);
    // Attaching happens after inflation rather than through the inflater, so the method still
    // returns the layout root; with attachToParent true, a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxDialogUserProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // If both protocol views are absent, the error names tv_user_privacy_protocol, because it is
      // tried before tv_user_protocol.
      id = R.id.tv_user_privacy_protocol;
      TextView privacyProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocolText == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView userProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolText == null) {
        break missingId;
      }

      id = R.id.yes;
      // The yes lookup is typed TextView, so a Button with this id would also match, since Button
      // extends TextView.
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      return new BxDialogUserProtocolBinding((RelativeLayout) rootView, noText, titleText,
          privacyProtocolText, userProtocolText, yesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
