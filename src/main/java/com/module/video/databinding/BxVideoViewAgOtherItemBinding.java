/*
 * Binds the bx_video_view_ag_other_item layout, a LinearLayout holding a TextView and an
 * ImageView, into typed fields; inflate feeds bind, which checks both children before building the
 * binding.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxVideoViewAgOtherItemBinding implements ViewBinding {
 @NonNull
 public final LinearLayout rootView;

 /**
  * Found through the video_ag_item_content ID, and img through video_ag_item_img, so the field
  * names do not match the layout IDs; search the layout by these IDs, not by field name.
  */
 @NonNull
 public final TextView content;

 @NonNull
 public final ImageView img;

 public BxVideoViewAgOtherItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
     @NonNull ImageView img) {
  this.rootView = rootView;
  this.content = content;
  this.img = img;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static BxVideoViewAgOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static BxVideoViewAgOtherItemBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.bx_video_view_ag_other_item, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static BxVideoViewAgOtherItemBinding bind(@NonNull View rootView) {
  int id;
  // The TextView is looked up before the ImageView, so if both are missing the exception names
  // video_ag_item_content.
  missingId: {
   id = R.id.video_ag_item_content;
   TextView content = ViewBindings.findChildViewById(rootView, id);
   if (content == null) {
    break missingId;
   }

   id = R.id.video_ag_item_img;
   ImageView img = ViewBindings.findChildViewById(rootView, id);
   if (img == null) {
    break missingId;
   }

   // The root cast fails with ClassCastException if the root is not a LinearLayout.
   return new BxVideoViewAgOtherItemBinding((LinearLayout) rootView, content, img);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
