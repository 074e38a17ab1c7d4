/*
 * Gives typed access to the views of the bx_dialog_current_location layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the tree detached, add the root to a parent on
 * request and hand it to bind, and bind can also wrap a root obtained some other way. bind
 * resolves six required children by ID in order and throws a NullPointerException naming the first
 * ID it cannot find, so a binding is only ever built with every field non-null.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxFontTextView;

public final class BxDialogCurrentLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  /**
   * Not the root: this is the inner LinearLayout whose ID is root_view, found among the root's
   * descendants, while getRoot returns the outer RelativeLayout passed to bind.
   */
  @NonNull
  public final LinearLayout rootView1;

  @NonNull
  public final BxFontTextView textLocationCity;

  @NonNull
  public final BxFontTextView textLocationSecondArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  public BxDialogCurrentLocationBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
      @NonNull LinearLayout rootView1, @NonNull BxFontTextView textLocationCity,
      @NonNull BxFontTextView textLocationSecondArea, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.rootView1 = rootView1;
    this.textLocationCity = textLocationCity;
    this.textLocationSecondArea = textLocationSecondArea;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false so that bind receives the inflated view, not the parent.
    View root = inflater.inflate(R.layout.bx_dialog_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxDialogCurrentLocationBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this label skips the constructor and reaches the throw below, with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.text_location_city;
      // findChildViewById is generic, so if the view with this ID is not a BxFontTextView, this
      // assignment throws ClassCastException rather than yielding null.
      BxFontTextView textLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (textLocationCity == null) {
        break missingId;
      }

      id = R.id.text_location_second_area;
      BxFontTextView textLocationSecondArea = ViewBindings.findChildViewById(rootView, id);
      if (textLocationSecondArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails if bind is handed a root of another type.
      return new BxDialogCurrentLocationBinding((RelativeLayout) rootView, no, rootView1,
          textLocationCity, textLocationSecondArea, title, yes);
    }
    // Turns the integer ID into its resource name, so a missing yes button yields a message ending
    // in id/yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
