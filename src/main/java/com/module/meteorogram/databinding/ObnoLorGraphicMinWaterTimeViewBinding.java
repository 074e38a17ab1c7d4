/*
 * Gives typed access to a LinearLayout-rooted layout with five time TextViews and five
 * LinearLayout line views. Both inflate overloads inflate the layout resource and pass its root to
 * bind. bind resolves all ten children by ID and returns a binding only when every one exists.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.module.meteorogram.databinding;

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

public final class ObnoLorGraphicMinWaterTimeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Five time labels, tvTime1 to tvTime5, each required by bind; none may be removed from the
   * layout without also removing its field and lookup here.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  /**
   * Five line containers, named first, second, third, Forth and Last; viewForthLine keeps that
   * spelling because it must match the layout ID R.id.viewForthLine.
   */
  @NonNull
  public final LinearLayout viewFirstLine;

  @NonNull
  public final LinearLayout viewForthLine;

  @NonNull
  public final LinearLayout viewLastLine;

  @NonNull
  public final LinearLayout viewSecondLine;

  @NonNull
  public final LinearLayout viewThirdLine;

  public ObnoLorGraphicMinWaterTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTime4, @NonNull TextView tvTime5, @NonNull LinearLayout viewFirstLine,
      @NonNull LinearLayout viewForthLine, @NonNull LinearLayout viewLastLine,
      @NonNull LinearLayout viewSecondLine, @NonNull LinearLayout viewThirdLine) {
    this.rootView = rootView;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.viewFirstLine = viewFirstLine;
    this.viewForthLine = viewForthLine;
    this.viewLastLine = viewLastLine;
    this.viewSecondLine = viewSecondLine;
    this.viewThirdLine = viewThirdLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObnoLorGraphicMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the inflated root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObnoLorGraphicMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation, and the root is attached by addView
    // below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bx_weather_graphic_min_water_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: all five time labels, then the line views in the order first,
   * Forth, Last, second, third. The first null exits the labeled block with id still set to that
   * view's ID. For example, a layout missing both tvTime3 and viewLastLine reports tvTime3,
   * because the time labels are checked first.
   */
  @NonNull
  public static ObnoLorGraphicMinWaterTimeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tvTime5;
      TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.viewFirstLine;
      LinearLayout viewFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstLine == null) {
        break missingId;
      }

      id = R.id.viewForthLine;
      LinearLayout viewForthLine = ViewBindings.findChildViewById(rootView, id);
      if (viewForthLine == null) {
        break missingId;
      }

      id = R.id.viewLastLine;
      LinearLayout viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      id = R.id.viewSecondLine;
      LinearLayout viewSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondLine == null) {
        break missingId;
      }

      id = R.id.viewThirdLine;
      LinearLayout viewThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ObnoLorGraphicMinWaterTimeViewBinding((LinearLayout) rootView, tvTime1, tvTime2,
          tvTime3, tvTime4, tvTime5, viewFirstLine, viewForthLine, viewLastLine, viewSecondLine,
          viewThirdLine);
    }
    // Resolves the numeric ID to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
