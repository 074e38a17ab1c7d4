/*
 * Binds the R.layout.bx_layout_item_top_warning tree to typed fields: the root ConstraintLayout,
 * an ImageView and a FontSizeTextView. Both inflate overloads build the tree and pass its root to
 * bind. bind does every id lookup once, so callers read fields instead of calling findViewById. If
 * an id is absent, bind throws a NullPointerException naming the first one it could not find.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.common_res.view.FontSizeTextView;

public final class BxLayoutItemTopWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final FontSizeTextView warningContent;

  public BxLayoutItemTopWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView warningIcon, @NonNull FontSizeTextView warningContent) {
    this.rootView = rootView;
    this.warningIcon = warningIcon;
    this.warningContent = warningContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while false keeps the view detached.
    // Attaching happens on the next line, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.bx_layout_item_top_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutItemTopWarningBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id naming the
    // absent view. For example, if imageIconWarning is found but textWarningContent is not, the
    // message names textWarningContent.
    missingId: {
      id = R.id.imageIconWarning;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.textWarningContent;
      FontSizeTextView warningContent = ViewBindings.findChildViewById(rootView, id);
      if (warningContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new BxLayoutItemTopWarningBinding((ConstraintLayout) rootView, warningIcon,
          warningContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
