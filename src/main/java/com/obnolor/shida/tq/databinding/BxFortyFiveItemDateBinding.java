/*
 * Binds the bx_forty_five_item_date layout: a LinearLayout root holding two TsFontTextView
 * temperature views and a TextView date. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id and builds the binding only when all three are found; otherwise it
 * throws with the name of the first missing id.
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
import com.zalrilor.libary.font.TsFontTextView;

public final class BxFortyFiveItemDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TsFontTextView chartTemperatureMax;

  @NonNull
  public final TsFontTextView chartTemperatureMin;

  @NonNull
  public final TextView textDate;

  public BxFortyFiveItemDateBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView chartTemperatureMax, @NonNull TsFontTextView chartTemperatureMin,
      @NonNull TextView textDate) {
    this.rootView = rootView;
    this.chartTemperatureMax = chartTemperatureMax;
    this.chartTemperatureMin = chartTemperatureMin;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; the root is attached
    // below only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.bx_forty_five_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFortyFiveItemDateBinding bind(@NonNull View rootView) {
    // id always holds the id being tried, so a failed lookup that breaks out of the labeled block
    // leaves the error below naming exactly that view. Lookups run in field order, so if
    // chartTemperatureMin and textDate are both absent, only chartTemperatureMin is reported.
    int id;
    missingId: {
      id = R.id.chartTemperatureMax;
      TsFontTextView chartTemperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (chartTemperatureMax == null) {
        break missingId;
      }

      id = R.id.chartTemperatureMin;
      TsFontTextView chartTemperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (chartTemperatureMin == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      return new BxFortyFiveItemDateBinding((LinearLayout) rootView, chartTemperatureMax,
          chartTemperatureMin, textDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
