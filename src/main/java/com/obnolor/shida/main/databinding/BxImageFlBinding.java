/*
 * Holds the image and delete-icon views of the bx_image_fl layout, found by id below a FrameLayout
 * root. Both inflate overloads lead into bind. bind either returns a binding with both views or
 * throws a NullPointerException that names the first id it could not find.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxImageFlBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView deleteImage;

  public BxImageFlBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView deleteImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.deleteImage = deleteImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxImageFlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxImageFlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_image_fl, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxImageFlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // iv is checked before iv_del, so when both are absent the exception names iv and iv_del is
    // never looked up.
    missingId: {
      id = R.id.iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a FrameLayout.
      return new BxImageFlBinding((FrameLayout) rootView, imageView, deleteImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
