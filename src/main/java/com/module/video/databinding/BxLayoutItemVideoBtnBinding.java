/*
 * Binds the bx_layout_item_video_btn layout, whose root ConstraintLayout is also exposed as the
 * content layout, plus one required text child. inflate builds the tree and bind wraps it,
 * throwing a NullPointerException that names the text ID when that child is absent.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxLayoutItemVideoBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView btnText;

  public BxLayoutItemVideoBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView btnText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutItemVideoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutItemVideoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, reaches bind; asking to
    // attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bx_layout_item_video_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutItemVideoBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the content layout, so contentLayout and rootView are the same
      // object; this cast runs before any lookup, so a wrong root type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.video_item_btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      return new BxLayoutItemVideoBtnBinding((ConstraintLayout) rootView, contentLayout, btnText);
    }
    // Only reachable through the break above, so id is always the button text ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
