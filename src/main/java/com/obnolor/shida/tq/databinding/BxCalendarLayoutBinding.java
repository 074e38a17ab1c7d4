/*
 * Holds typed references to the views of the bx_calendar_layout resource, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each child by its resource id in a fixed order. On the first one not found it stops and
 * throws with that id's resource name; otherwise it builds an instance whose final fields are set
 * once and not reassigned.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxCalendarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the same object as rootView, because the root is cast here instead of being
   * looked up by id.
   */
  @NonNull
  public final ConstraintLayout bxCalendarLay;

  @NonNull
  public final ImageView ivChineseCalendar;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiText;

  @NonNull
  public final TextView tvNlDate;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiText;

  public BxCalendarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bxCalendarLay,
      @NonNull ImageView ivChineseCalendar, @NonNull ImageView ivEnter, @NonNull TextView tvJi, @NonNull TextView tvJiText,
      @NonNull TextView tvNlDate, @NonNull TextView tvYi, @NonNull TextView tvYiText) {
    this.rootView = rootView;
    this.bxCalendarLay = bxCalendarLay;
    this.ivChineseCalendar = ivChineseCalendar;
    this.ivEnter = ivEnter;
    this.tvJi = tvJi;
    this.tvJiText = tvJiText;
    this.tvNlDate = tvNlDate;
    this.tvYi = tvYi;
    this.tvYiText = tvYiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the parent only supplies layout parameters and
    // attaching is done by addView below; that means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxCalendarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // id is checked.
      ConstraintLayout bxCalendarLay = (ConstraintLayout) rootView;

      id = R.id.iv_chinese_calendar;
      ImageView ivChineseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivChineseCalendar == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_ji_text;
      TextView tvJiText = ViewBindings.findChildViewById(rootView, id);
      if (tvJiText == null) {
        break missingId;
      }

      id = R.id.tv_nl_date;
      TextView tvNlDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNlDate == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_yi_text;
      TextView tvYiText = ViewBindings.findChildViewById(rootView, id);
      if (tvYiText == null) {
        break missingId;
      }

      return new BxCalendarLayoutBinding((ConstraintLayout) rootView, bxCalendarLay,
          ivChineseCalendar, ivEnter, tvJi, tvJiText, tvNlDate, tvYi, tvYiText);
    }
    // Reached only by a break, with id holding the first lookup that returned null; if both tv_ji
    // and tv_yi are missing, tv_ji is named because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
