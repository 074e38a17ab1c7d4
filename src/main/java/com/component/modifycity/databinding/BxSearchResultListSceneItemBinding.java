/*
 * Binds one inflated search-result row layout to typed fields, so callers can reach its parts
 * without doing their own lookups. Both inflate overloads load the layout and hand the new root to
 * bind. bind looks up the children in a fixed order and builds the binding only when every one is
 * found. The root must be a RelativeLayout, and it is exposed twice: through getRoot and as
 * llSearchResultSceneRoot.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.common_res.view.FontSizeTextView;

public final class BxSearchResultListSceneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScenicTagsLayout;

  @NonNull
  public final RelativeLayout llSearchResultSceneRoot;

  @NonNull
  public final FontSizeTextView tvSceneName;

  @NonNull
  public final FontSizeTextView tvScenicLocation;

  private BxSearchResultListSceneItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScenicTagsLayout, @NonNull RelativeLayout llSearchResultSceneRoot,
      @NonNull FontSizeTextView tvSceneName, @NonNull FontSizeTextView tvScenicLocation) {
    this.rootView = rootView;
    this.llScenicTagsLayout = llScenicTagsLayout;
    this.llSearchResultSceneRoot = llSearchResultSceneRoot;
    this.tvSceneName = tvSceneName;
    this.tvScenicLocation = tvScenicLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxSearchResultListSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxSearchResultListSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the check below. attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.bx_search_result_list_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxSearchResultListSceneItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID so that one error is thrown below.
    int id;
    missingId: {
      LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, R.id.ll_scenic_tags_layout);
      if (llScenicTagsLayout == null) {
        id = R.id.ll_scenic_tags_layout;
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, and tv_scene_name
      // and tv_scenic_location are never searched.
      RelativeLayout llSearchResultSceneRoot = (RelativeLayout) rootView;

      FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, R.id.tv_scene_name);
      if (tvSceneName == null) {
        id = R.id.tv_scene_name;
        break missingId;
      }

      FontSizeTextView tvScenicLocation = ViewBindings.findChildViewById(rootView, R.id.tv_scenic_location);
      if (tvScenicLocation == null) {
        id = R.id.tv_scenic_location;
        break missingId;
      }

      return new BxSearchResultListSceneItemBinding((RelativeLayout) rootView,
          llScenicTagsLayout, llSearchResultSceneRoot, tvSceneName, tvScenicLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
