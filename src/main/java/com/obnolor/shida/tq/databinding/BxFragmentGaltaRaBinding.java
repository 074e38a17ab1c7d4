/*
 * Holds the views of the bx_fragment_aqi_map layout: a FrameLayout root, an AMap TextureMapView
 * and three ImageViews. bind finds each child by id in a fixed order (map, signs, location,
 * refresh) and stops at the first one missing. The field names differ from the ids they are read
 * from; for instance, ivGaltaRaRefresh comes from iv_aqi_map_refresh.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.obnolor.shida.R;

public final class BxFragmentGaltaRaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextureMapView galtaRaMapView;

  @NonNull
  public final ImageView imageMapSigns;

  @NonNull
  public final ImageView ivGaltaRaLocation;

  @NonNull
  public final ImageView ivGaltaRaRefresh;

  public BxFragmentGaltaRaBinding(@NonNull FrameLayout rootView,
      @NonNull TextureMapView galtaRaMapView, @NonNull ImageView imageMapSigns,
      @NonNull ImageView ivGaltaRaLocation, @NonNull ImageView ivGaltaRaRefresh) {
    this.rootView = rootView;
    this.galtaRaMapView = galtaRaMapView;
    this.imageMapSigns = imageMapSigns;
    this.ivGaltaRaLocation = ivGaltaRaLocation;
    this.ivGaltaRaRefresh = ivGaltaRaRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFragmentGaltaRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFragmentGaltaRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params. If
    // attachToParent is true and parent is null, addView below throws.
    View root = inflater.inflate(R.layout.bx_fragment_aqi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFragmentGaltaRaBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break leaves the id of the missing view for the
    // exception message below.
    int id;
    missingId: {
      id = R.id.aqi_map_map_view;
      TextureMapView galtaRaMapView = ViewBindings.findChildViewById(rootView, id);
      if (galtaRaMapView == null) {
        break missingId;
      }

      id = R.id.image_map_signs;
      ImageView imageMapSigns = ViewBindings.findChildViewById(rootView, id);
      if (imageMapSigns == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_location;
      ImageView ivGaltaRaLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivGaltaRaLocation == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_refresh;
      ImageView ivGaltaRaRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivGaltaRaRefresh == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a FrameLayout throws
      // ClassCastException after all four children were found.
      return new BxFragmentGaltaRaBinding((FrameLayout) rootView, galtaRaMapView, imageMapSigns,
          ivGaltaRaLocation, ivGaltaRaRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
