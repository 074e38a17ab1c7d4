/*
 * Binds R.layout.bx_living_item_dialog, a RelativeLayout root with an ImageView and six TextViews,
 * to typed fields. inflate creates the tree and passes its root to bind. bind resolves the seven
 * ids one after another inside a labeled block and constructs the binding only when every lookup
 * succeeds. The first null lookup breaks out of the block, and the code after it throws a
 * NullPointerException carrying that id's resource name, so later ids are never tried.
 */
package com.obnolor.shida.tq.databinding;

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

public final class BxLivingItemDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLiving;

  @NonNull
  public final TextView livingItemDialogBrief;

  @NonNull
  public final TextView livingItemDialogName;

  @NonNull
  public final TextView livingItemDialogOk;

  @NonNull
  public final TextView livingItemDialogTips;

  @NonNull
  public final TextView livingItemDialogWeather;

  @NonNull
  public final TextView textTemperatureTips;

  public BxLivingItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconLiving, @NonNull TextView livingItemDialogBrief,
      @NonNull TextView livingItemDialogName, @NonNull TextView livingItemDialogOk,
      @NonNull TextView livingItemDialogTips, @NonNull TextView livingItemDialogWeather,
      @NonNull TextView textTemperatureTips) {
    this.rootView = rootView;
    this.iconLiving = iconLiving;
    this.livingItemDialogBrief = livingItemDialogBrief;
    this.livingItemDialogName = livingItemDialogName;
    this.livingItemDialogOk = livingItemDialogOk;
    this.livingItemDialogTips = livingItemDialogTips;
    this.livingItemDialogWeather = livingItemDialogWeather;
    this.textTemperatureTips = textTemperatureTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLivingItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLivingItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_living_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLivingItemDialogBinding bind(@NonNull View rootView) {
    // id lives outside the block so the value set just before a failing lookup survives the break.
    int id;
    missingId: {
      // Lookups run in this order: icon_living, living_item_dialog_brief, living_item_dialog_name,
      // living_item_dialog_ok, living_item_dialog_tips, living_item_dialog_weather,
      // text_temperature_tips. Reordering them changes which id is reported when a layout has
      // several absent views.
      id = R.id.icon_living;
      ImageView iconLiving = ViewBindings.findChildViewById(rootView, id);
      if (iconLiving == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_brief;
      TextView livingItemDialogBrief = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogBrief == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_name;
      TextView livingItemDialogName = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogName == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_ok;
      TextView livingItemDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogOk == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_tips;
      TextView livingItemDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogTips == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_weather;
      TextView livingItemDialogWeather = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogWeather == null) {
        break missingId;
      }

      // Last lookup: if only text_temperature_tips is absent, the other six views have been found
      // but the method still throws, naming text_temperature_tips.
      id = R.id.text_temperature_tips;
      TextView textTemperatureTips = ViewBindings.findChildViewById(rootView, id);
      if (textTemperatureTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new BxLivingItemDialogBinding((RelativeLayout) rootView, iconLiving,
          livingItemDialogBrief, livingItemDialogName, livingItemDialogOk, livingItemDialogTips,
          livingItemDialogWeather, textTemperatureTips);
    }
    // Reached only through a break; the success path returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
