/*
 * Binds the bx_view_item_home_hour_24 layout, whose RelativeLayout root is also exposed as
 * contentLayout. The inflate overloads build the tree and pass its root to bind. bind checks six
 * children by id in order, then calls the constructor. It throws with the resource name of the
 * first child it cannot find. An instance only keeps the references it receives, and getRoot
 * returns the same layout object as contentLayout.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.marquee.BxMarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;

public final class BxViewItemHomeHour24Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  /**
   * Same object as rootView: bind casts the root into this slot instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TsFontTextView textDate;

  @NonNull
  public final TsFontTextView textTemperature;

  @NonNull
  public final BxMarqueeTextView textWeatherStatus;

  @NonNull
  public final TextView textWind;

  @NonNull
  public final TextView textWindLevel;

  /**
   * Takes views positionally and stores them unchanged; bind passes the root for both rootView and
   * contentLayout.
   */
  public BxViewItemHomeHour24Binding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull RelativeLayout contentLayout, @NonNull TsFontTextView textDate,
      @NonNull TsFontTextView textTemperature, @NonNull BxMarqueeTextView textWeatherStatus,
      @NonNull TextView textWind, @NonNull TextView textWindLevel) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.contentLayout = contentLayout;
    this.textDate = textDate;
    this.textTemperature = textTemperature;
    this.textWeatherStatus = textWeatherStatus;
    this.textWind = textWind;
    this.textWindLevel = textWindLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewItemHomeHour24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewItemHomeHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater uses parent only for layout params; addView attaches when
    // asked and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.bx_view_item_home_hour_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewItemHomeHour24Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Cast rather than looked up, leaving id at line_view; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.text_date;
      TsFontTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TsFontTextView textTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      // textWeatherStatus uses the marquee type from the com.comm package, so the view at this id
      // must be that class for the typed result to match.
      id = R.id.text_weather_status;
      BxMarqueeTextView textWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherStatus == null) {
        break missingId;
      }

      id = R.id.text_wind;
      TextView textWind = ViewBindings.findChildViewById(rootView, id);
      if (textWind == null) {
        break missingId;
      }

      id = R.id.text_wind_level;
      TextView textWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textWindLevel == null) {
        break missingId;
      }

      // contentLayout appears twice because the root serves as both rootView and contentLayout.
      return new BxViewItemHomeHour24Binding(contentLayout, lineView, contentLayout, textDate,
          textTemperature, textWeatherStatus, textWind, textWindLevel);
    }
    // Only reachable by a break, so id names the first absent child, for example text_wind when
    // the earlier four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
