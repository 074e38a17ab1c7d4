/*
 * Holds typed references to the views of the bx_video_hour24_view layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind can also be called on a tree inflated elsewhere. It fetches each required child by
 * id in a fixed order and hands them all to the constructor. An instance only stores the
 * references it is given, and getRoot returns the FrameLayout those children were found under.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.view.BxMarqueeTextView;
import com.obnolor.shida.tq.widget.BxDashLineView;
import com.obnolor.shida.tq.widget.BxFontTextView;

public final class BxVideoHour24ViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BxDashLineView dashLine;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final BxMarqueeTextView itemHoursDesc;

  @NonNull
  public final ImageView itemHoursIcon;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout itemHoursRoot;

  @NonNull
  public final BxFontTextView itemHoursTempe;

  @NonNull
  public final BxFontTextView itemHoursTime;

  @NonNull
  public final BxMarqueeTextView itemHoursWindDirection;

  @NonNull
  public final BxFontTextView itemHoursWindLevel;

  @NonNull
  public final View view;

  /**
   * Stores the views as given, with no checks beyond the annotations, so a caller that skips bind
   * must supply every view itself.
   */
  public BxVideoHour24ViewBinding(@NonNull FrameLayout rootView, @NonNull BxDashLineView dashLine,
      @NonNull LinearLayout itemContent, @NonNull BxMarqueeTextView itemHoursDesc,
      @NonNull ImageView itemHoursIcon, @NonNull FrameLayout itemHoursRoot,
      @NonNull BxFontTextView itemHoursTempe, @NonNull BxFontTextView itemHoursTime,
      @NonNull BxMarqueeTextView itemHoursWindDirection, @NonNull BxFontTextView itemHoursWindLevel,
      @NonNull View view) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursRoot = itemHoursRoot;
    this.itemHoursTempe = itemHoursTempe;
    this.itemHoursTime = itemHoursTime;
    this.itemHoursWindDirection = itemHoursWindDirection;
    this.itemHoursWindLevel = itemHoursWindLevel;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxVideoHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxVideoHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it without
    // attaching; addView then attaches only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bx_video_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxVideoHour24ViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in this order, so when several children are absent only the first one is named,
    // for example dash_line ahead of item_content.
    missingId: {
      id = R.id.dash_line;
      BxDashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_hours_desc;
      BxMarqueeTextView itemHoursDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursDesc == null) {
        break missingId;
      }

      id = R.id.item_hours_icon;
      ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds item_hours_icon; if the root is not a
      // FrameLayout this cast throws ClassCastException instead of the missing-view exception.
      FrameLayout itemHoursRoot = (FrameLayout) rootView;

      id = R.id.item_hours_tempe;
      BxFontTextView itemHoursTempe = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTempe == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      BxFontTextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_direction;
      BxMarqueeTextView itemHoursWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindDirection == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_level;
      BxFontTextView itemHoursWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindLevel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BxVideoHour24ViewBinding((FrameLayout) rootView, dashLine, itemContent,
          itemHoursDesc, itemHoursIcon, itemHoursRoot, itemHoursTempe, itemHoursTime,
          itemHoursWindDirection, itemHoursWindLevel, view);
    }
    // Reached only through a break, so id is the first child not found; getResourceName turns it
    // into a readable name ending in id/dash_line, for instance, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
