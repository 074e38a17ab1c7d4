/*
 * Binds the bx_model_title_text_chain_layout layout, a LinearLayout root holding a FrameLayout and
 * a title TextView, into final typed fields. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds fl_textline_ad and then tv_model_title, and throws naming the first one
 * that is missing.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxModelTitleTextChainLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under the id fl_textline_ad and typed as FrameLayout, so it can hold child views
   * added later.
   */
  @NonNull
  public final FrameLayout textlineAdLayout;

  @NonNull
  public final TextView titleText;

  public BxModelTitleTextChainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout textlineAdLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.textlineAdLayout = textlineAdLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxModelTitleTextChainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxModelTitleTextChainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the view pick up layout params suited to
    // that parent; when requested, it is added to the parent just below instead.
    View root = inflater.inflate(R.layout.bx_model_title_text_chain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxModelTitleTextChainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_textline_ad is checked first, so when both children are missing, the error names
      // fl_textline_ad.
      id = R.id.fl_textline_ad;
      FrameLayout textlineAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (textlineAdLayout == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast directly and must therefore be a LinearLayout; only the two children go
      // through the id lookup.
      return new BxModelTitleTextChainLayoutBinding((LinearLayout) rootView, textlineAdLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
