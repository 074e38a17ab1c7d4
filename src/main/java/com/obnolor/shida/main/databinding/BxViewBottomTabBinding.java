/*
 * Wraps the bx_view_bottom_tab layout: a LinearLayout root with a red dot image, a tab image, a
 * LottieAnimationView and a title text. Both inflate overloads create the tree and call bind. bind
 * requires all four children, so the layout must contain the image and the Lottie view together.
 * The fields are final, set once, and getRoot returns the bound root.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obnolor.shida.R;

public final class BxViewBottomTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found under R.id.icon_red_dot, which is the first of the four lookups.
   */
  @NonNull
  public final ImageView redDotIcon;

  /**
   * Found under R.id.icon_tab_img.
   */
  @NonNull
  public final ImageView tabImage;

  /**
   * Found under R.id.icon_tab_lottie. The casting assignment in bind requires the view to be a
   * LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView tabLottie;

  /**
   * Found under R.id.tv_title, which is the last lookup.
   */
  @NonNull
  public final TextView titleText;

  public BxViewBottomTabBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView redDotIcon, @NonNull ImageView tabImage,
      @NonNull LottieAnimationView tabLottie, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.redDotIcon = redDotIcon;
    this.tabImage = tabImage;
    this.tabLottie = tabLottie;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BxViewBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater leaves parent untouched. The addView below is the only
    // attach point, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.bx_view_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewBottomTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The order is red dot, tab image, Lottie, title. For example, a layout lacking both
    // icon_tab_lottie and tv_title reports only icon_tab_lottie, because break exits at the third
    // check.
    missingId: {
      ImageView redDotIcon = ViewBindings.findChildViewById(rootView, R.id.icon_red_dot);
      if (redDotIcon == null) {
        id = R.id.icon_red_dot;
        break missingId;
      }

      ImageView tabImage = ViewBindings.findChildViewById(rootView, R.id.icon_tab_img);
      if (tabImage == null) {
        id = R.id.icon_tab_img;
        break missingId;
      }

      LottieAnimationView tabLottie = ViewBindings.findChildViewById(rootView, R.id.icon_tab_lottie);
      if (tabLottie == null) {
        id = R.id.icon_tab_lottie;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (titleText == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // A root of a class other than LinearLayout throws ClassCastException at this cast.
      return new BxViewBottomTabBinding((LinearLayout) rootView, redDotIcon, tabImage, tabLottie,
          titleText);
    }
    // Converts the failing id into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
