/*
 * Holds the views of the bx_dialog_voice_feedback layout: a RelativeLayout root with cancel and
 * commit TextViews, two CheckBoxes with ids check_content_error and check_no_voice, and a content
 * EditText. Both inflate overloads create the layout and end in bind, which is also the entry
 * point for an already inflated root. bind checks the five ids in order and returns the holder
 * only when every child exists; the first missing one ends the search with a NullPointerException
 * naming it.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxDialogVoiceFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButtonText;

  /**
   * Bound to R.id.check_content_error. The constructor takes this box before checkNoVoiceBox,
   * matching the lookup order in bind.
   */
  @NonNull
  public final CheckBox checkContentErrorBox;

  @NonNull
  public final CheckBox checkNoVoiceBox;

  @NonNull
  public final TextView commitButtonText;

  @NonNull
  public final EditText contentEditText;

  public BxDialogVoiceFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButtonText, @NonNull CheckBox checkContentErrorBox,
      @NonNull CheckBox checkNoVoiceBox, @NonNull TextView commitButtonText,
      @NonNull EditText contentEditText) {
    this.rootView = rootView;
    this.cancelButtonText = cancelButtonText;
    this.checkContentErrorBox = checkContentErrorBox;
    this.checkNoVoiceBox = checkNoVoiceBox;
    this.commitButtonText = commitButtonText;
    this.contentEditText = contentEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxDialogVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxDialogVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params for the root; false
    // keeps the inflater from attaching it, which is done below.
    View root = inflater.inflate(R.layout.bx_dialog_voice_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxDialogVoiceFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonText == null) {
        break missingId;
      }

      id = R.id.check_content_error;
      CheckBox checkContentErrorBox = ViewBindings.findChildViewById(rootView, id);
      if (checkContentErrorBox == null) {
        break missingId;
      }

      id = R.id.check_no_voice;
      CheckBox checkNoVoiceBox = ViewBindings.findChildViewById(rootView, id);
      if (checkNoVoiceBox == null) {
        break missingId;
      }

      id = R.id.commit_button;
      TextView commitButtonText = ViewBindings.findChildViewById(rootView, id);
      if (commitButtonText == null) {
        break missingId;
      }

      id = R.id.content_text;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast assumes the layout root is a
      // RelativeLayout.
      return new BxDialogVoiceFeedbackBinding((RelativeLayout) rootView, cancelButtonText,
          checkContentErrorBox, checkNoVoiceBox, commitButtonText, contentEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers get either a holder with every
    // field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
