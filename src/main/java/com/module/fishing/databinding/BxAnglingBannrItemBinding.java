/*
 * Binds R.layout.bx_angling_bannr_item, whose FrameLayout root holds one required ImageView,
 * ivBarTop, exposed as barTopImage. The inflate methods create the tree and pass its root to bind.
 * bind throws NullPointerException naming ivBarTop when that child is absent, and
 * ClassCastException when the root is not a FrameLayout.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxAnglingBannrItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView barTopImage;

  public BxAnglingBannrItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView barTopImage) {
    this.rootView = rootView;
    this.barTopImage = barTopImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root pointing at the layout's own root view, which bind needs.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_angling_bannr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxAnglingBannrItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBarTop;
      ImageView barTopImage = ViewBindings.findChildViewById(rootView, R.id.ivBarTop);
      if (barTopImage == null) {
        break missingId;
      }

      return new BxAnglingBannrItemBinding((FrameLayout) rootView, barTopImage);
    }
    // Reached only through break, so id is R.id.ivBarTop here, the single view this binding
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
