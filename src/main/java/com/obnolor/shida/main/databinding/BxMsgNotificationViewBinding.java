/*
 * Binds the description, icon and title views of the bx_msg_notification_view layout below a
 * RelativeLayout root. Both inflate overloads end in bind. bind looks up msg_notify_desc,
 * msg_notify_icon and msg_notify_title in that order and either builds the binding or throws a
 * NullPointerException naming the first id not found. The style-one binding uses the same three
 * ids with a LinearLayout root, so the two classes differ only in root type and layout.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxMsgNotificationViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public BxMsgNotificationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descText, @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxMsgNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxMsgNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. Attaching happens below, and asking for
    // it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bx_msg_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxMsgNotificationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: if the icon is absent, the title is never checked and the
    // message names msg_notify_icon.
    missingId: {
      id = R.id.msg_notify_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.msg_notify_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.msg_notify_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here.
      return new BxMsgNotificationViewBinding((RelativeLayout) rootView, descText, iconImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
