/*
 * Binds the bx_video_view_bottom layout, a ConstraintLayout root with two RelativeLayouts, two
 * ImageViews, a Space and three TextViews, into typed fields. inflate feeds bind, which looks up
 * eight children by ID in a fixed order and throws at the first one missing. The root is exposed
 * twice, as rootView and as root, and both refer to the same object.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxVideoViewBottomBinding implements ViewBinding {
 @NonNull
 public final ConstraintLayout rootView;

 @NonNull
 public final RelativeLayout bottomRlyt;

 @NonNull
 public final ImageView close;

 @NonNull
 public final Space closeSpace;

 @NonNull
 public final RelativeLayout contentRl;

 /**
  * Not a child lookup: bind sets it to the root view itself, so root and rootView are the same
  * instance.
  */
 @NonNull
 public final ConstraintLayout root;

 @NonNull
 public final ImageView videoIcon;

 @NonNull
 public final TextView videoPlay;

 @NonNull
 public final TextView videoTips;

 @NonNull
 public final TextView videoTitle;

 public BxVideoViewBottomBinding(@NonNull ConstraintLayout rootView,
     @NonNull RelativeLayout bottomRlyt, @NonNull ImageView close, @NonNull Space closeSpace,
     @NonNull RelativeLayout contentRl, @NonNull ConstraintLayout root,
     @NonNull ImageView videoIcon, @NonNull TextView videoPlay, @NonNull TextView videoTips,
     @NonNull TextView videoTitle) {
  this.rootView = rootView;
  this.bottomRlyt = bottomRlyt;
  this.close = close;
  this.closeSpace = closeSpace;
  this.contentRl = contentRl;
  this.root = root;
  this.videoIcon = videoIcon;
  this.videoPlay = videoPlay;
  this.videoTips = videoTips;
  this.videoTitle = videoTitle;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static BxVideoViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static BxVideoViewBottomBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so inflate returns the layout root that bind expects; when
  // attachToParent is true the root is added below, and parent must then be non-null.
  View root = inflater.inflate(R.layout.bx_video_view_bottom, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static BxVideoViewBottomBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
   // Lookups follow field order, and the first null breaks out with id still set, so the message
   // names only the first missing view; for example, with close and video_tips both absent it
   // names close.
   id = R.id.bottom_rlyt;
   RelativeLayout bottomRlyt = ViewBindings.findChildViewById(rootView, id);
   if (bottomRlyt == null) {
    break missingId;
   }

   id = R.id.close;
   ImageView close = ViewBindings.findChildViewById(rootView, id);
   if (close == null) {
    break missingId;
   }

   id = R.id.close_space;
   Space closeSpace = ViewBindings.findChildViewById(rootView, id);
   if (closeSpace == null) {
    break missingId;
   }

   id = R.id.content_rl;
   RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
   if (contentRl == null) {
    break missingId;
   }

   // Cast without a lookup or null check; it throws ClassCastException before any later lookup if
   // rootView is not a ConstraintLayout.
   ConstraintLayout root = (ConstraintLayout) rootView;

   id = R.id.video_icon;
   ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
   if (videoIcon == null) {
    break missingId;
   }

   id = R.id.video_play;
   TextView videoPlay = ViewBindings.findChildViewById(rootView, id);
   if (videoPlay == null) {
    break missingId;
   }

   id = R.id.video_tips;
   TextView videoTips = ViewBindings.findChildViewById(rootView, id);
   if (videoTips == null) {
    break missingId;
   }

   id = R.id.video_title;
   TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
   if (videoTitle == null) {
    break missingId;
   }

   return new BxVideoViewBottomBinding((ConstraintLayout) rootView, bottomRlyt, close, closeSpace,
       contentRl, root, videoIcon, videoPlay, videoTips, videoTitle);
  }
  // Builds the message from the full resource name of the saved ID, so a crash log shows which
  // view was missing.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
