/*
 * Holds the views of the bx_everyday_detail_horizontal_tab layout: a LinearLayout root, a nested
 * LinearLayout with id ll_everyday_detail_tab_root, center date and date TextViews, and a
 * BxMarqueeTextView for the weather condition. inflate builds the layout and passes its root to
 * bind. bind finds the four children by id and returns the holder, or throws a
 * NullPointerException naming the first one absent.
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
import com.comm.widget.marquee.BxMarqueeTextView;

public final class BxEverydayDetailHorizontalTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by id under rootView rather than taken from rootView itself, unlike tabRootLayout in
   * BxEverydayDetailTabBinding, which is the root view.
   */
  @NonNull
  public final LinearLayout tabRootLayout;

  @NonNull
  public final TextView centerDateText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final BxMarqueeTextView weatherConditionText;

  public BxEverydayDetailHorizontalTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabRootLayout, @NonNull TextView centerDateText,
      @NonNull TextView dateText, @NonNull BxMarqueeTextView weatherConditionText) {
    this.rootView = rootView;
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
  public static BxEverydayDetailHorizontalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxEverydayDetailHorizontalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_everyday_detail_horizontal_tab, parent, false);
    // attachToParent true adds the root to parent here, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxEverydayDetailHorizontalTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab root is checked first, so when it is missing the error names
      // ll_everyday_detail_tab_root even if the text views are missing too.
      id = R.id.ll_everyday_detail_tab_root;
      LinearLayout tabRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_center_date;
      TextView centerDateText = ViewBindings.findChildViewById(rootView, id);
      if (centerDateText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_weather_condition;
      BxMarqueeTextView weatherConditionText = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionText == null) {
        break missingId;
      }

      return new BxEverydayDetailHorizontalTabBinding((LinearLayout) rootView, tabRootLayout,
          centerDateText, dateText, weatherConditionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
