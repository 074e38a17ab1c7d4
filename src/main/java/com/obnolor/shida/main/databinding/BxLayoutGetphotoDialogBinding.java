/*
 * Binds the cancel, from-photo and take-photo text views of the bx_layout_getphoto_dialog layout,
 * together with its FrameLayout root. bind checks the three children in the order btn_cancel,
 * fromphoto, takephoto. It builds the binding only when all three are present; otherwise the first
 * absent id is named in a NullPointerException. The container field is the root itself, so
 * rootView and container refer to the same view.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxLayoutGetphotoDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView fromPhotoButton;

  /**
   * Same object as rootView. It needs no lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView takePhotoButton;

  public BxLayoutGetphotoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView fromPhotoButton,
      @NonNull FrameLayout container, @NonNull TextView takePhotoButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fromPhotoButton = fromPhotoButton;
    this.container = container;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutGetphotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutGetphotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToRoot stays false, so the returned view is the
    // dialog root and not parent.
    View root = inflater.inflate(R.layout.bx_layout_getphoto_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutGetphotoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fromphoto;
      TextView fromPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (fromPhotoButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById searches only below
      // the root. The cast runs before takephoto is checked, so a root that is not a FrameLayout
      // throws ClassCastException even if takephoto is also missing.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.takephoto;
      TextView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      return new BxLayoutGetphotoDialogBinding((FrameLayout) rootView, cancelButton,
          fromPhotoButton, container, takePhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
