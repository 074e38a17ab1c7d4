/*
 * Binds the bx_fragment_appwidget_x1 layout to eleven final fields: the LinearLayout root, content
 * and line layouts, two deal containers, an effect layout, one example image, a seek bar with its
 * progress text, an add-widget text and a top image. Unlike the 4x2 and 5x2 bindings, it has no
 * second image and no nested switch binding, so bind performs plain view lookups only. An instance
 * comes from inflate, which delegates to bind, or from bind directly. In both cases each field is
 * verified non-null before construction.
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

public final class BxFragmentAppwidgetX1Binding implements ViewBinding {
  /**
   * The very view passed to bind, cast to LinearLayout. getRoot returns it, and it is the top of
   * the tree the other fields live under.
   */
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
  public final LinearLayout lineLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView addWidgetText;

  @NonNull
  public final ImageView widgetTop;

  public BxFragmentAppwidgetX1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView currentProgress,
      @NonNull RelativeLayout dealOne, @NonNull RelativeLayout dealTwo,
      @NonNull RelativeLayout effectLayout, @NonNull ImageView imageShili01,
      @NonNull LinearLayout lineLayout, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView addWidgetText, @NonNull ImageView widgetTop) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.currentProgress = currentProgress;
    this.dealOne = dealOne;
    this.dealTwo = dealTwo;
    this.effectLayout = effectLayout;
    this.imageShili01 = imageShili01;
    this.lineLayout = lineLayout;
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
  public static BxFragmentAppwidgetX1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFragmentAppwidgetX1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The branch below adds the root only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bx_fragment_appwidget_x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFragmentAppwidgetX1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ten lookups run in the order the fields are declared. The first null breaks out of the
      // labeled block with id left at that lookup's value, which the code after the block reports.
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

      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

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

      return new BxFragmentAppwidgetX1Binding((LinearLayout) rootView, contentLayout,
          currentProgress, dealOne, dealTwo, effectLayout, imageShili01, lineLayout, seekBar,
          addWidgetText, widgetTop);
    }
    // Reached only by a break, so id is always the id of a view that could not be found. The
    // thrown NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
