/*
 * Binds the R.layout.bx_layout_item_weather_panorama tree, whose root FrameLayout holds a child
 * FrameLayout with id item_panorama_fragment_container. inflate creates the tree and hands it to
 * bind. bind resolves that one child and builds the binding, or throws a NullPointerException
 * naming the id when the child is absent.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxLayoutItemWeatherPanoramaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemPanoramaFragmentContainer;

  @NonNull
  public final FrameLayout rootFrame;

  public BxLayoutItemWeatherPanoramaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemPanoramaFragmentContainer, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.itemPanoramaFragmentContainer = itemPanoramaFragmentContainer;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutItemWeatherPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutItemWeatherPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_layout_item_weather_panorama, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so bind receives the same root either
      // way; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutItemWeatherPanoramaBinding bind(@NonNull View rootView) {
    int id = R.id.item_panorama_fragment_container;
    FrameLayout itemPanoramaFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (itemPanoramaFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootFrame and rootView name the same root view object.
    FrameLayout rootFrame = (FrameLayout) rootView;

    return new BxLayoutItemWeatherPanoramaBinding((FrameLayout) rootView,
        itemPanoramaFragmentContainer, rootFrame);
  }
}
