/*
 * Binds a news section layout for the life detail view: a LinearLayout root holding a FrameLayout
 * and a title text. inflate and bind share one path, with bind resolving the two children by ID.
 * If a child is absent, bind throws a NullPointerException naming the first one not found.
 */
package com.module.elnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxViewLifeDetaiNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout newsFrame;

  /**
   * Refers to the same view as rootView; bind fills it with a cast, not an ID lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  public BxViewLifeDetaiNewsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout newsFrame, @NonNull LinearLayout container,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.newsFrame = newsFrame;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens afterwards and only if asked, so the
    // inflated root reaches bind. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.bx_view_life_detai_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewLifeDetaiNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_fl;
      FrameLayout newsFrame = ViewBindings.findChildViewById(rootView, id);
      if (newsFrame == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException once news_fl is found, before tv_life_news_title is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_life_news_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BxViewLifeDetaiNewsBinding((LinearLayout) rootView, newsFrame, container,
          titleText);
    }
    // id holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
