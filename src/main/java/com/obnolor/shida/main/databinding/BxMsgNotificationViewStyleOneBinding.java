/*
 * Binds the same msg_notify_desc, msg_notify_icon and msg_notify_title children as the plain
 * notification binding, but for the bx_msg_notification_view_style_one layout, whose root must be
 * a LinearLayout. inflate creates that layout and delegates to bind. bind fills the three fields
 * only when all lookups succeed and otherwise reports the first missing id in a
 * NullPointerException.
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

public final class BxMsgNotificationViewStyleOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the views as given; bind is the path that checks each one was found under rootView.
   */
  public BxMsgNotificationViewStyleOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descText, @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxMsgNotificationViewStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxMsgNotificationViewStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root that bind needs, even when
    // a parent is passed.
    View root = inflater.inflate(R.layout.bx_msg_notification_view_style_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxMsgNotificationViewStyleOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id keeps the last attempted lookup, so after a break it names the view that was missing,
    // such as msg_notify_desc if the description is absent.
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

      return new BxMsgNotificationViewStyleOneBinding((LinearLayout) rootView, descText, iconImage,
          titleText);
    }
    // getResourceName turns the numeric id into a readable name for the message. A missing child
    // surfaces as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
