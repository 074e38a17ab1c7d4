/*
 * Binds layout xw_pickerview_time: a LinearLayout root, six WheelView fields and an inner
 * LinearLayout. inflate builds the tree and passes it to bind. bind searches the seven views by id
 * in a fixed order and returns a binding only when all are found. Otherwise it throws naming the
 * first one missing. After construction the object only exposes those references.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.timepick.wheel.view.WheelView;

public final class XwPickerviewTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wheel found by id day.
   */
  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  /**
   * Wheel found by id min; the field name is longer than its id.
   */
  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView secondWheel;

  /**
   * Inner LinearLayout with id timepicker, separate from rootView.
   */
  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final WheelView yearWheel;

  public XwPickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView dayWheel,
      @NonNull WheelView hourWheel, @NonNull WheelView minuteWheel, @NonNull WheelView monthWheel,
      @NonNull WheelView secondWheel, @NonNull LinearLayout timePicker,
      @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.timePicker = timePicker;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Free-standing inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the view is added below only when requested, after
    // inflation.
    View root = inflater.inflate(R.layout.xw_pickerview_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwPickerviewTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookup order is day, hour, min, month, second, timepicker, year, the same as the
    // constructor's parameter order. Only the first failure is reported. For example, if both
    // month and year are missing, the loop breaks at month, so the message names month and year is
    // never checked.
    missingId: {
      id = R.id.day;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a LinearLayout.
      return new XwPickerviewTimeBinding((LinearLayout) rootView, dayWheel, hourWheel, minuteWheel,
          monthWheel, secondWheel, timePicker, yearWheel);
    }
    // The resource name of the id held at the break becomes part of the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
