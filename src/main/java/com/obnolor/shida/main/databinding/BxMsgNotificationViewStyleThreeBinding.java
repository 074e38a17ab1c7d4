/*
 * Wraps the bx_msg_notification_view_style_three layout, whose only required child is the
 * notification icon. Both inflate overloads build the view tree and then call bind. bind looks up
 * the icon and stores it in a final field, along with the root cast to LinearLayout. getRoot
 * returns that same root object.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxMsgNotificationViewStyleThreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the child with R.id.msg_notify_icon. bind throws before construction if that child
   * is absent, so bind never builds an instance with this field null.
   */
  @NonNull
  public final ImageView notifyIcon;

  public BxMsgNotificationViewStyleThreeBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView notifyIcon) {
    this.rootLayout = rootLayout;
    this.notifyIcon = notifyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BxMsgNotificationViewStyleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxMsgNotificationViewStyleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while false keeps the view unattached until
    // the check below. A true attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.bx_msg_notification_view_style_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxMsgNotificationViewStyleThreeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, R.id.msg_notify_icon);
      if (notifyIcon == null) {
        id = R.id.msg_notify_icon;
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException here
      // rather than the missing-view error.
      return new BxMsgNotificationViewStyleThreeBinding((LinearLayout) rootView, notifyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
