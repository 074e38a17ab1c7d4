/*
 * Holds the views of the bx_dialog_protocol_sorry layout: a RelativeLayout root with a content
 * TextView, a BxFontTextView title, a no TextView and a yes Button. Both inflate methods end in
 * bind, which can also be given an existing root. bind looks each child up by id in a fixed order
 * and returns a holder only when all four are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import com.obnolor.shida.tq.widget.BxFontTextView;

public final class BxDialogProtocolSorryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContentText;

  @NonNull
  public final BxFontTextView dialogTitleText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final Button yesButton;

  public BxDialogProtocolSorryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContentText, @NonNull BxFontTextView dialogTitleText,
      @NonNull TextView noText, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.dialogContentText = dialogContentText;
    this.dialogTitleText = dialogTitleText;
    this.noText = noText;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent but
    // still returns the root itself. Attaching is then done by hand, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.bx_dialog_protocol_sorry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxDialogProtocolSorryBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the lookup in progress, so a break leaves it on the first missing child,
    // which the message below reports.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContentText = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      BxFontTextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new BxDialogProtocolSorryBinding((RelativeLayout) rootView, dialogContentText,
          dialogTitleText, noText, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
