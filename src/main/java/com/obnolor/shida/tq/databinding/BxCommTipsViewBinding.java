/*
 * Binds the bx_comm_tips_view layout, a LinearLayout root holding a marquee text view and an icon,
 * to a single object. inflate creates the tree and calls bind. bind finds the two children by id
 * and uses the root itself for the third view field.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.view.BxMarqueeTextView;

public final class BxCommTipsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BxMarqueeTextView commTipsDesc;

  @NonNull
  public final ImageView commTipsIcon;

  /**
   * Always the same object as rootView; bind assigns both from casts of the root.
   */
  @NonNull
  public final LinearLayout commTipsLay;

  public BxCommTipsViewBinding(@NonNull LinearLayout rootView, @NonNull BxMarqueeTextView commTipsDesc,
      @NonNull ImageView commTipsIcon, @NonNull LinearLayout commTipsLay) {
    this.rootView = rootView;
    this.commTipsDesc = commTipsDesc;
    this.commTipsIcon = commTipsIcon;
    this.commTipsLay = commTipsLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxCommTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxCommTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_comm_tips_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxCommTipsViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.comm_tips_desc;
      // The lookup result is assigned to BxMarqueeTextView, so the view under comm_tips_desc has
      // to be of that class or a subclass.
      BxMarqueeTextView commTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (commTipsDesc == null) {
        break missingId;
      }

      id = R.id.comm_tips_icon;
      ImageView commTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commTipsIcon == null) {
        break missingId;
      }

      // This cast follows the two lookups, so a missing child is reported before a wrong root
      // type; a non-LinearLayout root that has both children fails here with ClassCastException.
      LinearLayout commTipsLay = (LinearLayout) rootView;

      return new BxCommTipsViewBinding((LinearLayout) rootView, commTipsDesc, commTipsIcon,
          commTipsLay);
    }
    // Only reached by a break, with id equal to comm_tips_desc or comm_tips_icon, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
