/*
 * Wraps the bx_view_item_feedback layout: a LinearLayout root with two EditTexts, a RecyclerView,
 * a count text and a RelativeLayout under the id btn_submit. Both inflate overloads end in bind.
 * bind looks up the five children in a fixed order and throws naming the first id it cannot find.
 * A successful bind returns a binding whose final fields hold those views and the cast root.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxViewItemFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found under R.id.btn_submit and typed as RelativeLayout. The casting assignment in bind throws
   * ClassCastException if that id is given to a view of another class.
   */
  @NonNull
  public final RelativeLayout submitButtonLayout;

  /**
   * Found under R.id.edit_info.
   */
  @NonNull
  public final EditText infoEdit;

  /**
   * Found under R.id.edit_reason.
   */
  @NonNull
  public final EditText reasonEdit;

  /**
   * Found under R.id.gv. The view must be a RecyclerView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView galleryList;

  /**
   * Found under R.id.tv_nums, which is the last lookup in bind.
   */
  @NonNull
  public final TextView numsText;

  public BxViewItemFeedbackBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout submitButtonLayout, @NonNull EditText infoEdit,
      @NonNull EditText reasonEdit, @NonNull RecyclerView galleryList, @NonNull TextView numsText) {
    this.rootLayout = rootLayout;
    this.submitButtonLayout = submitButtonLayout;
    this.infoEdit = infoEdit;
    this.reasonEdit = reasonEdit;
    this.galleryList = galleryList;
    this.numsText = numsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BxViewItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The addView below attaches the view when requested,
    // and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.bx_view_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewItemFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The order is btn_submit, edit_info, edit_reason, gv, tv_nums. If edit_reason and gv are both
    // missing, the third check breaks out first, so only edit_reason is reported.
    missingId: {
      RelativeLayout submitButtonLayout = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (submitButtonLayout == null) {
        id = R.id.btn_submit;
        break missingId;
      }

      EditText infoEdit = ViewBindings.findChildViewById(rootView, R.id.edit_info);
      if (infoEdit == null) {
        id = R.id.edit_info;
        break missingId;
      }

      EditText reasonEdit = ViewBindings.findChildViewById(rootView, R.id.edit_reason);
      if (reasonEdit == null) {
        id = R.id.edit_reason;
        break missingId;
      }

      RecyclerView galleryList = ViewBindings.findChildViewById(rootView, R.id.gv);
      if (galleryList == null) {
        id = R.id.gv;
        break missingId;
      }

      TextView numsText = ViewBindings.findChildViewById(rootView, R.id.tv_nums);
      if (numsText == null) {
        id = R.id.tv_nums;
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root class throws ClassCastException here.
      return new BxViewItemFeedbackBinding((LinearLayout) rootView, submitButtonLayout, infoEdit,
          reasonEdit, galleryList, numsText);
    }
    // getResourceName gives the id as package:type/entry, so a missing gv produces a message
    // ending in id/gv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
