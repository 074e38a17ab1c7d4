/*
 * Wraps the layout bx_home_weather_list_tab, whose RelativeLayout root holds a TextView title and
 * a plain view, and finds both by id. Both inflate overloads end in bind, which looks up each
 * required child and fails with the missing id's resource name if either is absent.
 */
package com.module.weatherlist.databinding;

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

public final class BxHomeWeatherListTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalLine;

  public BxHomeWeatherListTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxHomeWeatherListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxHomeWeatherListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root gets matching layout params but does not attach it yet;
    // attaching happens in the next step, when requested.
    View root = inflater.inflate(R.layout.bx_home_weather_list_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxHomeWeatherListTabBinding bind(@NonNull View rootView) {
    // A missing child view leaves the loop with its id kept for the error message.
    int id;
    missingId: {
      // The title is checked first, so when both views are absent the error names R.id.tvTitle.
      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vline;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new BxHomeWeatherListTabBinding((RelativeLayout) rootView, title, verticalLine);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
