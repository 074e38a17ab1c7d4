/*
 * Binds the bx_item_select_market layout to typed fields: a LinearLayout root holding a rounded
 * image and a name label. inflate creates the views, and bind looks up both children and fails
 * fast if either is absent.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.radius.RadiusImageView;

public final class BxItemSelectMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView imageIcon;

  @NonNull
  public final TextView textName;

  private BxItemSelectMarketBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView imageIcon, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemSelectMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemSelectMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Setting attachToParent
    // to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bx_item_select_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemSelectMarketBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves it on the first view not
    // found. The image is checked before the name.
    missingId: {
      id = R.id.image_icon;
      RadiusImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after both
      // lookups have succeeded.
      return new BxItemSelectMarketBinding((LinearLayout) rootView, imageIcon, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
