/*
 * Binds the bx_video_view_home layout to typed fields. inflate builds the view tree from that
 * layout resource and passes its root to bind. bind looks up eleven child views by ID and wraps
 * them, with the ConstraintLayout root, in one holder of final fields. Callers either inflate a
 * fresh tree or call bind on a tree they already have, and a holder exists only once every
 * required child has been found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxVideoViewHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView playCount;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topContent;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final RelativeLayout topRlyt;

  @NonNull
  public final RelativeLayout videoContent;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TextView videoMore;

  @NonNull
  public final FrameLayout videoTimeChooseFlyt;

  @NonNull
  public final TextView videoTitle;

  /**
   * Stores the views as given without checking them. bind is the path that guarantees each one is
   * non-null and sits in rootView's tree.
   */
  public BxVideoViewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView playCount,
      @NonNull TextView publishTime, @NonNull TextView title, @NonNull TextView topContent,
      @NonNull ImageView topImg, @NonNull RelativeLayout topRlyt,
      @NonNull RelativeLayout videoContent, @NonNull ImageView videoCover,
      @NonNull TextView videoMore, @NonNull FrameLayout videoTimeChooseFlyt,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.playCount = playCount;
    this.publishTime = publishTime;
    this.title = title;
    this.topContent = topContent;
    this.topImg = topImg;
    this.topRlyt = topRlyt;
    this.videoContent = videoContent;
    this.videoCover = videoCover;
    this.videoMore = videoMore;
    this.videoTimeChooseFlyt = videoTimeChooseFlyt;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxVideoViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxVideoViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned View is the layout root rather
    // than parent. parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.bx_video_view_home, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxVideoViewHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it names the first view
    // that is missing.
    int id;
    // Each lookup searches rootView's descendants, and the first null jumps past the return to the
    // error path, so later IDs are not tried. For example, if play_count is found but publish_time
    // is not, id is left at R.id.publish_time.
    missingId: {
      id = R.id.play_count;
      TextView playCount = ViewBindings.findChildViewById(rootView, id);
      if (playCount == null) {
        break missingId;
      }

      id = R.id.publish_time;
      TextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_content;
      TextView topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_rlyt;
      RelativeLayout topRlyt = ViewBindings.findChildViewById(rootView, id);
      if (topRlyt == null) {
        break missingId;
      }

      id = R.id.video_content;
      RelativeLayout videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_more;
      TextView videoMore = ViewBindings.findChildViewById(rootView, id);
      if (videoMore == null) {
        break missingId;
      }

      id = R.id.video_time_choose_flyt;
      FrameLayout videoTimeChooseFlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeChooseFlyt == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes it throw
      // ClassCastException.
      return new BxVideoViewHomeBinding((ConstraintLayout) rootView, playCount, publishTime, title,
          topContent, topImg, topRlyt, videoContent, videoCover, videoMore, videoTimeChooseFlyt,
          videoTitle);
    }
    // Turns the numeric ID into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
