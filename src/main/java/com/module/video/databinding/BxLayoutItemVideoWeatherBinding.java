/*
 * Binds the views of the bx_layout_item_video_weather layout to typed final fields. inflate
 * creates the tree from that layout, and bind looks up ten required children: two through shared
 * video_common_item IDs (the waiting image and the video player) and the rest through
 * video_weather_item IDs. Any absent child stops bind with a NullPointerException that names it,
 * so a returned instance has every field set. The fields match those of
 * BxLayoutItemVideoAgBinding, but the constructor takes the video player second, right after the
 * waiting image.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.component.videoplayer.BxXtQSVideoView;

public final class BxLayoutItemVideoWeatherBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills it by casting the passed
   * view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView awaitImage;

  /**
   * Typed as the custom player class; the generic lookup in bind assigns it without an explicit
   * cast, so a view of another class under this ID throws ClassCastException at the assignment.
   */
  @NonNull
  public final BxXtQSVideoView videoView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout pickLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectDateText;

  @NonNull
  public final ImageView selectTipsImage;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final ImageView tipsImage;

  @NonNull
  public final TextView titleText;

  public BxLayoutItemVideoWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView awaitImage, @NonNull BxXtQSVideoView videoView,
      @NonNull CardView cardView, @NonNull FrameLayout pickLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectDateText,
      @NonNull ImageView selectTipsImage, @NonNull RelativeLayout selectLayout,
      @NonNull ImageView tipsImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.awaitImage = awaitImage;
    this.videoView = videoView;
    this.cardView = cardView;
    this.pickLayout = pickLayout;
    this.recyclerView = recyclerView;
    this.selectDateText = selectDateText;
    this.selectTipsImage = selectTipsImage;
    this.selectLayout = selectLayout;
    this.tipsImage = tipsImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutItemVideoWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not generated until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutItemVideoWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root that bind expects; attaching happens
    // below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_layout_item_video_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutItemVideoWeatherBinding bind(@NonNull View rootView) {
    // Carries the ID of the latest lookup out of the labelled block, giving the error message its
    // target.
    int id;
    missingId: {
      // The two shared IDs come first, then the weather-specific ones. The first null ends the
      // search, so if both the player and the card view are missing, only the player ID is
      // reported.
      id = R.id.video_common_item_await;
      ImageView awaitImage = ViewBindings.findChildViewById(rootView, id);
      if (awaitImage == null) {
        break missingId;
      }

      id = R.id.video_common_item_videoview;
      BxXtQSVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_weather_item_cardview;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.video_weather_item_pickflyt;
      FrameLayout pickLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickLayout == null) {
        break missingId;
      }

      id = R.id.video_weather_item_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.video_weather_item_select_date;
      TextView selectDateText = ViewBindings.findChildViewById(rootView, id);
      if (selectDateText == null) {
        break missingId;
      }

      id = R.id.video_weather_item_select_tips;
      ImageView selectTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (selectTipsImage == null) {
        break missingId;
      }

      id = R.id.video_weather_item_selectrlyt;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.video_weather_item_tips;
      ImageView tipsImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsImage == null) {
        break missingId;
      }

      id = R.id.video_weather_item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all ten lookups return views; the FrameLayout cast throws
      // ClassCastException for a root of any other type.
      return new BxLayoutItemVideoWeatherBinding((FrameLayout) rootView, awaitImage, videoView,
          cardView, pickLayout, recyclerView, selectDateText, selectTipsImage, selectLayout,
          tipsImage, titleText);
    }
    // getResourceName yields a package:id/entry name, so a missing title gives a message ending in
    // id/video_weather_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
