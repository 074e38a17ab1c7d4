/*
 * Holds the views of the bx_everyday_detail_tab layout: a LinearLayout root with a mock ImageView,
 * center date and date FontSizeTextViews, and a BxMarqueeTextView for the weather condition. bind
 * looks these four children up by id. tabRootLayout is not looked up: it is the root view cast to
 * LinearLayout, so the holder carries the same object in rootView and tabRootLayout. Any missing
 * child ends bind with a NullPointerException naming its id.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.marquee.BxMarqueeTextView;
import com.comm.common_res.view.FontSizeTextView;

public final class BxEverydayDetailTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mockImage;

  /**
   * Same object as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final LinearLayout tabRootLayout;

  @NonNull
  public final FontSizeTextView centerDateText;

  @NonNull
  public final FontSizeTextView dateText;

  @NonNull
  public final BxMarqueeTextView weatherConditionText;

  public BxEverydayDetailTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView mockImage,
      @NonNull LinearLayout tabRootLayout, @NonNull FontSizeTextView centerDateText,
      @NonNull FontSizeTextView dateText, @NonNull BxMarqueeTextView weatherConditionText) {
    this.rootView = rootView;
    this.mockImage = mockImage;
    this.tabRootLayout = tabRootLayout;
    this.centerDateText = centerDateText;
    this.dateText = dateText;
    this.weatherConditionText = weatherConditionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxEverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxEverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the root is returned detached; when it is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.bx_everyday_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxEverydayDetailTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_mock is looked up first, so its absence is reported before any text view is searched.
      id = R.id.img_mock;
      ImageView mockImage = ViewBindings.findChildViewById(rootView, id);
      if (mockImage == null) {
        break missingId;
      }

      // The tab root layout is the root view itself.
      LinearLayout tabRootLayout = (LinearLayout) rootView;

      // By this point rootView has already been cast to LinearLayout. A root of another type
      // therefore throws ClassCastException after img_mock is found and before this lookup.
      id = R.id.tv_center_date;
      FontSizeTextView centerDateText = ViewBindings.findChildViewById(rootView, id);
      if (centerDateText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontSizeTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_weather_condition;
      BxMarqueeTextView weatherConditionText = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionText == null) {
        break missingId;
      }

      return new BxEverydayDetailTabBinding((LinearLayout) rootView, mockImage, tabRootLayout,
          centerDateText, dateText, weatherConditionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
