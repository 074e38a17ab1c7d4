/*
 * Holds typed references to the views of the bx_new_weather_detail_top2 layout, whose root is a
 * LinearLayout. Callers either use inflate, which builds the tree and passes its root to bind, or
 * call bind on a tree they already have. bind looks up nine child views by id and throws at the
 * first one that is absent, so a binding object exists only when every field was found. The fields
 * are final and point at the very view objects inside the tree, so changes made through them show
 * on screen.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxFontTextView;
import com.comm.common_res.view.FontSizeTextView;

public final class BxNewWeatherDetailTop2Binding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView textPublish;

  @NonNull
  public final FontSizeTextView textTopTips;

  @NonNull
  public final TextView tvAirAqi;

  @NonNull
  public final LinearLayout tvWeatherLy;

  @NonNull
  public final FontSizeTextView tvWeatherStatus;

  @NonNull
  public final BxFontTextView tvWendu;

  public BxNewWeatherDetailTop2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivWeather, @NonNull TextView textPublish,
      @NonNull FontSizeTextView textTopTips, @NonNull TextView tvAirAqi,
      @NonNull LinearLayout tvWeatherLy, @NonNull FontSizeTextView tvWeatherStatus,
      @NonNull BxFontTextView tvWendu) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.ivWeather = ivWeather;
    this.textPublish = textPublish;
    this.textTopTips = textTopTips;
    this.tvAirAqi = tvAirAqi;
    this.tvWeatherLy = tvWeatherLy;
    this.tvWeatherStatus = tvWeatherStatus;
    this.tvWendu = tvWendu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxNewWeatherDetailTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxNewWeatherDetailTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The inflater then returns the layout's own root instead of parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.bx_new_weather_detail_top2, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    // The one-argument overload always passes null and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxNewWeatherDetailTop2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Lookups run in a fixed order, and the block is left at the first null, so only the earliest
    // missing view is named. For example, if both iv_weather and tv_wendu are absent, the message
    // names iv_weather.
    missingId: {
      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.text_publish;
      TextView textPublish = ViewBindings.findChildViewById(rootView, id);
      if (textPublish == null) {
        break missingId;
      }

      id = R.id.text_top_tips;
      FontSizeTextView textTopTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopTips == null) {
        break missingId;
      }

      id = R.id.tv_air_aqi;
      TextView tvAirAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqi == null) {
        break missingId;
      }

      id = R.id.tv_weather_ly;
      LinearLayout tvWeatherLy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLy == null) {
        break missingId;
      }

      id = R.id.tv_weather_status;
      FontSizeTextView tvWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherStatus == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      BxFontTextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. That check comes
      // only after all nine lookups have succeeded, so a missing child is reported first.
      return new BxNewWeatherDetailTop2Binding((LinearLayout) rootView, ivLeftArrow, ivRightArrow,
          ivWeather, textPublish, textTopTips, tvAirAqi, tvWeatherLy, tvWeatherStatus, tvWendu);
    }
    // getResourceName turns the int left in id into the full resource name, in the form
    // package:id/entry. That name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
