/*
 * Wraps the bx_version_updating_dialog layout: a RelativeLayout root with a percent text and a
 * ProgressBar. Both inflate overloads end in bind. bind looks up the two children by id and throws
 * naming the first one that is missing. A successful bind returns a binding holding the cast root
 * and both children.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxVersionUpdatingDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Found under R.id.version_download_percent_txt, which is the first child bind checks.
   */
  @NonNull
  public final TextView downloadPercentText;

  /**
   * Found under R.id.version_update_progress_bar. Its absence is reported only when the percent
   * text was found.
   */
  @NonNull
  public final ProgressBar updateProgressBar;

  public BxVersionUpdatingDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView downloadPercentText, @NonNull ProgressBar updateProgressBar) {
    this.rootLayout = rootLayout;
    this.downloadPercentText = downloadPercentText;
    this.updateProgressBar = updateProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BxVersionUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxVersionUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. The view is added below, when attachToParent
    // is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.bx_version_updating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxVersionUpdatingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // If both children are missing, the break at the first check means only
    // version_download_percent_txt is named in the error.
    missingId: {
      TextView downloadPercentText = ViewBindings.findChildViewById(rootView, R.id.version_download_percent_txt);
      if (downloadPercentText == null) {
        id = R.id.version_download_percent_txt;
        break missingId;
      }

      ProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, R.id.version_update_progress_bar);
      if (updateProgressBar == null) {
        id = R.id.version_update_progress_bar;
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new BxVersionUpdatingDialogBinding((RelativeLayout) rootView, downloadPercentText,
          updateProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
