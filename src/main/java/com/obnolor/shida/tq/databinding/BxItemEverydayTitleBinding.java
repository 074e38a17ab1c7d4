/*
 * Binds the title row of the everyday layout: inflate builds R.layout.bx_item_everyday_title, and
 * bind looks up the weather icon, date and status text views by id. bind throws with the name of
 * the first missing id, and the root must be a LinearLayout. That root is exposed twice, as
 * rootView and as rootLayout.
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

public final class BxItemEverydayTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageIconWeather;

  /**
   * Same object as rootView; bind fills both from one cast of the root, so a change made through
   * either field affects the same layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textWeatherStatus;

  public BxItemEverydayTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIconWeather, @NonNull LinearLayout rootLayout,
      @NonNull TextView textDate, @NonNull TextView textWeatherStatus) {
    this.rootView = rootView;
    this.imageIconWeather = imageIconWeather;
    this.rootLayout = rootLayout;
    this.textDate = textDate;
    this.textWeatherStatus = textWeatherStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemEverydayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemEverydayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the view returned is this layout's root, which is what bind expects;
    // parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.bx_item_everyday_title, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemEverydayTitleBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, control leaves this block with id set to the view that was not found.
    missingId: {
      id = R.id.image_icon_weather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWeather == null) {
        break missingId;
      }

      // rootLayout is not looked up: the root itself is reused, so it cannot be missing, only of
      // the wrong type, which throws ClassCastException at this cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_weather_status;
      TextView textWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherStatus == null) {
        break missingId;
      }

      return new BxItemEverydayTitleBinding((LinearLayout) rootView, imageIconWeather, rootLayout,
          textDate, textWeatherStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
