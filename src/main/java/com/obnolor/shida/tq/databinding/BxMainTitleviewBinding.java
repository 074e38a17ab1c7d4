/*
 * Binds the views of the bx_main_titleview layout into one object of final, typed fields, so
 * callers reach them without repeated lookups. The inflate overloads inflate the layout and pass
 * the root to bind, and a caller that already has an inflated root can call bind directly. bind
 * resolves each required child by id in a fixed order and throws on the first one that is absent,
 * naming that id's resource name. If every lookup succeeds, it builds the binding in one
 * constructor call. The fields never change afterwards, so a binding belongs to exactly one
 * inflated view tree.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.view.BxMarqueeTextView;
import com.obnolor.shida.tq.tips.BxTipsTextView;
import com.comm.widget.marqueeview.HomeMarqueeView;

public final class BxMainTitleviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout lineTitbar;

  /**
   * Holds the same RelativeLayout object as rootView, because bind casts the root once and passes
   * that one reference for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootView1;

  @NonNull
  public final FrameLayout operationLayout;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final HomeMarqueeView cityMarquee;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final BxMarqueeTextView newsTitleView;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final BxTipsTextView statusView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The parameters come in a different order from the field declarations, with the root first and
   * rootView1 second to last. Several parameters share a type, so a caller must follow this
   * parameter order exactly, as bind does, or views land in the wrong fields without any compile
   * error.
   */
  public BxMainTitleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lineTitbar, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout titleLayout, @NonNull ImageView locationIcon,
      @NonNull RelativeLayout topLayout, @NonNull ImageView addButton,
      @NonNull HomeMarqueeView cityMarquee, @NonNull ImageView moreButton,
      @NonNull BxMarqueeTextView newsTitleView, @NonNull LinearLayout pointLayout,
      @NonNull ImageView shareButton, @NonNull BxTipsTextView statusView,
      @NonNull RelativeLayout rootView1, @NonNull FrameLayout operationLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.locationIcon = locationIcon;
    this.lineTitbar = lineTitbar;
    this.rootView1 = rootView1;
    this.operationLayout = operationLayout;
    this.addButton = addButton;
    this.cityMarquee = cityMarquee;
    this.moreButton = moreButton;
    this.newsTitleView = newsTitleView;
    this.pointLayout = pointLayout;
    this.shareButton = shareButton;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxMainTitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxMainTitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // stops the inflater from attaching the view itself; the attachment, when asked for, happens
    // just below through addView.
    View root = inflater.inflate(R.layout.bx_main_titleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxMainTitleviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id being sought. The message therefore names the first missing view in lookup
    // order; for example, a layout that has line_titbar but lacks llyBottom reports llyBottom.
    missingId: {
      id = R.id.line_titbar;
      // ViewBindings.findChildViewById searches beneath the root, not the root itself, and returns
      // null when no descendant has the id.
      RelativeLayout lineTitbar = ViewBindings.findChildViewById(rootView, id);
      if (lineTitbar == null) {
        break missingId;
      }

      id = R.id.llyBottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.llyTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.rlyTop;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.weather_main_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.weather_main_city;
      HomeMarqueeView cityMarquee = ViewBindings.findChildViewById(rootView, id);
      if (cityMarquee == null) {
        break missingId;
      }

      id = R.id.weather_main_more;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.weather_main_newstitle_top;
      BxMarqueeTextView newsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleView == null) {
        break missingId;
      }

      id = R.id.weather_main_point_llyt;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.weather_main_share;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.weather_main_status;
      BxTipsTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so a root that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.weather_top_operation;
      FrameLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      return new BxMainTitleviewBinding(rootView1, lineTitbar, bottomLayout, titleLayout,
          locationIcon, topLayout, addButton, cityMarquee, moreButton, newsTitleView, pointLayout,
          shareButton, statusView, rootView1, operationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
