/*
 * Wraps the view tree inflated from R.layout.bx_fortyfive_main_chart and exposes the chart, the
 * scroll view, the top item frame and four text views as final fields; the root of that layout
 * must be a LinearLayout. Callers either use inflate, which builds the tree and passes its root to
 * bind, or call bind on a tree they already hold. In both cases bind does every lookup, and the
 * constructor only stores what it is given. The binding keeps no state beyond these references, so
 * each instance belongs to one inflated tree.
 */
package com.module.fortyfivedays.databinding;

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
import com.module.fortyfivedays.widget.BxIndexHorizontalScrollView;
import com.module.fortyfivedays.widget.BxSingleLineChartView;

/**
 * Holds typed references to the views of R.layout.bx_fortyfive_main_chart. Every field is non-null once
 * bind returns, because bind throws rather than build a partial binding.
 */
public final class BxActivityMainBinding implements ViewBinding {
  /**
   * The root is kept apart from the child fields because bind takes it as given rather than
   * finding it by ID, and getRoot returns it so callers can attach or display the tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BxSingleLineChartView chartview;

  @NonNull
  public final FrameLayout layoutTopItem;

  @NonNull
  public final BxIndexHorizontalScrollView scrollView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  public BxActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BxSingleLineChartView chartview, @NonNull FrameLayout layoutTopItem,
      @NonNull BxIndexHorizontalScrollView scrollView, @NonNull TextView textFirst,
      @NonNull TextView textFourth, @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.chartview = chartview;
    this.layoutTopItem = layoutTopItem;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root. It also makes inflate return the layout root rather than parent, which is what bind
    // needs. Attaching is then done by hand below, so passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.bx_fortyfive_main_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so any break out of this labeled block leaves id holding the
    // first required view that was not found, checked in the order chartview, layout_top_item,
    // scrollView, text_first, text_fourth, text_second, text_third.
    missingId: {
      id = R.id.chartview;
      // findChildViewById searches the descendants of rootView and not rootView itself, and it
      // yields null when rootView is not a ViewGroup, which sends control to the exception below.
      BxSingleLineChartView chartview = ViewBindings.findChildViewById(rootView, id);
      if (chartview == null) {
        break missingId;
      }

      id = R.id.layout_top_item;
      FrameLayout layoutTopItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopItem == null) {
        break missingId;
      }

      id = R.id.scrollView;
      BxIndexHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new BxActivityMainBinding((LinearLayout) rootView, chartview, layoutTopItem,
          scrollView, textFirst, textFourth, textSecond, textThird);
    }
    // This line is reached only through a break. The resource name of the ID left in id goes into
    // the message, so the failure names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
