/*
 * Binds R.layout.bx_layout_switch_textview: a RelativeLayout root holding two TextViews with ids
 * buttonChart and buttonList and an ImageView with id switch_textview_tips. inflate builds the
 * tree and calls bind, which looks the three ids up in that order. bind returns a binding only if
 * all three are present; otherwise it throws a NullPointerException naming the first absent id.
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

public final class BxLayoutSwitchTextviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView buttonChart;

  @NonNull
  public final TextView buttonList;

  @NonNull
  public final ImageView switchTextviewTips;

  public BxLayoutSwitchTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonChart, @NonNull TextView buttonList,
      @NonNull ImageView switchTextviewTips) {
    this.rootView = rootView;
    this.buttonChart = buttonChart;
    this.buttonList = buttonList;
    this.switchTextviewTips = switchTextviewTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutSwitchTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutSwitchTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach. The explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_layout_switch_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutSwitchTextviewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to the id just tried, so the code after the
    // block can report it.
    missingId: {
      id = R.id.buttonChart;
      TextView buttonChart = ViewBindings.findChildViewById(rootView, id);
      if (buttonChart == null) {
        break missingId;
      }

      id = R.id.buttonList;
      TextView buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.switch_textview_tips;
      ImageView switchTextviewTips = ViewBindings.findChildViewById(rootView, id);
      if (switchTextviewTips == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new BxLayoutSwitchTextviewBinding((RelativeLayout) rootView, buttonChart, buttonList,
          switchTextviewTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
