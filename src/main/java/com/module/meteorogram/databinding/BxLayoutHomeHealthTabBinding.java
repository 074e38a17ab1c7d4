/*
 * Gives typed access to the views of a layout with four tab rows, each a ConstraintLayout holding
 * a FontSizeTextView label. Both inflate overloads inflate the layout resource and pass its root
 * to bind. bind looks up each required child by ID in a fixed order and throws on the first one it
 * cannot find, so a returned binding has all fields filled. The root must be a LinearLayout, and
 * that same object is exposed both as rootView and as tabsContainer.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.common_res.view.FontSizeTextView;

public final class BxLayoutHomeHealthTabBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; it is the same instance as
   * tabsContainer.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout firstTabLayout;

  @NonNull
  public final ConstraintLayout fourthTabLayout;

  @NonNull
  public final ConstraintLayout secondTabLayout;

  /**
   * Not found by ID: bind assigns the root view itself here, so changes to this container are
   * changes to rootView.
   */
  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final ConstraintLayout thirdTabLayout;

  /**
   * The four labels pair by ordinal with the four tab layouts above; bind fails if any label is
   * absent, even when its tab layout exists.
   */
  @NonNull
  public final FontSizeTextView tvFirstName;

  @NonNull
  public final FontSizeTextView tvFourthName;

  @NonNull
  public final FontSizeTextView tvSecondName;

  @NonNull
  public final FontSizeTextView tvThirdName;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one is
   * non-null and comes from a single root.
   */
  public BxLayoutHomeHealthTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout firstTabLayout, @NonNull ConstraintLayout fourthTabLayout,
      @NonNull ConstraintLayout secondTabLayout, @NonNull LinearLayout tabsContainer,
      @NonNull ConstraintLayout thirdTabLayout, @NonNull FontSizeTextView tvFirstName,
      @NonNull FontSizeTextView tvFourthName, @NonNull FontSizeTextView tvSecondName,
      @NonNull FontSizeTextView tvThirdName) {
    this.rootView = rootView;
    this.firstTabLayout = firstTabLayout;
    this.fourthTabLayout = fourthTabLayout;
    this.secondTabLayout = secondTabLayout;
    this.tabsContainer = tabsContainer;
    this.thirdTabLayout = thirdTabLayout;
    this.tvFirstName = tvFirstName;
    this.tvFourthName = tvFourthName;
    this.tvSecondName = tvSecondName;
    this.tvThirdName = tvThirdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, while
    // attachment is left to addView below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bx_layout_home_health_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump to the shared error path with id still holding
   * the ID that failed. For example, if the first, fourth and second tab layouts are found but
   * layout_third_tab is not, control breaks out at that check and the exception names
   * layout_third_tab, and the text lookups never run.
   */
  @NonNull
  public static BxLayoutHomeHealthTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_first_tab;
      ConstraintLayout firstTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_fourth_tab;
      ConstraintLayout fourthTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_second_tab;
      ConstraintLayout secondTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTabLayout == null) {
        break missingId;
      }

      // This cast runs before the third-tab lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout tabsContainer = (LinearLayout) rootView;

      id = R.id.layout_third_tab;
      ConstraintLayout thirdTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdTabLayout == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      FontSizeTextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.text_fourth_name;
      FontSizeTextView tvFourthName = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthName == null) {
        break missingId;
      }

      id = R.id.text_second_name;
      FontSizeTextView tvSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.text_third_name;
      FontSizeTextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdName == null) {
        break missingId;
      }

      return new BxLayoutHomeHealthTabBinding((LinearLayout) rootView, firstTabLayout,
          fourthTabLayout, secondTabLayout, tabsContainer, thirdTabLayout, tvFirstName,
          tvFourthName, tvSecondName, tvThirdName);
    }
    // Converts the failing numeric ID into its resource name (package:type/entry form) so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
