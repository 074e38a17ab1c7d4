/*
 * Wraps the bx_version_update_dialog layout, whose LinearLayout root holds two buttons, a title
 * background image, two nested layouts and four text views. Both inflate overloads create the tree
 * and then call bind. bind finds the nine children one at a time and fails at the first missing
 * id. A successful bind passes everything to the constructor, which sets each final field once.
 * getRoot returns the root that was passed to bind.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxVersionUpdateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found under R.id.btn_no, which is the first of the nine lookups.
   */
  @NonNull
  public final Button noButton;

  @NonNull
  public final Button yesButton;

  @NonNull
  public final ImageView titleBgImage;

  /**
   * Found under R.id.ll_version_update_layout. It is a different view from rootLayout, even though
   * both are LinearLayout: rootLayout is the bound root itself.
   */
  @NonNull
  public final LinearLayout versionUpdateLayout;

  /**
   * Found under R.id.rl_version_update_layout. The RelativeLayout type is enforced by the casting
   * assignment in bind.
   */
  @NonNull
  public final RelativeLayout versionUpdateRelativeLayout;

  @NonNull
  public final TextView foundNewVersionText;

  /**
   * Found under R.id.tv_new_version_name_des.
   */
  @NonNull
  public final TextView newVersionNameText;

  /**
   * Found under R.id.tv_upgrade_rate_des.
   */
  @NonNull
  public final TextView upgradeRateText;

  /**
   * Found under R.id.tv_version_upgrade_des, which is the last lookup in bind.
   */
  @NonNull
  public final TextView versionUpgradeDesText;

  /**
   * The parameter order after rootLayout follows bind's lookup order. A new child needs a matching
   * lookup, parameter and field, all in the same position.
   */
  public BxVersionUpdateDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button noButton, @NonNull Button yesButton, @NonNull ImageView titleBgImage,
      @NonNull LinearLayout versionUpdateLayout,
      @NonNull RelativeLayout versionUpdateRelativeLayout, @NonNull TextView foundNewVersionText,
      @NonNull TextView newVersionNameText, @NonNull TextView upgradeRateText,
      @NonNull TextView versionUpgradeDesText) {
    this.rootLayout = rootLayout;
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.titleBgImage = titleBgImage;
    this.versionUpdateLayout = versionUpdateLayout;
    this.versionUpdateRelativeLayout = versionUpdateRelativeLayout;
    this.foundNewVersionText = foundNewVersionText;
    this.newVersionNameText = newVersionNameText;
    this.upgradeRateText = upgradeRateText;
    this.versionUpgradeDesText = versionUpgradeDesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BxVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bx_version_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxVersionUpdateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run btn_no, btn_yes, image_bg_title, ll_version_update_layout,
    // rl_version_update_layout, tv_found_new_version, tv_new_version_name_des,
    // tv_upgrade_rate_des, tv_version_upgrade_des. For example, if the two buttons exist but
    // image_bg_title does not, the third check breaks out with that id and the six later ids are
    // never searched.
    missingId: {
      Button noButton = ViewBindings.findChildViewById(rootView, R.id.btn_no);
      if (noButton == null) {
        id = R.id.btn_no;
        break missingId;
      }

      Button yesButton = ViewBindings.findChildViewById(rootView, R.id.btn_yes);
      if (yesButton == null) {
        id = R.id.btn_yes;
        break missingId;
      }

      ImageView titleBgImage = ViewBindings.findChildViewById(rootView, R.id.image_bg_title);
      if (titleBgImage == null) {
        id = R.id.image_bg_title;
        break missingId;
      }

      // Each assignment casts the found view to its declared type, so an id bound to a view of
      // another class throws ClassCastException instead of the missing-view error.
      LinearLayout versionUpdateLayout = ViewBindings.findChildViewById(rootView, R.id.ll_version_update_layout);
      if (versionUpdateLayout == null) {
        id = R.id.ll_version_update_layout;
        break missingId;
      }

      RelativeLayout versionUpdateRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.rl_version_update_layout);
      if (versionUpdateRelativeLayout == null) {
        id = R.id.rl_version_update_layout;
        break missingId;
      }

      TextView foundNewVersionText = ViewBindings.findChildViewById(rootView, R.id.tv_found_new_version);
      if (foundNewVersionText == null) {
        id = R.id.tv_found_new_version;
        break missingId;
      }

      TextView newVersionNameText = ViewBindings.findChildViewById(rootView, R.id.tv_new_version_name_des);
      if (newVersionNameText == null) {
        id = R.id.tv_new_version_name_des;
        break missingId;
      }

      TextView upgradeRateText = ViewBindings.findChildViewById(rootView, R.id.tv_upgrade_rate_des);
      if (upgradeRateText == null) {
        id = R.id.tv_upgrade_rate_des;
        break missingId;
      }

      TextView versionUpgradeDesText = ViewBindings.findChildViewById(rootView, R.id.tv_version_upgrade_des);
      if (versionUpgradeDesText == null) {
        id = R.id.tv_version_upgrade_des;
        break missingId;
      }

      return new BxVersionUpdateDialogBinding((LinearLayout) rootView, noButton, yesButton,
          titleBgImage, versionUpdateLayout, versionUpdateRelativeLayout, foundNewVersionText,
          newVersionNameText, upgradeRateText, versionUpgradeDesText);
    }
    // The message names the failing id in package:type/entry form, for example ending in
    // id/image_bg_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
