/*
 * Binds the bx_video_item_news layout, a FrameLayout root plus one nested FrameLayout with the
 * layoutContainer ID; both inflate overloads end in bind, which throws if that child is absent.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxVideoItemNewsBinding implements ViewBinding {
 @NonNull
 public final FrameLayout rootView;

 /**
  * A separate view from rootView, found by ID under it; both are FrameLayouts, so the compiler
  * will not catch using one in place of the other.
  */
 @NonNull
 public final FrameLayout layoutContainer;

 public BxVideoItemNewsBinding(@NonNull FrameLayout rootView,
     @NonNull FrameLayout layoutContainer) {
  this.rootView = rootView;
  this.layoutContainer = layoutContainer;
 }

 @Override
 @NonNull
 public FrameLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static BxVideoItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static BxVideoItemNewsBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent, when given, only supplies layout params; attaching happens through addView below,
  // which needs a non-null parent.
  View root = inflater.inflate(R.layout.bx_video_item_news, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static BxVideoItemNewsBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
   id = R.id.layoutContainer;
   FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
   if (layoutContainer == null) {
    break missingId;
   }

   // The root cast throws ClassCastException if rootView is not a FrameLayout.
   return new BxVideoItemNewsBinding((FrameLayout) rootView, layoutContainer);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
