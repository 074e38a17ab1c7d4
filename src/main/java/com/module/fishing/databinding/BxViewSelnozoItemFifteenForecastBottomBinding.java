/*
 * Binds bx_view_selnozo_item_fifteen_forecast_bottom, a LinearLayout with four required children:
 * two TextViews, an ImageView and a TsFontTextView. bind resolves them in the order
 * agriculture_index_chart_date, angling_site_dy_index, angling_site_image, angling_site_index. It
 * throws NullPointerException naming the first one it cannot find. Both inflate overloads give
 * bind the freshly inflated root.
 */
package com.module.fishing.databinding;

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
import com.zalrilor.libary.font.TsFontTextView;

/**
 * Holds the views of bx_view_selnozo_item_fifteen_forecast_bottom under a LinearLayout root.
 * indexChartDate is bound from the id agriculture_index_chart_date.
 */
public final class BxViewSelnozoItemFifteenForecastBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dyIndex;

  @NonNull
  public final TsFontTextView indexChartDate;

  @NonNull
  public final ImageView siteImage;

  @NonNull
  public final TextView siteIndex;

  /**
   * The constructor takes indexChartDate before dyIndex, while the fields list dyIndex first; bind
   * passes its arguments in lookup order.
   */
  public BxViewSelnozoItemFifteenForecastBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView indexChartDate, @NonNull TextView dyIndex,
      @NonNull ImageView siteImage, @NonNull TextView siteIndex) {
    this.rootView = rootView;
    this.dyIndex = dyIndex;
    this.indexChartDate = indexChartDate;
    this.siteImage = siteImage;
    this.siteIndex = siteIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewSelnozoItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewSelnozoItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the inflater returns the LinearLayout root; addView
    // then attaches it when asked.
    View root = inflater.inflate(R.layout.bx_view_selnozo_item_fifteen_forecast_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewSelnozoItemFifteenForecastBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agriculture_index_chart_date;
      TsFontTextView indexChartDate = ViewBindings.findChildViewById(rootView, id);
      if (indexChartDate == null) {
        break missingId;
      }

      // dyIndex, siteImage and siteIndex come from ids prefixed angling_site_, so the field names
      // do not match the ids directly.
      id = R.id.angling_site_dy_index;
      TextView dyIndex = ViewBindings.findChildViewById(rootView, id);
      if (dyIndex == null) {
        break missingId;
      }

      id = R.id.angling_site_image;
      ImageView siteImage = ViewBindings.findChildViewById(rootView, id);
      if (siteImage == null) {
        break missingId;
      }

      id = R.id.angling_site_index;
      TextView siteIndex = ViewBindings.findChildViewById(rootView, id);
      if (siteIndex == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // all four lookups succeed.
      return new BxViewSelnozoItemFifteenForecastBottomBinding((LinearLayout) rootView,
          indexChartDate, dyIndex, siteImage, siteIndex);
    }
    // If angling_site_image is missing, for example, the message ends with that id's full
    // package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
