/*
 * Binds the no-more-data item layout, which is inflated straight into a given parent, and exposes
 * its expand/collapse container and its text view. inflate adds the layout's content to the parent
 * and then binds the parent itself, so rootView is the caller's ViewGroup rather than a new view.
 * bind then finds both children under that root and throws if either is absent.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

import java.util.Objects;

/**
 * 没有更多数据内容布局
 */
public final class BxNoMoreDataItemBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was handed to bind; this class does not create
   * it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RelativeLayout rlWeather15dayExpandCollapse;

  @NonNull
  public final TextView tv15dayWeather;

  public BxNoMoreDataItemBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlWeather15dayExpandCollapse, @NonNull TextView tv15dayWeather) {
    this.rootView = rootView;
    this.rlWeather15dayExpandCollapse = rlWeather15dayExpandCollapse;
    this.tv15dayWeather = tv15dayWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BxNoMoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the name "parent" rather than failing somewhere inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so the lookups in bind
    // search parent, not a standalone root.
    inflater.inflate(R.layout.bx_no_more_data_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BxNoMoreDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.rl_weather_15day_expand_collapse;
      RelativeLayout rlWeather15dayExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rlWeather15dayExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_15day_weather;
      TextView tv15dayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tv15dayWeather == null) {
        break missingId;
      }

      return new BxNoMoreDataItemBinding(rootView, rlWeather15dayExpandCollapse, tv15dayWeather);
    }
    // Reached only after a break; id is then the id of the missing view, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
