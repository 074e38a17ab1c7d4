/*
 * View binding for the quick-add-city adapter layout, exposing the root ConstraintLayout, the city
 * flow layout, the recommend icon and the recommend title. inflate never attaches during
 * inflation; it adds the root to the parent itself when asked. bind finds each child by id and
 * throws as soon as one is absent.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.flow.CommonFlowLayout;

public final class BxAdapterQuickAddCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonFlowLayout cityFlowLayout;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  @NonNull
  public final FontSizeTextView tvRecommendCityTitle;

  private BxAdapterQuickAddCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonFlowLayout cityFlowLayout, @NonNull ImageView ivRecommendCityIcon,
      @NonNull FontSizeTextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.cityFlowLayout = cityFlowLayout;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxAdapterQuickAddCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxAdapterQuickAddCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bx_adapter_quick_add_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxAdapterQuickAddCityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each lookup break out with id still holding the first missing view.
    // For example, if the icon is absent, id is R.id.iv_recommend_city_icon, the title is never
    // looked up, and the exception names the icon.
    missingId: {
      id = R.id.city_flowLayout;
      CommonFlowLayout cityFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_recommend_city_icon;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      id = R.id.tv_recommend_city_title;
      FontSizeTextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new BxAdapterQuickAddCityLayoutBinding((ConstraintLayout) rootView, cityFlowLayout,
          ivRecommendCityIcon, tvRecommendCityTitle);
    }
    // getResourceName turns the missing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
