/*
 * Binds the bx_common_layout_titlebar layout into one object. The layout is a LinearLayout root
 * holding a RelativeLayout, an image, two plain views and three text views. The inflate methods
 * build the tree and pass it to bind, which resolves content_rl, img_back, line_view, top_middle,
 * tv_middle_title, tv_right and tv_title in that order. bind takes the root itself for two fields,
 * and throws naming the first id it cannot find.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxCommonLayoutTitlebarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as plain View, so any view class under line_view is accepted; the same holds for
   * topMiddle.
   */
  @NonNull
  public final View lineView;

  /**
   * Same object as rootView, since bind fills both from the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout tpRootLay;

  @NonNull
  public final View topMiddle;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public BxCommonLayoutTitlebarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout contentRl,
      @NonNull ImageView imgBack, @NonNull View lineView, @NonNull LinearLayout tpRootLay, @NonNull View topMiddle,
      @NonNull TextView tvMiddleTitle, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.imgBack = imgBack;
    this.lineView = lineView;
    this.tpRootLay = tpRootLay;
    this.topMiddle = topMiddle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxCommonLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxCommonLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout parameters; attaching happens only through
    // the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.bx_common_layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxCommonLayoutTitlebarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Cast in the middle of the lookups: if content_rl, img_back and line_view are all found but
      // the root is not a LinearLayout, this throws ClassCastException before top_middle and the
      // text views are checked.
      LinearLayout tpRootLay = (LinearLayout) rootView;

      id = R.id.top_middle;
      View topMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      TextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BxCommonLayoutTitlebarBinding((LinearLayout) rootView, contentRl, imgBack,
          lineView, tpRootLay, topMiddle, tvMiddleTitle, tvRight, tvTitle);
    }
    // With only tv_right missing, for example, id is R.id.tv_right here, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
