/*
 * Binds the bx_min_water_view layout into final fields for a FrameLayout root. The fields are a
 * BxRainLineView, four rain-level TextViews and six time TextViews. The inflate overloads inflate
 * the layout without letting the inflater attach it, add it to parent on request, and then call
 * bind. bind finds each child by id in a fixed order and throws naming the first absent id. If all
 * children are found, it passes them to the constructor together. Because every field is final and
 * non-null, a caller that holds a binding can use all of its views without checks.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxRainLineView;

public final class BxMinWaterViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the hour_view id even though its class is BxRainLineView. A view of another class
   * under that id throws ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final BxRainLineView hourView;

  @NonNull
  public final TextView rainBigText;

  @NonNull
  public final TextView rainMiddleText;

  @NonNull
  public final TextView rainSmallText;

  @NonNull
  public final TextView rainStormText;

  @NonNull
  public final TextView timeFiveText;

  @NonNull
  public final TextView timeFourText;

  @NonNull
  public final TextView timeNowText;

  @NonNull
  public final TextView timeSecondText;

  @NonNull
  public final TextView timeSixText;

  @NonNull
  public final TextView timeThreeText;

  /**
   * The argument order here matches the field order, with the line view and the rain texts before
   * the time texts. All eleven text parameters are TextViews, so the compiler cannot catch two
   * swapped arguments.
   */
  public BxMinWaterViewBinding(@NonNull FrameLayout rootView, @NonNull BxRainLineView hourView,
      @NonNull TextView rainBigText, @NonNull TextView rainMiddleText,
      @NonNull TextView rainSmallText, @NonNull TextView rainStormText,
      @NonNull TextView timeFiveText, @NonNull TextView timeFourText, @NonNull TextView timeNowText,
      @NonNull TextView timeSecondText, @NonNull TextView timeSixText,
      @NonNull TextView timeThreeText) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.rainBigText = rainBigText;
    this.rainMiddleText = rainMiddleText;
    this.rainSmallText = rainSmallText;
    this.rainStormText = rainStormText;
    this.timeFiveText = timeFiveText;
    this.timeFourText = timeFourText;
    this.timeNowText = timeNowText;
    this.timeSecondText = timeSecondText;
    this.timeSixText = timeSixText;
    this.timeThreeText = timeThreeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxMinWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxMinWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_min_water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxMinWaterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id at the failing id, so only
    // the first missing view is ever reported.
    missingId: {
      id = R.id.hour_view;
      BxRainLineView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      // The rain texts are checked in the order big, middle, small, storm, which decides which id
      // is reported when several are missing.
      id = R.id.tv_rain_big;
      TextView rainBigText = ViewBindings.findChildViewById(rootView, id);
      if (rainBigText == null) {
        break missingId;
      }

      id = R.id.tv_rain_middle;
      TextView rainMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (rainMiddleText == null) {
        break missingId;
      }

      id = R.id.tv_rain_small;
      TextView rainSmallText = ViewBindings.findChildViewById(rootView, id);
      if (rainSmallText == null) {
        break missingId;
      }

      id = R.id.tv_rain_storm;
      TextView rainStormText = ViewBindings.findChildViewById(rootView, id);
      if (rainStormText == null) {
        break missingId;
      }

      // The time texts are looked up in the order Five, Four, Now, Second, Six, Three, not in time
      // order. For example, if tvTimeNow and tvTimeFive are both absent, tvTimeFive is the one
      // reported.
      id = R.id.tvTimeFive;
      TextView timeFiveText = ViewBindings.findChildViewById(rootView, id);
      if (timeFiveText == null) {
        break missingId;
      }

      id = R.id.tvTimeFour;
      TextView timeFourText = ViewBindings.findChildViewById(rootView, id);
      if (timeFourText == null) {
        break missingId;
      }

      id = R.id.tvTimeNow;
      TextView timeNowText = ViewBindings.findChildViewById(rootView, id);
      if (timeNowText == null) {
        break missingId;
      }

      id = R.id.tvTimeSecond;
      TextView timeSecondText = ViewBindings.findChildViewById(rootView, id);
      if (timeSecondText == null) {
        break missingId;
      }

      id = R.id.tvTimeSix;
      TextView timeSixText = ViewBindings.findChildViewById(rootView, id);
      if (timeSixText == null) {
        break missingId;
      }

      id = R.id.tvTimeThree;
      TextView timeThreeText = ViewBindings.findChildViewById(rootView, id);
      if (timeThreeText == null) {
        break missingId;
      }

      // Only the root is cast instead of looked up by id, so a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view error.
      return new BxMinWaterViewBinding((FrameLayout) rootView, hourView, rainBigText, rainMiddleText,
          rainSmallText, rainStormText, timeFiveText, timeFourText, timeNowText, timeSecondText,
          timeSixText, timeThreeText);
    }
    // Reached only through a break, so id names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
