/*
 * Maps the bx_item_news_ylh_video layout onto final fields: four text views, three image views, a
 * ConstraintLayout, a divider View and the LinearLayout root. Inflation goes through inflate,
 * which creates the tree detached and attaches it only on request. bind then looks up all nine
 * children in a fixed order. Each lookup overwrites id before searching, so when bind leaves the
 * labelled block the message names the id that came back null. No field here aliases the root.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxItemNewsYlhVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the id info_video_btom_author rather than an id matching the field name.
   */
  @NonNull
  public final TextView btomAuthor;

  @NonNull
  public final ImageView infoVideoImage;

  @NonNull
  public final ImageView infoVideoPlayicon;

  @NonNull
  public final ConstraintLayout infoVideoRlyt;

  @NonNull
  public final TextView infoVideoTitle;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as plain View, so any view at the line id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvGtime;

  @NonNull
  public final TextView tvTimes;

  /**
   * Takes the root plus nine children; several share a type, four TextViews and three ImageViews,
   * so a positional mix-up compiles without error.
   */
  public BxItemNewsYlhVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btomAuthor, @NonNull ImageView infoVideoImage,
      @NonNull ImageView infoVideoPlayicon, @NonNull ConstraintLayout infoVideoRlyt,
      @NonNull TextView infoVideoTitle, @NonNull ImageView ivDelete, @NonNull View line,
      @NonNull TextView tvGtime, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.btomAuthor = btomAuthor;
    this.infoVideoImage = infoVideoImage;
    this.infoVideoPlayicon = infoVideoPlayicon;
    this.infoVideoRlyt = infoVideoRlyt;
    this.infoVideoTitle = infoVideoTitle;
    this.ivDelete = ivDelete;
    this.line = line;
    this.tvGtime = tvGtime;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static BxItemNewsYlhVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false yield a detached root with no container-derived layout params, to be
    // sized by whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemNewsYlhVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_item_news_ylh_video, parent, false);
    // Attaching requires a non-null parent; with a null parent, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemNewsYlhVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.info_video_btom_author;
      TextView btomAuthor = ViewBindings.findChildViewById(rootView, id);
      if (btomAuthor == null) {
        break missingId;
      }

      id = R.id.info_video_image;
      ImageView infoVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoImage == null) {
        break missingId;
      }

      // The play icon is required like the other children; a layout variant without
      // info_video_playicon fails here even if every later id exists.
      id = R.id.info_video_playicon;
      ImageView infoVideoPlayicon = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoPlayicon == null) {
        break missingId;
      }

      id = R.id.info_video_rlyt;
      ConstraintLayout infoVideoRlyt = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoRlyt == null) {
        break missingId;
      }

      id = R.id.info_video_title;
      TextView infoVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      // For a layout lacking only tv_times, eight lookups succeed, id ends as R.id.tv_times, the
      // break skips the return, and the message names tv_times.
      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; any other top element throws ClassCastException
      // after all nine lookups have passed.
      return new BxItemNewsYlhVideoBinding((LinearLayout) rootView, btomAuthor, infoVideoImage,
          infoVideoPlayicon, infoVideoRlyt, infoVideoTitle, ivDelete, line, tvGtime, tvTimes);
    }
    // getResourceName needs an id known to the root's resources; id here is always one of the R.id
    // values assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
