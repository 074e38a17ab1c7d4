/*
 * Binds one row of the layout bx_list_item_temp: a RelativeLayout root with seven required
 * children, among them three TsFontTextView views (rankFuhao, rankHighTemp, rankLowTemp). Both
 * inflate overloads route through bind. bind looks up the children in a fixed order and either
 * returns a binding with every field found or throws naming the first id it could not find.
 * getRoot returns the same root view that bind received.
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

public final class BxListItemTempBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BxMarqueeTextView rankAreaName;

  @NonNull
  public final RelativeLayout rankCurrent;

  @NonNull
  public final TsFontTextView rankFuhao;

  @NonNull
  public final TsFontTextView rankHighTemp;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TsFontTextView rankLowTemp;

  @NonNull
  public final TextView rankNumber;

  /**
   * Stores the views without checking them, so only a binding made by bind is sure to have every
   * field present.
   */
  public BxListItemTempBinding(@NonNull RelativeLayout rootView,
      @NonNull BxMarqueeTextView rankAreaName, @NonNull RelativeLayout rankCurrent,
      @NonNull TsFontTextView rankFuhao, @NonNull TsFontTextView rankHighTemp,
      @NonNull ImageView rankIcon, @NonNull TsFontTextView rankLowTemp,
      @NonNull TextView rankNumber) {
    this.rootView = rootView;
    this.rankAreaName = rankAreaName;
    this.rankCurrent = rankCurrent;
    this.rankFuhao = rankFuhao;
    this.rankHighTemp = rankHighTemp;
    this.rankIcon = rankIcon;
    this.rankLowTemp = rankLowTemp;
    this.rankNumber = rankNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxListItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented and unattached, leaving layout params to whichever container adds the
    // row later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxListItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; the attach below
    // is what adds the row.
    View root = inflater.inflate(R.layout.bx_list_item_temp, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflate time
    // rather than on first use.
    return bind(root);
  }

  @NonNull
  public static BxListItemTempBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go rank_area_name, rank_current, rank_fuhao, rank_high_temp, rank_icon,
      // rank_low_temp, rank_number, and the first miss stops the chain.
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

      // Each rank_fuhao, rank_high_temp and rank_low_temp lookup is typed to TsFontTextView, so
      // the views with those ids must be that type or a subclass.
      id = R.id.rank_fuhao;
      TsFontTextView rankFuhao = ViewBindings.findChildViewById(rootView, id);
      if (rankFuhao == null) {
        break missingId;
      }

      id = R.id.rank_high_temp;
      TsFontTextView rankHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (rankHighTemp == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_low_temp;
      TsFontTextView rankLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (rankLowTemp == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      // Runs only once all seven lookups succeed. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new BxListItemTempBinding((RelativeLayout) rootView, rankAreaName, rankCurrent,
          rankFuhao, rankHighTemp, rankIcon, rankLowTemp, rankNumber);
    }
    // For example, if rank_fuhao is absent, id still equals R.id.rank_fuhao, and the later four
    // lookups are never tried; the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
