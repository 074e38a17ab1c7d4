/*
 * Binds R.layout.bx_fortyfive_holder_item_rain, whose root must be a FrameLayout, to an image, a
 * RecyclerView, four text views and a divider. inflate builds the tree and hands its root to bind.
 * bind looks up all seven children in turn and throws on the first one that is absent, and the
 * constructor only stores the results. Unlike some other bindings in this package, no field here
 * refers to the root under a second name.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxFortyfiveHolderItemRainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageRain;

  @NonNull
  public final RecyclerView recyclerViewRain;

  @NonNull
  public final TextView textContentRainDays;

  @NonNull
  public final TextView textContentRainLatest;

  @NonNull
  public final TextView textTitleRainDays;

  @NonNull
  public final TextView textTitleRainLatest;

  /**
   * This field is typed as a plain View, so the lookup accepts any view with this ID, and only
   * View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The four TextView parameters share a type, so an argument swap in bind would still compile.
   * Keep this order and the call in bind in step.
   */
  public BxFortyfiveHolderItemRainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageRain, @NonNull RecyclerView recyclerViewRain,
      @NonNull TextView textContentRainDays, @NonNull TextView textContentRainLatest,
      @NonNull TextView textTitleRainDays, @NonNull TextView textTitleRainLatest,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageRain = imageRain;
    this.recyclerViewRain = recyclerViewRain;
    this.textContentRainDays = textContentRainDays;
    this.textContentRainLatest = textContentRainLatest;
    this.textTitleRainDays = textTitleRainDays;
    this.textTitleRainLatest = textTitleRainLatest;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the layout root, not parent, is what bind receives.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.bx_fortyfive_holder_item_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFortyfiveHolderItemRainBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, from image_rain to view_divider, and id is reassigned
    // before each one. So if both text_title_rain_days and view_divider were absent, only
    // text_title_rain_days would be reported.
    missingId: {
      id = R.id.image_rain;
      ImageView imageRain = ViewBindings.findChildViewById(rootView, id);
      if (imageRain == null) {
        break missingId;
      }

      id = R.id.recyclerViewRain;
      RecyclerView recyclerViewRain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRain == null) {
        break missingId;
      }

      id = R.id.text_content_rain_days;
      TextView textContentRainDays = ViewBindings.findChildViewById(rootView, id);
      if (textContentRainDays == null) {
        break missingId;
      }

      id = R.id.text_content_rain_latest;
      TextView textContentRainLatest = ViewBindings.findChildViewById(rootView, id);
      if (textContentRainLatest == null) {
        break missingId;
      }

      id = R.id.text_title_rain_days;
      TextView textTitleRainDays = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRainDays == null) {
        break missingId;
      }

      id = R.id.text_title_rain_latest;
      TextView textTitleRainLatest = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRainLatest == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Even with all seven children found, this cast throws ClassCastException if the root is not
      // a FrameLayout.
      return new BxFortyfiveHolderItemRainBinding((FrameLayout) rootView, imageRain, recyclerViewRain,
          textContentRainDays, textContentRainLatest, textTitleRainDays, textTitleRainLatest,
          viewDivider);
    }
    // getResourceName turns the numeric ID left by the failing lookup back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
