/*
 * Binds an adapter item layout for the life index: a LinearLayout root with a ConstraintLayout top
 * area holding an image and a video button, plus source, name and title texts. inflate creates the
 * view and passes it to bind, and bind can also be called directly on an already inflated root.
 * bind fetches six children by ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. As a result, every field of a returned binding is set.
 */
package com.module.elnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxLifeIndexAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView videoButton;

  /**
   * Alias of rootView, taken by casting the root in bind rather than by looking up an ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  public BxLifeIndexAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView topImage,
      @NonNull ImageView videoButton, @NonNull LinearLayout container,
      @NonNull TextView sourceText, @NonNull TextView nameText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.topImage = topImage;
    this.videoButton = videoButton;
    this.container = container;
    this.sourceText = sourceText;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLifeIndexAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLifeIndexAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches only when asked, so inflate returns the item root.
    // With attachToParent true, a null parent throws on addView. RecyclerView attaches item views
    // itself, so adapters pass false here.
    View root = inflater.inflate(R.layout.bx_life_index_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLifeIndexAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: top area, image, video button, then the three texts. id is set
    // before each lookup so that a break leaves it on the missing child. For example, a layout
    // lacking litv_name gives a message naming litv_name after the first four checks pass.
    missingId: {
      id = R.id.li_csl_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.li_iv_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.li_iv_video_btn;
      ImageView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. Because this runs after three
      // lookups, a missing top-area child is reported before a wrong root type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.li_tv_source;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.litv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.litv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BxLifeIndexAdapterItemLayoutBinding((LinearLayout) rootView, topLayout, topImage,
          videoButton, container, sourceText, nameText, titleText);
    }
    // Only reached through a break; the resource name is resolved from the ID kept in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
