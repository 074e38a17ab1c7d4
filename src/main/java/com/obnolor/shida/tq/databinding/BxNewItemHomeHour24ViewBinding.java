/*
 * Binds the bx_new_item_home_hour24_view layout, whose root is itself a RecyclerView, into a
 * binding whose two fields both refer to that one view. The inflate overloads inflate the layout
 * and call bind, which does no lookup by id and simply casts the root.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

public final class BxNewItemHomeHour24ViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The same object as rootView, because bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public BxNewItemHomeHour24ViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BxNewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxNewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_new_item_home_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxNewItemHomeHour24ViewBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming rootView. It is the only failure
    // here besides a ClassCastException when the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched: the layout's root is the RecyclerView, so the cast reference serves as
    // both the root and the recyclerView field.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new BxNewItemHomeHour24ViewBinding((RecyclerView) rootView, recyclerView);
  }
}
