/*
 * Binds the views of the bx_fragment_appwidget_x3 layout to typed final fields, so callers do not
 * have to look them up by id. Both inflate overloads inflate the layout and pass it to bind. bind
 * looks up each child by id in a fixed order and wraps the plugInSwitch child in its own nested
 * binding. It builds the object only when every lookup succeeds, so every constructed binding has
 * all twelve child fields set; the first missing id is reported by name in a NullPointerException.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxFragmentAppwidgetX3Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
   * so any other root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView currentProgressText;

  @NonNull
  public final RelativeLayout dealOneLayout;

  @NonNull
  public final RelativeLayout dealTwoLayout;

  @NonNull
  public final ImageView effectImage;

  @NonNull
  public final ImageView shili01Image;

  @NonNull
  public final ImageView shili02Image;

  @NonNull
  public final LinearLayout lineLayout;

  /**
   * Nested binding rather than a raw view: the view found under the plugInSwitch id is handed to
   * BxPushRemindSwitchBinding.bind, and the switch's inner views are reached through this field.
   */
  @NonNull
  public final BxPushRemindSwitchBinding plugInSwitch;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView addWidgetText;

  @NonNull
  public final ImageView widgetTopImage;

  /**
   * Stores the views as given, with no lookups or null checks; only bind checks that each one was
   * found under rootView.
   */
  public BxFragmentAppwidgetX3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView currentProgressText,
      @NonNull RelativeLayout dealOneLayout, @NonNull RelativeLayout dealTwoLayout,
      @NonNull ImageView effectImage, @NonNull ImageView shili01Image,
      @NonNull ImageView shili02Image, @NonNull LinearLayout lineLayout,
      @NonNull BxPushRemindSwitchBinding plugInSwitch, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView addWidgetText, @NonNull ImageView widgetTopImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.currentProgressText = currentProgressText;
    this.dealOneLayout = dealOneLayout;
    this.dealTwoLayout = dealTwoLayout;
    this.effectImage = effectImage;
    this.shili01Image = shili01Image;
    this.shili02Image = shili02Image;
    this.lineLayout = lineLayout;
    this.plugInSwitch = plugInSwitch;
    this.seekBar = seekBar;
    this.addWidgetText = addWidgetText;
    this.widgetTopImage = widgetTopImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFragmentAppwidgetX3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFragmentAppwidgetX3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without attaching it, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.bx_fragment_appwidget_x3, parent, false);
    // Attaching is done here, after inflation. attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFragmentAppwidgetX3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block and skips the return, with id still holding the failed lookup. If
    // both current_progress and seekBar are absent, the lookups stop at current_progress and only
    // that name is reported.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.current_progress;
      TextView currentProgressText = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressText == null) {
        break missingId;
      }

      id = R.id.deal_one;
      RelativeLayout dealOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealOneLayout == null) {
        break missingId;
      }

      id = R.id.deal_two;
      RelativeLayout dealTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealTwoLayout == null) {
        break missingId;
      }

      id = R.id.iv_effect;
      ImageView effectImage = ViewBindings.findChildViewById(rootView, id);
      if (effectImage == null) {
        break missingId;
      }

      id = R.id.iv_shili01;
      ImageView shili01Image = ViewBindings.findChildViewById(rootView, id);
      if (shili01Image == null) {
        break missingId;
      }

      id = R.id.iv_shili02;
      ImageView shili02Image = ViewBindings.findChildViewById(rootView, id);
      if (shili02Image == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.plugInSwitch;
      View plugInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (plugInSwitch == null) {
        break missingId;
      }
      // The nested binding is built straight after the null check and before seekBar is looked up,
      // so it is created even if a later lookup fails and the whole binding is discarded.
      BxPushRemindSwitchBinding binding_plugInSwitch = BxPushRemindSwitchBinding.bind(plugInSwitch);

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_add_widget;
      TextView addWidgetText = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetText == null) {
        break missingId;
      }

      id = R.id.widget_top;
      ImageView widgetTopImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopImage == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a wrong
      // root type could throw ClassCastException.
      return new BxFragmentAppwidgetX3Binding((LinearLayout) rootView, contentLayout,
          currentProgressText, dealOneLayout, dealTwoLayout, effectImage, shili01Image,
          shili02Image, lineLayout, binding_plugInSwitch, seekBar, addWidgetText, widgetTopImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
