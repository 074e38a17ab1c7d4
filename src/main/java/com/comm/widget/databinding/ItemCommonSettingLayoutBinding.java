/*
 * Inflates or wraps the item_common_setting_layout view tree and keeps typed references to its
 * root RelativeLayout and seven children found by ID. Both inflate overloads end in bind. bind
 * looks up each child under the given root and builds the holder only when every lookup succeeds.
 * Otherwise it throws NullPointerException naming the first ID not found. Every field is final and
 * set once in the constructor, so a holder keeps pointing at the tree it was built from.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.common_res.view.FontSizeTextView;
import com.kyleduo.switchbutton.SwitchButton;

public final class ItemCommonSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivRemindRed;

  /**
   * Held as a TextView although its ID is iv_right_arrow. bind assigns the lookup result to this
   * type, so changing the view's class in the layout needs a matching change here.
   */
  @NonNull
  public final TextView ivRightArrow;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final FontSizeTextView tvItemText;

  @NonNull
  public final FontSizeTextView tvRightText;

  public ItemCommonSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout arrowLayout, @NonNull View bottomLine, @NonNull ImageView ivRemindRed,
      @NonNull TextView ivRightArrow, @NonNull SwitchButton switchButton,
      @NonNull FontSizeTextView tvItemText, @NonNull FontSizeTextView tvRightText) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.bottomLine = bottomLine;
    this.ivRemindRed = ivRemindRed;
    this.ivRightArrow = ivRightArrow;
    this.switchButton = switchButton;
    this.tvItemText = tvItemText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so callers can place it in a window or
    // parent themselves.
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from and nothing attaches
    // the root, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it. Attaching is kept false
    // here and done below, so inflate returns the layout's own root rather than the parent, and
    // bind gets the view it expects.
    View root = inflater.inflate(R.layout.item_common_setting_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID looked up most recently, so after a break it names the view that was not found.
    int id;
    // Lookups run in a fixed order and the first miss leaves the block. For example, if both
    // switch_button and tv_item_text are absent, only switch_button is reported.
    missingId: {
      id = R.id.arrow_ll;
      LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_remind_red;
      ImageView ivRemindRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindRed == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      TextView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      FontSizeTextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      FontSizeTextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found. A root that is not a
      // RelativeLayout therefore fails here with ClassCastException, not with the missing-view
      // error.
      return new ItemCommonSettingLayoutBinding((RelativeLayout) rootView, arrowLayout, bottomLine,
          ivRemindRed, ivRightArrow, switchButton, tvItemText, tvRightText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
