/*
 * Binds the privacy settings layout by direct id lookup: a title layout above ten
 * SettingCommonItemView rows inside a LinearLayout root. inflate always inflates without attaching
 * and then calls bind. bind looks up all eleven children in order and fails fast on the first
 * missing one. Each field is filled at construction and never changes, so the binding simply
 * exposes views that were found once, and getRoot returns the LinearLayout they came from.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.main.modules.widget.titles.BxCommonTitleLayout;
import com.comm.widget.customer.SettingCommonItemView;

public final class BxActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BxCommonTitleLayout commonTitleLayout;

  @NonNull
  public final SettingCommonItemView privacy01Item;

  @NonNull
  public final SettingCommonItemView privacy02Item;

  @NonNull
  public final SettingCommonItemView privacy03Item;

  @NonNull
  public final SettingCommonItemView privacy04Item;

  @NonNull
  public final SettingCommonItemView privacyExtra01Item;

  @NonNull
  public final SettingCommonItemView privacyExtra02Item;

  @NonNull
  public final SettingCommonItemView privacyGpsItem;

  @NonNull
  public final SettingCommonItemView privacyLocationItem;

  @NonNull
  public final SettingCommonItemView privacyPhoneItem;

  @NonNull
  public final SettingCommonItemView privacyStoryItem;

  /**
   * Ten of the eleven view parameters share the type SettingCommonItemView. Putting two of them in
   * the wrong order still compiles, so the arguments must follow the field order exactly.
   */
  public BxActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull BxCommonTitleLayout commonTitleLayout, @NonNull SettingCommonItemView privacy01Item,
      @NonNull SettingCommonItemView privacy02Item, @NonNull SettingCommonItemView privacy03Item,
      @NonNull SettingCommonItemView privacy04Item,
      @NonNull SettingCommonItemView privacyExtra01Item,
      @NonNull SettingCommonItemView privacyExtra02Item,
      @NonNull SettingCommonItemView privacyGpsItem,
      @NonNull SettingCommonItemView privacyLocationItem,
      @NonNull SettingCommonItemView privacyPhoneItem,
      @NonNull SettingCommonItemView privacyStoryItem) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.privacy01Item = privacy01Item;
    this.privacy02Item = privacy02Item;
    this.privacy03Item = privacy03Item;
    this.privacy04Item = privacy04Item;
    this.privacyExtra01Item = privacyExtra01Item;
    this.privacyExtra02Item = privacyExtra02Item;
    this.privacyGpsItem = privacyGpsItem;
    this.privacyLocationItem = privacyLocationItem;
    this.privacyPhoneItem = privacyPhoneItem;
    this.privacyStoryItem = privacyStoryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. The view is added by hand afterwards so that
    // bind runs on the same root either way, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bx_activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a failed lookup it still holds that id for
    // the error message.
    int id;
    // A break from this labeled block skips the constructor call and lands on the throw. The
    // binding is returned only if all eleven lookups succeed.
    missingId: {
      // Lookups run in field order, so the error reports the earliest missing view. For example,
      // if item_privacy03 and item_privacy_gps are both absent, the third lookup breaks with id
      // set to item_privacy03, and the eighth is never tried.
      id = R.id.commonTitleLayout;
      BxCommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.item_privacy01;
      // findChildViewById returns null when no view with the id is found under the root, which
      // sends control to the throw.
      SettingCommonItemView privacy01Item = ViewBindings.findChildViewById(rootView, id);
      if (privacy01Item == null) {
        break missingId;
      }

      id = R.id.item_privacy02;
      SettingCommonItemView privacy02Item = ViewBindings.findChildViewById(rootView, id);
      if (privacy02Item == null) {
        break missingId;
      }

      id = R.id.item_privacy03;
      SettingCommonItemView privacy03Item = ViewBindings.findChildViewById(rootView, id);
      if (privacy03Item == null) {
        break missingId;
      }

      id = R.id.item_privacy04;
      SettingCommonItemView privacy04Item = ViewBindings.findChildViewById(rootView, id);
      if (privacy04Item == null) {
        break missingId;
      }

      id = R.id.item_privacy_extra01;
      SettingCommonItemView privacyExtra01Item = ViewBindings.findChildViewById(rootView, id);
      if (privacyExtra01Item == null) {
        break missingId;
      }

      id = R.id.item_privacy_extra02;
      SettingCommonItemView privacyExtra02Item = ViewBindings.findChildViewById(rootView, id);
      if (privacyExtra02Item == null) {
        break missingId;
      }

      id = R.id.item_privacy_gps;
      SettingCommonItemView privacyGpsItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyGpsItem == null) {
        break missingId;
      }

      id = R.id.item_privacy_location;
      SettingCommonItemView privacyLocationItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyLocationItem == null) {
        break missingId;
      }

      id = R.id.item_privacy_phone;
      SettingCommonItemView privacyPhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyPhoneItem == null) {
        break missingId;
      }

      id = R.id.item_privacy_story;
      SettingCommonItemView privacyStoryItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyStoryItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new BxActivityPrivacySettingBinding((LinearLayout) rootView, commonTitleLayout,
          privacy01Item, privacy02Item, privacy03Item, privacy04Item, privacyExtra01Item,
          privacyExtra02Item, privacyGpsItem, privacyLocationItem, privacyPhoneItem,
          privacyStoryItem);
    }
    // getResourceName returns the package:type/entry form of the failing id, which the message
    // then includes.
    String missingId = rootView.getResources().getResourceName(id);
    // Raises NullPointerException rather than returning null, so callers always receive either a
    // fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
