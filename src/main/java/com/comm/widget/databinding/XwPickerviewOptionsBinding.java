/*
 * Binds layout xw_pickerview_options, whose LinearLayout root holds three WheelView children and
 * an inner LinearLayout. inflate creates the tree and passes it to bind. bind looks up the four
 * views one by one in a fixed order and stops at the first that is missing, naming it in a thrown
 * exception. On success every field refers to a view in that tree.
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

public final class XwPickerviewOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * WheelView found by id options1; its field name differs from the id name.
   */
  @NonNull
  public final WheelView options1Wheel;

  @NonNull
  public final WheelView options2Wheel;

  @NonNull
  public final WheelView options3Wheel;

  /**
   * Inner LinearLayout found by id optionspicker, distinct from rootView.
   */
  @NonNull
  public final LinearLayout optionsPicker;

  public XwPickerviewOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1Wheel, @NonNull WheelView options2Wheel,
      @NonNull WheelView options3Wheel, @NonNull LinearLayout optionsPicker) {
    this.rootView = rootView;
    this.options1Wheel = options1Wheel;
    this.options2Wheel = options2Wheel;
    this.options3Wheel = options3Wheel;
    this.optionsPicker = optionsPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching is done explicitly below so that bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.xw_pickerview_options, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwPickerviewOptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run options1, options2, options3, optionspicker. id is overwritten before each one,
    // so a break leaves it on the view that failed. For example, if options1 is found and options2
    // is not, the message names options2, and options3 is never searched.
    missingId: {
      id = R.id.options1;
      WheelView options1Wheel = ViewBindings.findChildViewById(rootView, id);
      if (options1Wheel == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2Wheel = ViewBindings.findChildViewById(rootView, id);
      if (options2Wheel == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3Wheel = ViewBindings.findChildViewById(rootView, id);
      if (options3Wheel == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionsPicker = ViewBindings.findChildViewById(rootView, id);
      if (optionsPicker == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new XwPickerviewOptionsBinding((LinearLayout) rootView, options1Wheel, options2Wheel,
          options3Wheel, optionsPicker);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
