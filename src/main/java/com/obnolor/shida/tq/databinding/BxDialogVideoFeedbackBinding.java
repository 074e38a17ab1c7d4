/*
 * Holds the views of the bx_dialog_video_feedback layout: a RelativeLayout root with cancel and
 * commit TextViews, five CheckBoxes, a clear ImageView and a content EditText. The inflate
 * overloads create the layout, optionally add it to a parent, and pass the root to bind. bind
 * resolves the nine children by id one after another and constructs the holder with all of them,
 * so a holder never contains a null view. If any lookup returns null, it stops there and throws a
 * NullPointerException with that id's resource name.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxDialogVideoFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButtonText;

  /**
   * check1Box to check5Box map to R.id.check1 to R.id.check5 in that order. The constructor takes
   * them in the same order, so swapping two arguments would bind the wrong boxes without any
   * error.
   */
  @NonNull
  public final CheckBox check1Box;

  @NonNull
  public final CheckBox check2Box;

  @NonNull
  public final CheckBox check3Box;

  @NonNull
  public final CheckBox check4Box;

  @NonNull
  public final CheckBox check5Box;

  @NonNull
  public final TextView commitButtonText;

  @NonNull
  public final ImageView contentClearImage;

  @NonNull
  public final EditText contentEditText;

  public BxDialogVideoFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButtonText, @NonNull CheckBox check1Box, @NonNull CheckBox check2Box,
      @NonNull CheckBox check3Box, @NonNull CheckBox check4Box, @NonNull CheckBox check5Box,
      @NonNull TextView commitButtonText, @NonNull ImageView contentClearImage,
      @NonNull EditText contentEditText) {
    this.rootView = rootView;
    this.cancelButtonText = cancelButtonText;
    this.check1Box = check1Box;
    this.check2Box = check2Box;
    this.check3Box = check3Box;
    this.check4Box = check4Box;
    this.check5Box = check5Box;
    this.commitButtonText = commitButtonText;
    this.contentClearImage = contentClearImage;
    this.contentEditText = contentEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxDialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxDialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root in every
    // case; attaching, when asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.bx_dialog_video_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxDialogVideoFeedbackBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup jump straight to the throw with id still set. For
    // instance, if check1 through check3 exist but check4 does not, the search ends at
    // R.id.check4, and content_clear and content_text are never searched.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonText == null) {
        break missingId;
      }

      id = R.id.check1;
      CheckBox check1Box = ViewBindings.findChildViewById(rootView, id);
      if (check1Box == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2Box = ViewBindings.findChildViewById(rootView, id);
      if (check2Box == null) {
        break missingId;
      }

      id = R.id.check3;
      CheckBox check3Box = ViewBindings.findChildViewById(rootView, id);
      if (check3Box == null) {
        break missingId;
      }

      id = R.id.check4;
      CheckBox check4Box = ViewBindings.findChildViewById(rootView, id);
      if (check4Box == null) {
        break missingId;
      }

      id = R.id.check5;
      CheckBox check5Box = ViewBindings.findChildViewById(rootView, id);
      if (check5Box == null) {
        break missingId;
      }

      id = R.id.commit_button;
      TextView commitButtonText = ViewBindings.findChildViewById(rootView, id);
      if (commitButtonText == null) {
        break missingId;
      }

      id = R.id.content_clear;
      ImageView contentClearImage = ViewBindings.findChildViewById(rootView, id);
      if (contentClearImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      return new BxDialogVideoFeedbackBinding((RelativeLayout) rootView, cancelButtonText,
          check1Box, check2Box, check3Box, check4Box, check5Box, commitButtonText,
          contentClearImage, contentEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
