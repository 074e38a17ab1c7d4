/*
 * Gives typed access to the views of bx_fragment_news_video_layout, whose root is a
 * BxAdRelativeLayoutContainer. inflate creates the layout without attaching it and hands it to
 * bind, which looks up the required children one by one and throws a NullPointerException naming
 * the first one absent. The root is exposed twice, as rootView and as adContainer, and the view
 * with id view_bottom is stored as bottomView.
 */
package com.module.weathernews.databinding;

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
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BxFragmentNewsVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final BxAdRelativeLayoutContainer rootView;

  @NonNull
  public final RelativeLayout newsRecommendsRefresh;

  @NonNull
  public final ImageView newsRecommendsRefreshImage;

  @NonNull
  public final TextView newsRecommendsRefreshTips;

  @NonNull
  public final RelativeLayout newsRecommendsRefreshTipsLlyt;

  @NonNull
  public final RelativeLayout rlInfoStreamLayout;

  /**
   * Found by smart_refresh_layout; the srl_classics views are looked up separately by their own
   * ids.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsIcon;

  @NonNull
  public final TextView srlClassicsTitle;

  @NonNull
  public final StatusView statusView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final BxAdRelativeLayoutContainer adContainer;

  /**
   * ChildRecyclerView from the shared widget package, found by the id video_recycler_view.
   */
  @NonNull
  public final ChildRecyclerView videoRecyclerView;

  @NonNull
  public final View bottomView;

  public BxFragmentNewsVideoLayoutBinding(@NonNull BxAdRelativeLayoutContainer rootView,
      @NonNull RelativeLayout newsRecommendsRefresh, @NonNull ImageView newsRecommendsRefreshImage,
      @NonNull TextView newsRecommendsRefreshTips,
      @NonNull RelativeLayout newsRecommendsRefreshTipsLlyt,
      @NonNull RelativeLayout rlInfoStreamLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout srlClassicsCenter, @NonNull ImageView srlClassicsIcon,
      @NonNull TextView srlClassicsTitle, @NonNull StatusView statusView,
      @NonNull BxAdRelativeLayoutContainer adContainer,
      @NonNull ChildRecyclerView videoRecyclerView, @NonNull View bottomView) {
    this.rootView = rootView;
    this.newsRecommendsRefresh = newsRecommendsRefresh;
    this.newsRecommendsRefreshImage = newsRecommendsRefreshImage;
    this.newsRecommendsRefreshTips = newsRecommendsRefreshTips;
    this.newsRecommendsRefreshTipsLlyt = newsRecommendsRefreshTipsLlyt;
    this.rlInfoStreamLayout = rlInfoStreamLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsIcon = srlClassicsIcon;
    this.srlClassicsTitle = srlClassicsTitle;
    this.statusView = statusView;
    this.adContainer = adContainer;
    this.videoRecyclerView = videoRecyclerView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public BxAdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFragmentNewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added after inflation so
   * that bind receives the layout root rather than the parent.
   */
  @NonNull
  public static BxFragmentNewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_fragment_news_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFragmentNewsVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so on the first null the break leaves id pointing at
    // the missing view; views after it are never searched.
    missingId: {
      id = R.id.news_recommends_refresh;
      RelativeLayout newsRecommendsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefresh == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_image;
      ImageView newsRecommendsRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshImage == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips;
      TextView newsRecommendsRefreshTips = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshTips == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips_llyt;
      RelativeLayout newsRecommendsRefreshTipsLlyt = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshTipsLlyt == null) {
        break missingId;
      }

      id = R.id.rl_info_stream_layout;
      RelativeLayout rlInfoStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoStreamLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      RelativeLayout srlClassicsCenter = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_icon;
      ImageView srlClassicsIcon = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsIcon == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of another type throws ClassCastException only
      // once the first ten lookups have succeeded.
      BxAdRelativeLayoutContainer adContainer = (BxAdRelativeLayoutContainer) rootView;

      id = R.id.video_recycler_view;
      ChildRecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // adContainer fills both the rootView and the adContainer parameters.
      return new BxFragmentNewsVideoLayoutBinding(adContainer, newsRecommendsRefresh,
          newsRecommendsRefreshImage, newsRecommendsRefreshTips, newsRecommendsRefreshTipsLlyt,
          rlInfoStreamLayout, smartRefreshLayout, srlClassicsCenter, srlClassicsIcon,
          srlClassicsTitle, statusView, adContainer, videoRecyclerView, viewBottom);
    }
    // Reached only through a break; getResourceName turns the integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
