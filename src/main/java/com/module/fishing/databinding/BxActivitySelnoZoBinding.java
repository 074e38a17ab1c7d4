/*
 * Binds the views of R.layout.bx_activity_angling_site: a RelativeLayout root holding a
 * ParentRecyclerView, a CommonTitleLayout and a StatusView. The inflate methods build the view
 * tree and delegate to bind. bind resolves the three children by id in a fixed order. It either
 * returns a binding with all four references set or throws NullPointerException naming the first
 * id it could not find.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;

public final class BxActivitySelnoZoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final CommonTitleLayout titleLayout;

  @NonNull
  public final StatusView statusView;

  public BxActivitySelnoZoBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentRecyclerView recyclerView, @NonNull CommonTitleLayout titleLayout,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivitySelnoZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivitySelnoZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own root. With
    // attachToParent true, parent must be non-null before addView.
    View root = inflater.inflate(R.layout.bx_activity_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivitySelnoZoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before it searches, so breaking out leaves id at the view that
    // failed. For example, if agriculture_recyclerview and commonTitleLayout resolve but
    // jkStatusView does not, the exception names jkStatusView.
    missingId: {
      id = R.id.agriculture_recyclerview;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.agriculture_recyclerview);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      CommonTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.commonTitleLayout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.jkStatusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, R.id.jkStatusView);
      if (statusView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than the
      // missing-id error.
      return new BxActivitySelnoZoBinding((RelativeLayout) rootView, recyclerView, titleLayout,
          statusView);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
