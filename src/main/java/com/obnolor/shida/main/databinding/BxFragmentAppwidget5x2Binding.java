/*
 * Maps the bx_fragment_appwidget_5x2 layout onto final fields: a LinearLayout root holding content
 * and line layouts, deal one and deal two containers, an effect area, two example images, a seek
 * bar paired with a progress text, an add-widget text, a top image, and a switch row exposed as
 * its own BxPushRemindSwitchBinding. Its fields and lookup order match
 * BxFragmentAppwidget4x2Binding, and only the inflated layout resource differs. inflate always
 * ends in bind, and bind either returns a complete binding or throws, so no caller sees a
 * half-filled object.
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

public final class BxFragmentAppwidget5x2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final RelativeLayout dealOne;

  @NonNull
  public final RelativeLayout dealTwo;

  @NonNull
  public final RelativeLayout effectLayout;

  @NonNull
  public final ImageView imageShili01;

  @NonNull
  public final ImageView imageShili02;

  @NonNull
  public final LinearLayout lineLayout;

  /**
   * Holds a child binding instead of a view, so the switch's own views are read through it. It is
   * built from the included view with id plugInSwitch.
   */
  @NonNull
  public final BxPushRemindSwitchBinding plugInSwitch;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView addWidgetText;

  @NonNull
  public final ImageView widgetTop;

  public BxFragmentAppwidget5x2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView currentProgress,
      @NonNull RelativeLayout dealOne, @NonNull RelativeLayout dealTwo,
      @NonNull RelativeLayout effectLayout, @NonNull ImageView imageShili01,
      @NonNull ImageView imageShili02, @NonNull LinearLayout lineLayout,
      @NonNull BxPushRemindSwitchBinding plugInSwitch, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView addWidgetText, @NonNull ImageView widgetTop) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.currentProgress = currentProgress;
    this.dealOne = dealOne;
    this.dealTwo = dealTwo;
    this.effectLayout = effectLayout;
    this.imageShili01 = imageShili01;
    this.imageShili02 = imageShili02;
    this.lineLayout = lineLayout;
    this.plugInSwitch = plugInSwitch;
    this.seekBar = seekBar;
    this.addWidgetText = addWidgetText;
    this.widgetTop = widgetTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFragmentAppwidget5x2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout parameters from
    // a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFragmentAppwidget5x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and attachment is done by hand below. Passing attachToParent
    // as true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.bx_fragment_appwidget_5x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFragmentAppwidget5x2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.current_progress;
      TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.deal_one;
      RelativeLayout dealOne = ViewBindings.findChildViewById(rootView, id);
      if (dealOne == null) {
        break missingId;
      }

      id = R.id.deal_two;
      RelativeLayout dealTwo = ViewBindings.findChildViewById(rootView, id);
      if (dealTwo == null) {
        break missingId;
      }

      id = R.id.effect_rl;
      RelativeLayout effectLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectLayout == null) {
        break missingId;
      }

      id = R.id.iv_shili01;
      ImageView imageShili01 = ViewBindings.findChildViewById(rootView, id);
      if (imageShili01 == null) {
        break missingId;
      }

      id = R.id.iv_shili02;
      ImageView imageShili02 = ViewBindings.findChildViewById(rootView, id);
      if (imageShili02 == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      // If the included row is absent, id still holds R.id.plugInSwitch at the break, so the
      // message names it. When it is found, the nested bind runs at once, before seekBar,
      // tv_add_widget and widget_top are looked up.
      id = R.id.plugInSwitch;
      View plugInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (plugInSwitch == null) {
        break missingId;
      }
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
      ImageView widgetTop = ViewBindings.findChildViewById(rootView, id);
      if (widgetTop == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after every child is found, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-view error.
      return new BxFragmentAppwidget5x2Binding((LinearLayout) rootView, contentLayout,
          currentProgress, dealOne, dealTwo, effectLayout, imageShili01, imageShili02, lineLayout,
          binding_plugInSwitch, seekBar, addWidgetText, widgetTop);
    }
    // getResourceName turns the failed id into its package-qualified resource name for the
    // message, of the form package:id/current_progress when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
