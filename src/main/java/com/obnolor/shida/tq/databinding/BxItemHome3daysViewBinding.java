/*
 * Binds the views of layout bx_item_home_3days_view to typed final fields, so callers can reach
 * them without further lookups. Both inflate methods end in bind, and a caller can also pass bind
 * a view it has already inflated. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that id. If every lookup
 * succeeds, it builds the object through the constructor.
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
import com.obnolor.shida.tq.widget.BxFontTextView;
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView;
import com.comm.common_res.view.FontSizeTextView;

public final class BxItemHome3daysViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value getRoot returns. bind stores this same object in
   * root as well.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final BxMarqueeTextView itemHoursDesc;

  @NonNull
  public final ImageView itemHoursIcon;

  @NonNull
  public final BxFontTextView itemHoursTempe;

  @NonNull
  public final FontSizeTextView itemHoursTime;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final BxRadiusTextView textAirQuality;

  @NonNull
  public final View viewDivider;

  public BxItemHome3daysViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemContent, @NonNull BxMarqueeTextView itemHoursDesc,
      @NonNull ImageView itemHoursIcon, @NonNull BxFontTextView itemHoursTempe,
      @NonNull FontSizeTextView itemHoursTime, @NonNull FrameLayout root,
      @NonNull BxRadiusTextView textAirQuality, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursTempe = itemHoursTempe;
    this.itemHoursTime = itemHoursTime;
    this.root = root;
    this.textAirQuality = textAirQuality;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemHome3daysViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemHome3daysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root for that parent,
    // leaving the attach to the next step. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.bx_item_home_3days_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemHome3daysViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_content;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type here, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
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

      id = R.id.item_hours_tempe;
      BxFontTextView itemHoursTempe = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTempe == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      FontSizeTextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      // rootView must be a FrameLayout. This cast runs only after the five lookups above succeed,
      // so a missing child is reported before a wrong root type.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textAirQuality;
      BxRadiusTextView textAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (textAirQuality == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new BxItemHome3daysViewBinding((FrameLayout) rootView, itemContent, itemHoursDesc,
          itemHoursIcon, itemHoursTempe, itemHoursTime, root, textAirQuality, viewDivider);
    }
    // Reached only through a break, when id holds the id that failed. For example, if
    // item_hours_icon is absent, the first two lookups pass and the message ends in
    // id/item_hours_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
