/*
 * Binds the four required children of the bx_dialog_current_weather layout to typed fields under a
 * RelativeLayout root. inflate creates the tree detached, attaches it on request and passes it to
 * bind, which looks up no, text_tips, title and yes in that order. A lookup that returns null
 * stops construction and raises a NullPointerException carrying that ID's resource name.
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

public final class BxDialogCurrentWeatherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  public BxDialogCurrentWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
      @NonNull TextView textTips, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.textTips = textTips;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxDialogCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxDialogCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_dialog_current_weather, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxDialogCurrentWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      // yes is bound as a Button while no is a TextView, so changing either type in the layout
      // breaks its assignment at run time.
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new BxDialogCurrentWeatherBinding((RelativeLayout) rootView, no, textTips, title,
          yes);
    }
    // Reached only through a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
