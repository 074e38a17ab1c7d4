/*
 * Binds the bx_video_item_choose layout, whose ConstraintLayout root must contain one TextView
 * with the date ID; inflate feeds bind, and bind either returns the binding or throws naming the
 * absent view.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxVideoItemChooseBinding implements ViewBinding {
 @NonNull
 public final ConstraintLayout rootView;

 @NonNull
 public final TextView date;

 public BxVideoItemChooseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date) {
  this.rootView = rootView;
  this.date = date;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static BxVideoItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static BxVideoItemChooseBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates without attaching so the returned view is the layout root; the optional addView then
  // attaches it, and a null parent with attachToParent true fails there.
  View root = inflater.inflate(R.layout.bx_video_item_choose, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static BxVideoItemChooseBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
   id = R.id.date;
   TextView date = ViewBindings.findChildViewById(rootView, id);
   if (date == null) {
    break missingId;
   }

   // The cast requires rootView to be a ConstraintLayout and throws ClassCastException otherwise.
   return new BxVideoItemChooseBinding((ConstraintLayout) rootView, date);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
