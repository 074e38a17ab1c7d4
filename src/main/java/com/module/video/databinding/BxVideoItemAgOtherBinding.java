/*
 * Binds the views of the bx_video_item_ag_other layout into one object, with a typed field for
 * each required child: twenty-three BxAgOtherView cells and four TextView titles under a
 * LinearLayout root. Callers either use one of the inflate overloads, which both end in bind, or
 * hand an already inflated root to bind. bind looks up every child by resource ID, stops at the
 * first one that is absent and throws, so a binding returned by bind has every field set. The
 * object holds no other state, and its fields are final.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.module.video.widget.BxAgOtherView;

public final class BxVideoItemAgOtherBinding implements ViewBinding {
 @NonNull
 public final LinearLayout rootView;

 /**
  * The cell fields follow the digits in their names: 11 to 14, 21 to 24, 31 to 34, 41 to 44, 51 to
  * 53 and 61 to 64, so there is no line54 field.
  */
 @NonNull
 public final BxAgOtherView line11;

 @NonNull
 public final BxAgOtherView line12;

 @NonNull
 public final BxAgOtherView line13;

 @NonNull
 public final BxAgOtherView line14;

 @NonNull
 public final BxAgOtherView line21;

 @NonNull
 public final BxAgOtherView line22;

 @NonNull
 public final BxAgOtherView line23;

 @NonNull
 public final BxAgOtherView line24;

 @NonNull
 public final BxAgOtherView line31;

 @NonNull
 public final BxAgOtherView line32;

 @NonNull
 public final BxAgOtherView line33;

 @NonNull
 public final BxAgOtherView line34;

 @NonNull
 public final BxAgOtherView line41;

 @NonNull
 public final BxAgOtherView line42;

 @NonNull
 public final BxAgOtherView line43;

 @NonNull
 public final BxAgOtherView line44;

 @NonNull
 public final BxAgOtherView line51;

 @NonNull
 public final BxAgOtherView line52;

 @NonNull
 public final BxAgOtherView line53;

 @NonNull
 public final BxAgOtherView line61;

 @NonNull
 public final BxAgOtherView line62;

 @NonNull
 public final BxAgOtherView line63;

 @NonNull
 public final BxAgOtherView line64;

 /**
  * The four title views are looked up after all cells, so a missing title is reported only when
  * every cell was found.
  */
 @NonNull
 public final TextView title1;

 @NonNull
 public final TextView title2;

 @NonNull
 public final TextView title3;

 @NonNull
 public final TextView title4;

 /**
  * Stores each view reference as given, with no lookup or null check; bind is the path that checks
  * that each argument was found in the layout.
  */
 public BxVideoItemAgOtherBinding(@NonNull LinearLayout rootView, @NonNull BxAgOtherView line11,
     @NonNull BxAgOtherView line12, @NonNull BxAgOtherView line13, @NonNull BxAgOtherView line14,
     @NonNull BxAgOtherView line21, @NonNull BxAgOtherView line22, @NonNull BxAgOtherView line23,
     @NonNull BxAgOtherView line24, @NonNull BxAgOtherView line31, @NonNull BxAgOtherView line32,
     @NonNull BxAgOtherView line33, @NonNull BxAgOtherView line34, @NonNull BxAgOtherView line41,
     @NonNull BxAgOtherView line42, @NonNull BxAgOtherView line43, @NonNull BxAgOtherView line44,
     @NonNull BxAgOtherView line51, @NonNull BxAgOtherView line52, @NonNull BxAgOtherView line53,
     @NonNull BxAgOtherView line61, @NonNull BxAgOtherView line62, @NonNull BxAgOtherView line63,
     @NonNull BxAgOtherView line64, @NonNull TextView title1, @NonNull TextView title2,
     @NonNull TextView title3, @NonNull TextView title4) {
  this.rootView = rootView;
  this.line11 = line11;
  this.line12 = line12;
  this.line13 = line13;
  this.line14 = line14;
  this.line21 = line21;
  this.line22 = line22;
  this.line23 = line23;
  this.line24 = line24;
  this.line31 = line31;
  this.line32 = line32;
  this.line33 = line33;
  this.line34 = line34;
  this.line41 = line41;
  this.line42 = line42;
  this.line43 = line43;
  this.line44 = line44;
  this.line51 = line51;
  this.line52 = line52;
  this.line53 = line53;
  this.line61 = line61;
  this.line62 = line62;
  this.line63 = line63;
  this.line64 = line64;
  this.title1 = title1;
  this.title2 = title2;
  this.title3 = title3;
  this.title4 = title4;
 }

 /**
  * Returns the same LinearLayout passed to the constructor, which for a binding built by bind is
  * the view given to bind.
  */
 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 /**
  * Inflates without a parent, so layout parameters declared on the layout's root element are not
  * applied to the new view.
  */
 @NonNull
 public static BxVideoItemAgOtherBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static BxVideoItemAgOtherBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Passes false even when attaching, so the parent only supplies layout params here and inflate
  // returns the new root rather than the parent; bind needs that root, and the explicit addView
  // below does the attaching.
  View root = inflater.inflate(R.layout.bx_video_item_ag_other, parent, false);
  // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static BxVideoItemAgOtherBinding bind(@NonNull View rootView) {
  // Holds the ID of the lookup in progress; after a break it still names the missing view, which
  // the error message below relies on.
  int id;
  // Lookups run in constructor argument order and break out of this block at the first null, so
  // later views are not searched. Example: if line22 and title1 are both absent, the break happens
  // at line22 and the message names line22 only.
  missingId: {
   id = R.id.line11;
   BxAgOtherView line11 = ViewBindings.findChildViewById(rootView, id);
   if (line11 == null) {
    break missingId;
   }

   id = R.id.line12;
   BxAgOtherView line12 = ViewBindings.findChildViewById(rootView, id);
   if (line12 == null) {
    break missingId;
   }

   id = R.id.line13;
   BxAgOtherView line13 = ViewBindings.findChildViewById(rootView, id);
   if (line13 == null) {
    break missingId;
   }

   id = R.id.line14;
   BxAgOtherView line14 = ViewBindings.findChildViewById(rootView, id);
   if (line14 == null) {
    break missingId;
   }

   id = R.id.line21;
   BxAgOtherView line21 = ViewBindings.findChildViewById(rootView, id);
   if (line21 == null) {
    break missingId;
   }

   id = R.id.line22;
   BxAgOtherView line22 = ViewBindings.findChildViewById(rootView, id);
   if (line22 == null) {
    break missingId;
   }

   id = R.id.line23;
   BxAgOtherView line23 = ViewBindings.findChildViewById(rootView, id);
   if (line23 == null) {
    break missingId;
   }

   id = R.id.line24;
   BxAgOtherView line24 = ViewBindings.findChildViewById(rootView, id);
   if (line24 == null) {
    break missingId;
   }

   id = R.id.line31;
   BxAgOtherView line31 = ViewBindings.findChildViewById(rootView, id);
   if (line31 == null) {
    break missingId;
   }

   id = R.id.line32;
   BxAgOtherView line32 = ViewBindings.findChildViewById(rootView, id);
   if (line32 == null) {
    break missingId;
   }

   id = R.id.line33;
   BxAgOtherView line33 = ViewBindings.findChildViewById(rootView, id);
   if (line33 == null) {
    break missingId;
   }

   id = R.id.line34;
   BxAgOtherView line34 = ViewBindings.findChildViewById(rootView, id);
   if (line34 == null) {
    break missingId;
   }

   id = R.id.line41;
   BxAgOtherView line41 = ViewBindings.findChildViewById(rootView, id);
   if (line41 == null) {
    break missingId;
   }

   id = R.id.line42;
   BxAgOtherView line42 = ViewBindings.findChildViewById(rootView, id);
   if (line42 == null) {
    break missingId;
   }

   id = R.id.line43;
   BxAgOtherView line43 = ViewBindings.findChildViewById(rootView, id);
   if (line43 == null) {
    break missingId;
   }

   id = R.id.line44;
   BxAgOtherView line44 = ViewBindings.findChildViewById(rootView, id);
   if (line44 == null) {
    break missingId;
   }

   id = R.id.line51;
   BxAgOtherView line51 = ViewBindings.findChildViewById(rootView, id);
   if (line51 == null) {
    break missingId;
   }

   id = R.id.line52;
   BxAgOtherView line52 = ViewBindings.findChildViewById(rootView, id);
   if (line52 == null) {
    break missingId;
   }

   id = R.id.line53;
   BxAgOtherView line53 = ViewBindings.findChildViewById(rootView, id);
   if (line53 == null) {
    break missingId;
   }

   id = R.id.line61;
   BxAgOtherView line61 = ViewBindings.findChildViewById(rootView, id);
   if (line61 == null) {
    break missingId;
   }

   id = R.id.line62;
   BxAgOtherView line62 = ViewBindings.findChildViewById(rootView, id);
   if (line62 == null) {
    break missingId;
   }

   id = R.id.line63;
   BxAgOtherView line63 = ViewBindings.findChildViewById(rootView, id);
   if (line63 == null) {
    break missingId;
   }

   id = R.id.line64;
   BxAgOtherView line64 = ViewBindings.findChildViewById(rootView, id);
   if (line64 == null) {
    break missingId;
   }

   id = R.id.title1;
   TextView title1 = ViewBindings.findChildViewById(rootView, id);
   if (title1 == null) {
    break missingId;
   }

   id = R.id.title2;
   TextView title2 = ViewBindings.findChildViewById(rootView, id);
   if (title2 == null) {
    break missingId;
   }

   id = R.id.title3;
   TextView title3 = ViewBindings.findChildViewById(rootView, id);
   if (title3 == null) {
    break missingId;
   }

   id = R.id.title4;
   TextView title4 = ViewBindings.findChildViewById(rootView, id);
   if (title4 == null) {
    break missingId;
   }

   // Reached only when all twenty-seven lookups succeeded; the cast throws ClassCastException if
   // rootView is not a LinearLayout.
   return new BxVideoItemAgOtherBinding((LinearLayout) rootView, line11, line12, line13, line14,
       line21, line22, line23, line24, line31, line32, line33, line34, line41, line42, line43,
       line44, line51, line52, line53, line61, line62, line63, line64, title1, title2, title3,
       title4);
  }
  // getResourceName turns the saved ID into its full resource name for the message, and throws if
  // these resources do not know the ID.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
