/*
 * Binds bx_angling_site_tab, a ConstraintLayout with the required children imgWeather, tabDate and
 * tabWeather. bind looks these up in that order and throws on the first absent id. It then stores
 * the root twice, as rootView and as container. Both inflate overloads end in bind, so inflating
 * and binding an existing view give bindings of the same shape.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxSelnoZoTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView tabDate;

  @NonNull
  public final TextView tabWeather;

  /**
   * container comes last in the parameter list, though it is declared first among the child
   * fields; bind passes the root for both container and rootView.
   */
  public BxSelnoZoTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWeather, @NonNull TextView tabDate, @NonNull TextView tabWeather,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.imgWeather = imgWeather;
    this.tabDate = tabDate;
    this.tabWeather = tabWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxSelnoZoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxSelnoZoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_angling_site_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxSelnoZoTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.tabDate;
      TextView tabDate = ViewBindings.findChildViewById(rootView, id);
      if (tabDate == null) {
        break missingId;
      }

      id = R.id.tabWeather;
      TextView tabWeather = ViewBindings.findChildViewById(rootView, id);
      if (tabWeather == null) {
        break missingId;
      }

      // container is not looked up by id but is the root itself, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before any binding is built.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Both arguments are the same object, so container == rootView holds for every binding bind
      // returns.
      return new BxSelnoZoTabBinding(container, imgWeather, tabDate, tabWeather, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
