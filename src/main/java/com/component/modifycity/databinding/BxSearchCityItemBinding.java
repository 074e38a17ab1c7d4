/*
 * Binds the bx_search_city_item layout to typed fields: a search box with an edit field, a search
 * icon and a clear button. inflate creates the views, and bind looks up four children under the
 * RelativeLayout root in the order declared before building the binding. Any gap throws a
 * NullPointerException naming the first missing id.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxSearchCityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchCityContent;

  @NonNull
  public final ImageView ivSearchCityClear;

  @NonNull
  public final ImageView ivSearchCitySearchIcon;

  /**
   * This is a child RelativeLayout found by rl_search_city_clear, not the root. The root is
   * reached only through getRoot.
   */
  @NonNull
  public final RelativeLayout rlSearchCityClear;

  private BxSearchCityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchCityContent, @NonNull ImageView ivSearchCityClear,
      @NonNull ImageView ivSearchCitySearchIcon, @NonNull RelativeLayout rlSearchCityClear) {
    this.rootView = rootView;
    this.etSearchCityContent = etSearchCityContent;
    this.ivSearchCityClear = ivSearchCityClear;
    this.ivSearchCitySearchIcon = ivSearchCitySearchIcon;
    this.rlSearchCityClear = rlSearchCityClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxSearchCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxSearchCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the parent just supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bx_search_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxSearchCityItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the break target sees the id that failed. If only
    // iv_search_city_clear is missing, the edit field is found, the break fires and the message
    // names iv_search_city_clear.
    missingId: {
      id = R.id.et_search_city_content;
      EditText etSearchCityContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCityContent == null) {
        break missingId;
      }

      id = R.id.iv_search_city_clear;
      ImageView ivSearchCityClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCityClear == null) {
        break missingId;
      }

      id = R.id.iv_search_city_search_icon;
      ImageView ivSearchCitySearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCitySearchIcon == null) {
        break missingId;
      }

      id = R.id.rl_search_city_clear;
      RelativeLayout rlSearchCityClear = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCityClear == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a wrong root type throws
      // ClassCastException here.
      return new BxSearchCityItemBinding((RelativeLayout) rootView, etSearchCityContent,
          ivSearchCityClear, ivSearchCitySearchIcon, rlSearchCityClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
