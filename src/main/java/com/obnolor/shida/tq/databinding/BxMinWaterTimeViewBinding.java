/*
 * Binds the bx_min_water_time_view layout, a LinearLayout root with five time TextViews and five
 * LinearLayout lines, into final typed fields. Either inflate overload inflates the layout and
 * passes the root to bind, which looks up every child by id in a fixed order. The first absent id
 * stops the lookups and is reported by resource name in a NullPointerException. Otherwise the
 * children go to the constructor in one call, and the fields never change afterwards.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxMinWaterTimeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final LinearLayout fourthLine;

  @NonNull
  public final LinearLayout lastLine;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final LinearLayout thirdLine;

  @NonNull
  public final TextView time1Text;

  @NonNull
  public final TextView time2Text;

  @NonNull
  public final TextView time3Text;

  @NonNull
  public final TextView time4Text;

  @NonNull
  public final TextView time5Text;

  /**
   * The parameters list the five time texts first and the five lines after them, which differs
   * from the field order. Every parameter from the second on shares a type with others in its
   * group, so swapping two arguments would compile and silently bind the wrong views; bind passes
   * them in exactly this order.
   */
  public BxMinWaterTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView time1Text, @NonNull TextView time2Text, @NonNull TextView time3Text,
      @NonNull TextView time4Text, @NonNull TextView time5Text,
      @NonNull LinearLayout firstLine, @NonNull LinearLayout fourthLine,
      @NonNull LinearLayout lastLine, @NonNull LinearLayout secondLine,
      @NonNull LinearLayout thirdLine) {
    // Each field is assigned from the parameter of the same name, so the field order here does not
    // need to match the parameter order above.
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.fourthLine = fourthLine;
    this.lastLine = lastLine;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
    this.time1Text = time1Text;
    this.time2Text = time2Text;
    this.time3Text = time3Text;
    this.time4Text = time4Text;
    this.time5Text = time5Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_min_water_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxMinWaterTimeViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return to the throw, with id left at the
    // failing id. The texts are checked before the lines, so a layout missing both tvTime3 and
    // viewThirdLine reports tvTime3.
    missingId: {
      id = R.id.tvTime1;
      TextView time1Text = ViewBindings.findChildViewById(rootView, id);
      if (time1Text == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView time2Text = ViewBindings.findChildViewById(rootView, id);
      if (time2Text == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView time3Text = ViewBindings.findChildViewById(rootView, id);
      if (time3Text == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      TextView time4Text = ViewBindings.findChildViewById(rootView, id);
      if (time4Text == null) {
        break missingId;
      }

      id = R.id.tvTime5;
      TextView time5Text = ViewBindings.findChildViewById(rootView, id);
      if (time5Text == null) {
        break missingId;
      }

      // The five line views are checked in this order: first, forth, last, second, third. The
      // first missing id is judged in this order, not by position on screen.
      id = R.id.viewFirstLine;
      LinearLayout firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      // The resource id is spelled viewForthLine, and its view is stored in the fourthLine field.
      id = R.id.viewForthLine;
      LinearLayout fourthLine = ViewBindings.findChildViewById(rootView, id);
      if (fourthLine == null) {
        break missingId;
      }

      id = R.id.viewLastLine;
      LinearLayout lastLine = ViewBindings.findChildViewById(rootView, id);
      if (lastLine == null) {
        break missingId;
      }

      id = R.id.viewSecondLine;
      LinearLayout secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.viewThirdLine;
      LinearLayout thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout or this line throws
      // ClassCastException.
      return new BxMinWaterTimeViewBinding((LinearLayout) rootView, time1Text, time2Text,
          time3Text, time4Text, time5Text, firstLine, fourthLine, lastLine, secondLine, thirdLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
