/*
 * Binds one row of the layout bx_list_item_aqi, whose root is a RelativeLayout holding six
 * required views found by id. The inflate overloads always finish in bind. bind checks the six ids
 * one at a time and fails on the first child it cannot find, so a row binding only exists with
 * every field non-null.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.marquee.BxMarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;

public final class BxListItemAqiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TsFontTextView rankAqi;

  @NonNull
  public final BxMarqueeTextView rankAreaName;

  @NonNull
  public final RelativeLayout rankCurrent;

  @NonNull
  public final TextView rankDesc;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankNumber;

  /**
   * Fields are kept exactly as passed; bind is the only place in this class that checks them for
   * null.
   */
  public BxListItemAqiBinding(@NonNull RelativeLayout rootView, @NonNull TsFontTextView rankAqi,
      @NonNull BxMarqueeTextView rankAreaName, @NonNull RelativeLayout rankCurrent,
      @NonNull TextView rankDesc, @NonNull ImageView rankIcon, @NonNull TextView rankNumber) {
    this.rootView = rootView;
    this.rankAqi = rankAqi;
    this.rankAreaName = rankAreaName;
    this.rankCurrent = rankCurrent;
    this.rankDesc = rankDesc;
    this.rankIcon = rankIcon;
    this.rankNumber = rankNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxListItemAqiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row root gets no layout params until a container such as a list adapter
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxListItemAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params. Attaching is done
    // by hand below, so the result does not depend on inflate's own attach rule.
    View root = inflater.inflate(R.layout.bx_list_item_aqi, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxListItemAqiBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in a fixed order from rank_aqi to rank_number, and the first failure decides
      // which id the error names.
      id = R.id.rank_aqi;
      TsFontTextView rankAqi = ViewBindings.findChildViewById(rootView, id);
      if (rankAqi == null) {
        break missingId;
      }

      id = R.id.rank_area_name;
      BxMarqueeTextView rankAreaName = ViewBindings.findChildViewById(rootView, id);
      if (rankAreaName == null) {
        break missingId;
      }

      id = R.id.rank_current;
      RelativeLayout rankCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rankCurrent == null) {
        break missingId;
      }

      id = R.id.rank_desc;
      TextView rankDesc = ViewBindings.findChildViewById(rootView, id);
      if (rankDesc == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a RelativeLayout for the cast
      // to hold.
      return new BxListItemAqiBinding((RelativeLayout) rootView, rankAqi, rankAreaName,
          rankCurrent, rankDesc, rankIcon, rankNumber);
    }
    // id holds the id that failed. For example, if only rank_desc is absent, lookups stop there
    // and the message carries R.id.rank_desc's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
