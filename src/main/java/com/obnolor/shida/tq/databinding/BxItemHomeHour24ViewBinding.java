/*
 * Binds the views of layout bx_item_home_hour24_view, whose root is a FrameLayout, to typed final
 * fields. Both inflate overloads end in bind, which resolves nine children by id in a fixed order.
 * If any is missing, bind throws a NullPointerException that carries the resource name of that id.
 * Otherwise the constructor receives every view, and rootView and root refer to the same top-level
 * FrameLayout.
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

public final class BxItemHomeHour24ViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind puts the same object in root.
   */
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

  @NonNull
  public final BxFontTextView itemHoursTempe;

  @NonNull
  public final BxFontTextView itemHoursTime;

  @NonNull
  public final BxMarqueeTextView itemHoursWindDirection;

  @NonNull
  public final BxFontTextView itemHoursWindLevel;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View view;

  /**
   * The parameter order differs from the field order: root is the sixth argument, between
   * itemHoursIcon and itemHoursTempe. bind's positional call depends on this, so the signature and
   * that call must change together.
   */
  public BxItemHomeHour24ViewBinding(@NonNull FrameLayout rootView,
      @NonNull BxDashLineView dashLine, @NonNull LinearLayout itemContent,
      @NonNull BxMarqueeTextView itemHoursDesc, @NonNull ImageView itemHoursIcon,
      @NonNull FrameLayout root, @NonNull BxFontTextView itemHoursTempe,
      @NonNull BxFontTextView itemHoursTime, @NonNull BxMarqueeTextView itemHoursWindDirection,
      @NonNull BxFontTextView itemHoursWindLevel, @NonNull View view) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.root = root;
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
  public static BxItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. An attach with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.bx_item_home_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemHomeHour24ViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dash_line;
      // dash_line is looked up first. Lookups search below rootView, and a view of the wrong class
      // under an id throws ClassCastException at the assignment rather than breaking out.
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

      // The cast runs after four lookups have passed. A root that is not a FrameLayout throws
      // ClassCastException here, unless an earlier child was missing and the NullPointerException
      // came first.
      FrameLayout root = (FrameLayout) rootView;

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

      // The id is literally view, matching the field name.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BxItemHomeHour24ViewBinding((FrameLayout) rootView, dashLine, itemContent,
          itemHoursDesc, itemHoursIcon, root, itemHoursTempe, itemHoursTime,
          itemHoursWindDirection, itemHoursWindLevel, view);
    }
    // id holds the lookup that failed. For example, if item_hours_wind_level is absent, the seven
    // lookups before it pass and the message ends in id/item_hours_wind_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
