/*
 * Binds the news row layout, whose root is a RelativeLayout holding a FrameLayout for news content
 * and a title TextView. inflate always inflates detached and attaches to the parent only on
 * request, so bind always receives the layout root. bind checks the required children in order and
 * throws on the first one it cannot find, naming its resource. The root itself is exposed twice,
 * as rootView and as layoutContainer.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxViewSelnozoNewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flyNews;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView tvAnglingNewsTitle;

  public BxViewSelnozoNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flyNews, @NonNull RelativeLayout layoutContainer,
      @NonNull TextView tvAnglingNewsTitle) {
    this.rootView = rootView;
    this.flyNews = flyNews;
    this.layoutContainer = layoutContainer;
    this.tvAnglingNewsTitle = tvAnglingNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewSelnozoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewSelnozoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_view_selnozo_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewSelnozoNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flyNews;
      FrameLayout flyNews = ViewBindings.findChildViewById(rootView, id);
      if (flyNews == null) {
        break missingId;
      }

      // layoutContainer is the root view itself rather than a child lookup, so rootView and
      // layoutContainer refer to the same RelativeLayout.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      // id is reassigned before each lookup so that the error message names whichever view was
      // missing.
      id = R.id.tv_angling_news_title;
      TextView tvAnglingNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnglingNewsTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new BxViewSelnozoNewsBinding((RelativeLayout) rootView, flyNews, layoutContainer,
          tvAnglingNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
