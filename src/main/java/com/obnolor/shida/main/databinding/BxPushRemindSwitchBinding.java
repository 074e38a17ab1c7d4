/*
 * Wraps the bx_push_remind_switch layout, whose root is itself a SwitchButton. There are no child
 * lookups: bind only rejects null and casts. inflate creates the view, adds it to parent on
 * request, and then delegates to bind.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class BxPushRemindSwitchBinding implements ViewBinding {
  @NonNull
  public final SwitchButton rootView;

  public BxPushRemindSwitchBinding(@NonNull SwitchButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BxPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.bx_push_remind_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxPushRemindSwitchBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException with the message "rootView" before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwitchButton throws ClassCastException.
    return new BxPushRemindSwitchBinding((SwitchButton) rootView);
  }
}
