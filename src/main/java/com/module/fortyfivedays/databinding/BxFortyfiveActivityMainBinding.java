/*
 * Binds R.layout.bx_fortyfive_activity_main to typed fields for a title layout, a status view, a
 * title container and a recycler view; the root of that layout must be a RelativeLayout. inflate
 * builds the tree and passes its root to bind. bind looks up each required child, throws if any
 * one is absent, and hands the results to the constructor, which only stores them. The root is
 * exposed twice, as rootView and as mainLayout, and both fields refer to the same view.
 */
package com.module.fortyfivedays.databinding;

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

public final class BxFortyfiveActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final ParentRecyclerView weatherRecyclerview;

  public BxFortyfiveActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull StatusView jkStatusView,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout titleView,
      @NonNull ParentRecyclerView weatherRecyclerview) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.jkStatusView = jkStatusView;
    this.mainLayout = mainLayout;
    this.titleView = titleView;
    this.weatherRecyclerview = weatherRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFortyfiveActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFortyfiveActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the layout root, not parent, comes back and is
    // handed to bind. A given parent only supplies layout params until addView attaches the root,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_fortyfive_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFortyfiveActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the ID of the first missing view, in
    // lookup order, for the message below.
    missingId: {
      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.jkStatusView;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      // mainLayout is the root cast rather than looked up, because findChildViewById only searches
      // below the root. The cast needs no null check, but it throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.titleView;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.weather_recyclerview;
      ParentRecyclerView weatherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (weatherRecyclerview == null) {
        break missingId;
      }

      return new BxFortyfiveActivityMainBinding((RelativeLayout) rootView, commonTitleLayout,
          jkStatusView, mainLayout, titleView, weatherRecyclerview);
    }
    // This line is reached only by a break. It reports whichever of commonTitleLayout,
    // jkStatusView, titleView or weather_recyclerview failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
