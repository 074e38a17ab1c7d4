/*
 * Wraps the bx_msg_notification_view_style_two layout: a LinearLayout root holding an icon, a
 * title text and a description text. Both inflate overloads end in bind. bind either returns a
 * binding with all three children set or throws, naming the first one it could not find. All
 * fields are final and are assigned once, by the constructor.
 */
package com.obnolor.shida.main.databinding;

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

public final class BxMsgNotificationViewStyleTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found under R.id.msg_notify_desc, which is the first child bind checks.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView notifyIcon;

  /**
   * Found under R.id.msg_notify_title, which is the last child bind checks. Its absence is
   * reported only if desc and icon were both found.
   */
  @NonNull
  public final TextView titleText;

  public BxMsgNotificationViewStyleTwoBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView descText, @NonNull ImageView notifyIcon, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.descText = descText;
    this.notifyIcon = notifyIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BxMsgNotificationViewStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxMsgNotificationViewStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here. Attachment happens in the next step, and only
    // when requested.
    View root = inflater.inflate(R.layout.bx_msg_notification_view_style_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxMsgNotificationViewStyleTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The order is desc, icon, title. If desc and title are both missing, break leaves the block
    // at desc, and only msg_notify_desc is named.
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

      // The casting assignments mean each found view must match its declared type, or a
      // ClassCastException is thrown.
      return new BxMsgNotificationViewStyleTwoBinding((LinearLayout) rootView, descText, notifyIcon,
          titleText);
    }
    // getResourceName returns a package:type/entry string, so the message ends in a form like
    // id/msg_notify_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
