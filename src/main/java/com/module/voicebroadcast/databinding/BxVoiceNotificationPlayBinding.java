/*
 * View binding for the notification play layout, holding its LinearLayout root and the image with
 * id msg_notify_icon. inflate always inflates without attaching, adds the root to the parent only
 * when asked, then hands the root to bind. bind looks the icon up and throws at once if it is
 * absent.
 */
package com.module.voicebroadcast.databinding;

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

public final class BxVoiceNotificationPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView notifyIcon;

  public BxVoiceNotificationPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notifyIcon) {
    this.rootView = rootView;
    this.notifyIcon = notifyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxVoiceNotificationPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxVoiceNotificationPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view explicitly below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bx_voice_notification_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxVoiceNotificationPlayBinding bind(@NonNull View rootView) {
    // Searches the children of rootView for the icon id, not rootView itself.
    ImageView notifyIcon = ViewBindings.findChildViewById(rootView, R.id.msg_notify_icon);
    if (notifyIcon == null) {
      // The message is built from the id's full resource name before the NullPointerException is
      // thrown.
      String missingId = rootView.getResources().getResourceName(R.id.msg_notify_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout; any other root type throws a
    // ClassCastException.
    return new BxVoiceNotificationPlayBinding((LinearLayout) rootView, notifyIcon);
  }
}
