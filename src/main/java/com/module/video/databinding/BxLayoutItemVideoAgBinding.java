/*
 * Binds the views of the bx_layout_item_video_ag layout to typed final fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up ten required children by
 * ID and hands them, with the root, to the constructor. If a child is missing, bind throws a
 * NullPointerException that names the first one it could not find, so a returned instance always
 * has every field set. Callers either inflate fresh views or call bind on a tree already inflated
 * from the same layout, then reach children through the fields and the whole tree through getRoot.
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

public final class BxLayoutItemVideoAgBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting the passed
   * view to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView awaitImage;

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

  /**
   * Typed as the custom player class; bind's generic lookup assigns it without an explicit cast,
   * so a view of another class under this ID throws ClassCastException at that assignment rather
   * than failing the null check.
   */
  @NonNull
  public final BxXtQSVideoView videoView;

  public BxLayoutItemVideoAgBinding(@NonNull FrameLayout rootView, @NonNull ImageView awaitImage,
      @NonNull CardView cardView, @NonNull FrameLayout pickLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectDateText,
      @NonNull ImageView selectTipsImage, @NonNull RelativeLayout selectLayout,
      @NonNull ImageView tipsImage, @NonNull TextView titleText,
      @NonNull BxXtQSVideoView videoView) {
    this.rootView = rootView;
    this.awaitImage = awaitImage;
    this.cardView = cardView;
    this.pickLayout = pickLayout;
    this.recyclerView = recyclerView;
    this.selectDateText = selectDateText;
    this.selectTipsImage = selectTipsImage;
    this.selectLayout = selectLayout;
    this.tipsImage = tipsImage;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters declared on the XML root are not generated until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, which bind needs,
    // rather than the parent; the parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.bx_layout_item_video_ag, parent, false);
    // Attaching is done here instead, and parent must then be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutItemVideoAgBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup so that, after a break out of the labelled block, the
    // error names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both the card view and
      // the title are missing, only the card view ID is reported.
      id = R.id.video_common_item_await;
      ImageView awaitImage = ViewBindings.findChildViewById(rootView, id);
      if (awaitImage == null) {
        break missingId;
      }

      id = R.id.video_common_item_cardview;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.video_common_item_pickflyt;
      FrameLayout pickLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickLayout == null) {
        break missingId;
      }

      id = R.id.video_common_item_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.video_common_item_select_date;
      TextView selectDateText = ViewBindings.findChildViewById(rootView, id);
      if (selectDateText == null) {
        break missingId;
      }

      id = R.id.video_common_item_select_tips;
      ImageView selectTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (selectTipsImage == null) {
        break missingId;
      }

      id = R.id.video_common_item_selectrlyt;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.video_common_item_tips;
      ImageView tipsImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsImage == null) {
        break missingId;
      }

      id = R.id.video_common_item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_common_item_videoview;
      BxXtQSVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the given
      // root is not a FrameLayout.
      return new BxLayoutItemVideoAgBinding((FrameLayout) rootView, awaitImage, cardView,
          pickLayout, recyclerView, selectDateText, selectTipsImage, selectLayout, tipsImage,
          titleText, videoView);
    }
    // getResourceName turns the numeric ID into a package:id/entry string, so a missing card view
    // gives a message ending in id/video_common_item_cardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
