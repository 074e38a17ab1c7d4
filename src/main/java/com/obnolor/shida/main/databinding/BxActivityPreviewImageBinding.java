/*
 * Binds the image preview layout by direct id lookup, without data binding. inflate always
 * inflates without attaching and then hands the root to bind. bind looks up the six required
 * children in a fixed order and either builds the binding or throws naming the first id it could
 * not find. The resulting object only holds the found views, and getRoot returns the
 * RelativeLayout they were found under.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnolor.shida.R;

public final class BxActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  public BxActivityPreviewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView sendButton, @NonNull Toolbar toolbar,
      @NonNull TextView chooseText, @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.chooseText = chooseText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params on the inflated view without adding it. The
    // view is added below only when asked, and a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bx_activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityPreviewImageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so when a lookup fails it still names that view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. The code after the
    // block runs only on failure.
    missingId: {
      // Checks run in this order, and only the first missing id is reported. If both bottom and vp
      // are absent, the message names bottom.
      id = R.id.bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new BxActivityPreviewImageBinding((RelativeLayout) rootView, bottomLayout, sendButton,
          toolbar, chooseText, titleText, viewPager);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
