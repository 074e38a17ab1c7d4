/*
 * Binds the bx_left_drawer_location_layout layout to typed fields: a RelativeLayout root with a
 * location icon and location text. inflate creates the views and passes the root to bind. bind
 * resolves each required view in turn and either returns the finished binding or throws, naming
 * the first id it could not find.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxLeftDrawerLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final TextView tvLocation;

  private BxLeftDrawerLocationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocation, @NonNull RelativeLayout rlTopLocationRoot,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLeftDrawerLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLeftDrawerLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the attach step under this
    // method's control. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_left_drawer_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLeftDrawerLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, img_location then tv_location, and id always holds the one last
    // searched.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // rlTopLocationRoot aliases the root view rather than a child, so it is the same object that
      // getRoot returns.
      RelativeLayout rlTopLocationRoot = (RelativeLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new BxLeftDrawerLocationLayoutBinding((RelativeLayout) rootView, imgLocation,
          rlTopLocationRoot, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
