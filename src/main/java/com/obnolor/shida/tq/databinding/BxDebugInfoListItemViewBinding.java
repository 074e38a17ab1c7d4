/*
 * Binds the bx_debug_info_list_item_view layout, a LinearLayout root with two text views and a
 * radio button, into one object. Callers inflate it, optionally into a parent, or bind an existing
 * root. bind resolves debug_info_content, debug_info_tag and debug_selected_radio_btn in that
 * order and throws naming the first one absent.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxDebugInfoListItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView debugInfoContent;

  @NonNull
  public final TextView debugInfoTag;

  /**
   * The view under debug_selected_radio_btn must be a RadioButton or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton debugSelectedRadioBtn;

  public BxDebugInfoListItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView debugInfoContent,
      @NonNull TextView debugInfoTag, @NonNull RadioButton debugSelectedRadioBtn) {
    this.rootView = rootView;
    this.debugInfoContent = debugInfoContent;
    this.debugInfoTag = debugInfoTag;
    this.debugSelectedRadioBtn = debugSelectedRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxDebugInfoListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxDebugInfoListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout parameters for
    // it; attachToParent true then adds it and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.bx_debug_info_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxDebugInfoListItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block gives one exit for all three failed checks, so the throw after it is
    // written once and reports whichever id was set last.
    missingId: {
      id = R.id.debug_info_content;
      TextView debugInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoContent == null) {
        break missingId;
      }

      id = R.id.debug_info_tag;
      TextView debugInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoTag == null) {
        break missingId;
      }

      id = R.id.debug_selected_radio_btn;
      RadioButton debugSelectedRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (debugSelectedRadioBtn == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a missing child is reported ahead of a
      // wrong root type.
      return new BxDebugInfoListItemViewBinding((LinearLayout) rootView, debugInfoContent,
          debugInfoTag, debugSelectedRadioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
