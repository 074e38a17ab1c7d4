/*
 * Binds the bx_search_result_list_area_item layout to typed fields: a RelativeLayout root holding
 * one FontSizeTextView for area info. inflate creates the views, and bind resolves that text view.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.common_res.view.FontSizeTextView;

public final class BxSearchResultListAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llCity;

  @NonNull
  public final FontSizeTextView tvAreaInfo;

  private BxSearchResultListAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llCity, @NonNull FontSizeTextView tvAreaInfo) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.tvAreaInfo = tvAreaInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxSearchResultListAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxSearchResultListAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bx_search_result_list_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxSearchResultListAreaItemBinding bind(@NonNull View rootView) {
    // llCity is the root itself, not a child, and it is cast before the lookup. A root of another
    // type therefore throws ClassCastException before tv_area_info is searched.
    RelativeLayout llCity = (RelativeLayout) rootView;

    int id = R.id.tv_area_info;
    FontSizeTextView tvAreaInfo = ViewBindings.findChildViewById(rootView, id);
    // This is the only required child. When it is absent, the thrown message carries
    // tv_area_info's full resource name.
    if (tvAreaInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BxSearchResultListAreaItemBinding((RelativeLayout) rootView, llCity, tvAreaInfo);
  }
}
