/*
 * Wraps the bx_msg_notification_view_xiaomi layout, which has the same three child ids as the
 * style-two layout but a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * checks desc, icon and title in that order and stops at the first missing one. A successful bind
 * yields a binding whose getRoot is the view that was passed in.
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

public final class BxMsgNotificationViewXiaomiBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind rejects any root of another class with a ClassCastException
   * at the final cast.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final TextView titleText;

  public BxMsgNotificationViewXiaomiBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView descText, @NonNull ImageView notifyIcon, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.descText = descText;
    this.notifyIcon = notifyIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BxMsgNotificationViewXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxMsgNotificationViewXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.bx_msg_notification_view_xiaomi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxMsgNotificationViewXiaomiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Missing icon example: desc is found, the icon lookup returns null, id becomes
    // R.id.msg_notify_icon, and the title is never searched.
    missingId: {
      TextView descText = ViewBindings.findChildViewById(rootView, R.id.msg_notify_desc);
      if (descText == null) {
        id = R.id.msg_notify_desc;
        break missingId;
      }

      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, R.id.msg_notify_icon);
      if (notifyIcon == null) {
        id = R.id.msg_notify_icon;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.msg_notify_title);
      if (titleText == null) {
        id = R.id.msg_notify_title;
        break missingId;
      }

      return new BxMsgNotificationViewXiaomiBinding((RelativeLayout) rootView, descText,
          notifyIcon, titleText);
    }
    // Runs only after a break. The resource name, in package:type/entry form, is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
