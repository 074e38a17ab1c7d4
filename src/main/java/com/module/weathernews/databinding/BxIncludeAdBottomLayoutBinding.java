/*
 * Binds the bx_include_ad_bottom_layout views, a nested RelativeLayout and five TextViews, to
 * final fields of one object. Both inflate overloads inflate the layout without attaching it and
 * then delegate to bind, which resolves all six children before construction. A layout edit that
 * removes or renames one of those ids makes bind throw NullPointerException naming the id. An edit
 * that changes a view's type fails at the typed assignment with ClassCastException.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxIncludeAdBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCreativeLayout;

  @NonNull
  public final TextView tvAdIdentity;

  @NonNull
  public final TextView tvCreativeContent;

  @NonNull
  public final TextView tvGtime;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvSource;

  public BxIncludeAdBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCreativeLayout, @NonNull TextView tvAdIdentity,
      @NonNull TextView tvCreativeContent, @NonNull TextView tvGtime, @NonNull TextView tvSeeCount,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.rlCreativeLayout = rlCreativeLayout;
    this.tvAdIdentity = tvAdIdentity;
    this.tvCreativeContent = tvCreativeContent;
    this.tvGtime = tvGtime;
    this.tvSeeCount = tvSeeCount;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static BxIncludeAdBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller has
    // to supply suitable params when adding it to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxIncludeAdBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_include_ad_bottom_layout, parent, false);
    // Attaching after inflation rather than during it keeps the return value the inflated root, so
    // bind can search its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxIncludeAdBottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first is reported;
      // rl_creative_layout is named before any of the text views.
      id = R.id.rl_creative_layout;
      RelativeLayout rlCreativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCreativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_identity;
      TextView tvAdIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvAdIdentity == null) {
        break missingId;
      }

      id = R.id.tv_creative_content;
      TextView tvCreativeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeContent == null) {
        break missingId;
      }

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView tvSeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Five arguments share the TextView type, so swapping two of them still compiles but binds
      // fields to the wrong views; keep the constructor's parameter order.
      return new BxIncludeAdBottomLayoutBinding((RelativeLayout) rootView, rlCreativeLayout,
          tvAdIdentity, tvCreativeContent, tvGtime, tvSeeCount, tvSource);
    }
    // getResourceName turns the int id back into a package-qualified name such as one ending in
    // id/tv_source, which makes the failing layout entry easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
