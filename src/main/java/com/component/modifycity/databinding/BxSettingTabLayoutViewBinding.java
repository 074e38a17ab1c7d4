/*
 * Gives typed access to the child views of one inflated layout: text views, an image view, plain
 * layouts, a custom scroll view, a custom recycler view and rows of two setting item classes.
 * Callers either inflate the layout through one of two inflate overloads or pass an already
 * inflated root to bind, and both paths end in bind. bind looks up every child by ID in a fixed
 * order and builds the binding only when all are present, so a constructed instance never holds a
 * null field. The root must be a FrameLayout and is reached only through getRoot.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.customer.SettingCommonItemViewTwo;
import com.comm.widget.layout.FloatAdLayout;
import com.component.modifycity.widget.BxMyScrollView;
import com.component.modifycity.widget.BxSlideRecyclerView;

/**
 * Instances never change after creation: every field is final and set once by the private
 * constructor, and the only way to get one is through inflate or bind.
 */
public final class BxSettingTabLayoutViewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class before constructing, and
   * getRoot returns it with the same type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * None of the child fields, starting with this one, is the root itself. Each comes from an ID
   * lookup among the views under rootView.
   */
  @NonNull
  public final BxSlideRecyclerView attentionRcl;

  @NonNull
  public final FontSizeTextView ecEditBtn;

  @NonNull
  public final FontSizeTextView ecTitle;

  @NonNull
  public final RelativeLayout editCityContainer;

  @NonNull
  public final FloatAdLayout flSmallIconAd;

  @NonNull
  public final SettingCommonItemView fontSetting;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final FontSizeTextView layoutAddCity;

  @NonNull
  public final SettingCommonItemView moreAboutUs;

  @NonNull
  public final SettingCommonItemView moreAppUpdate;

  @NonNull
  public final SettingCommonItemView moreDeskPlugin;

  @NonNull
  public final SettingCommonItemView moreFeedback;

  @NonNull
  public final SettingCommonItemView moreHelperAndFeedback;

  @NonNull
  public final SettingCommonItemView morePrivateSetting;

  @NonNull
  public final SettingCommonItemView moreUserAgree;

  @NonNull
  public final SettingCommonItemView moreWeatherNotify;

  @NonNull
  public final LinearLayout noPermissionLl;

  @NonNull
  public final FontSizeTextView noPushPermissionTv;

  @NonNull
  public final SettingCommonItemViewTwo pushItemAlert;

  @NonNull
  public final SettingCommonItemViewTwo pushItemQuality;

  @NonNull
  public final SettingCommonItemViewTwo pushItemWeather;

  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final BxMyScrollView scrollView;

  @NonNull
  public final FontSizeTextView tvLocation;

  @NonNull
  public final FontSizeTextView tvLogout;

  @NonNull
  public final FontSizeTextView tvMiddleTitle;

  @NonNull
  public final LinearLayout weatherLeftdrawer;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * Private, so an instance exists only after bind has found every view. Arguments are stored as
   * given, in the same order bind passes them.
   */
  private BxSettingTabLayoutViewBinding(@NonNull FrameLayout rootView,
      @NonNull BxSlideRecyclerView attentionRcl, @NonNull FontSizeTextView ecEditBtn,
      @NonNull FontSizeTextView ecTitle, @NonNull RelativeLayout editCityContainer,
      @NonNull FloatAdLayout flSmallIconAd, @NonNull SettingCommonItemView fontSetting,
      @NonNull ImageView imgLocation, @NonNull FrameLayout layoutAdContainer,
      @NonNull FontSizeTextView layoutAddCity, @NonNull SettingCommonItemView moreAboutUs,
      @NonNull SettingCommonItemView moreAppUpdate, @NonNull SettingCommonItemView moreDeskPlugin,
      @NonNull SettingCommonItemView moreFeedback,
      @NonNull SettingCommonItemView moreHelperAndFeedback,
      @NonNull SettingCommonItemView morePrivateSetting,
      @NonNull SettingCommonItemView moreUserAgree,
      @NonNull SettingCommonItemView moreWeatherNotify, @NonNull LinearLayout noPermissionLl,
      @NonNull FontSizeTextView noPushPermissionTv,
      @NonNull SettingCommonItemViewTwo pushItemAlert,
      @NonNull SettingCommonItemViewTwo pushItemQuality,
      @NonNull SettingCommonItemViewTwo pushItemWeather,
      @NonNull RelativeLayout rlTopLocationRoot, @NonNull BxMyScrollView scrollView,
      @NonNull FontSizeTextView tvLocation, @NonNull FontSizeTextView tvLogout,
      @NonNull FontSizeTextView tvMiddleTitle, @NonNull LinearLayout weatherLeftdrawer,
      @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.attentionRcl = attentionRcl;
    this.ecEditBtn = ecEditBtn;
    this.ecTitle = ecTitle;
    this.editCityContainer = editCityContainer;
    this.flSmallIconAd = flSmallIconAd;
    this.fontSetting = fontSetting;
    this.imgLocation = imgLocation;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutAddCity = layoutAddCity;
    this.moreAboutUs = moreAboutUs;
    this.moreAppUpdate = moreAppUpdate;
    this.moreDeskPlugin = moreDeskPlugin;
    this.moreFeedback = moreFeedback;
    this.moreHelperAndFeedback = moreHelperAndFeedback;
    this.morePrivateSetting = morePrivateSetting;
    this.moreUserAgree = moreUserAgree;
    this.moreWeatherNotify = moreWeatherNotify;
    this.noPermissionLl = noPermissionLl;
    this.noPushPermissionTv = noPushPermissionTv;
    this.pushItemAlert = pushItemAlert;
    this.pushItemQuality = pushItemQuality;
    this.pushItemWeather = pushItemWeather;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.scrollView = scrollView;
    this.tvLocation = tvLocation;
    this.tvLogout = tvLogout;
    this.tvMiddleTitle = tvMiddleTitle;
    this.weatherLeftdrawer = weatherLeftdrawer;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout type, so callers can use FrameLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach. The root gets no layout params from a parent,
   * and the caller must add it to a hierarchy.
   */
  @NonNull
  public static BxSettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxSettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it while leaving
    // attachment to the check below. A null parent is allowed at this step.
    View root = inflater.inflate(R.layout.bx_setting_tab_layout_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs bind on the fresh root, so a layout that lacks any required ID fails here rather than
    // later when a field is used.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these IDs, not only one from inflate. The root is cast to
   * FrameLayout only after every lookup has passed.
   */
  @NonNull
  public static BxSettingTabLayoutViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID so that one error is thrown below.
    int id;
    missingId: {
      // findChildViewById is generic, so the view type comes from this assignment. A view that has
      // the ID but another class fails with ClassCastException, not with the missing-view error
      // below.
      BxSlideRecyclerView attentionRcl = ViewBindings.findChildViewById(rootView, R.id.attention_rcl);
      // A root that is not a ViewGroup has no children, so this first lookup returns null and
      // attention_rcl is the ID reported as missing.
      if (attentionRcl == null) {
        id = R.id.attention_rcl;
        break missingId;
      }

      // Lookups run in field order and stop at the first absent ID. If both ec_edit_btn and
      // tv_logout are missing, only ec_edit_btn is named in the error, and tv_logout is never
      // searched.
      FontSizeTextView ecEditBtn = ViewBindings.findChildViewById(rootView, R.id.ec_edit_btn);
      if (ecEditBtn == null) {
        id = R.id.ec_edit_btn;
        break missingId;
      }

      FontSizeTextView ecTitle = ViewBindings.findChildViewById(rootView, R.id.ec_title);
      if (ecTitle == null) {
        id = R.id.ec_title;
        break missingId;
      }

      RelativeLayout editCityContainer = ViewBindings.findChildViewById(rootView, R.id.edit_city_container);
      if (editCityContainer == null) {
        id = R.id.edit_city_container;
        break missingId;
      }

      // The ID name is matched exactly as written, including its case. A layout that renames it
      // breaks binding here even if a view of the right class is present.
      FloatAdLayout flSmallIconAd = ViewBindings.findChildViewById(rootView, R.id.flSmallIconAd);
      if (flSmallIconAd == null) {
        id = R.id.flSmallIconAd;
        break missingId;
      }

      SettingCommonItemView fontSetting = ViewBindings.findChildViewById(rootView, R.id.font_setting);
      if (fontSetting == null) {
        id = R.id.font_setting;
        break missingId;
      }

      ImageView imgLocation = ViewBindings.findChildViewById(rootView, R.id.img_location);
      if (imgLocation == null) {
        id = R.id.img_location;
        break missingId;
      }

      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, R.id.layout_ad_container);
      if (layoutAdContainer == null) {
        id = R.id.layout_ad_container;
        break missingId;
      }

      FontSizeTextView layoutAddCity = ViewBindings.findChildViewById(rootView, R.id.layout_add_city);
      if (layoutAddCity == null) {
        id = R.id.layout_add_city;
        break missingId;
      }

      // When the layout holds more than one view with a given ID, the lookup returns the first one
      // found among the root's children in child order, so the other view stays unbound.
      SettingCommonItemView moreAboutUs = ViewBindings.findChildViewById(rootView, R.id.more_aboutUs);
      if (moreAboutUs == null) {
        id = R.id.more_aboutUs;
        break missingId;
      }

      SettingCommonItemView moreAppUpdate = ViewBindings.findChildViewById(rootView, R.id.more_app_update);
      if (moreAppUpdate == null) {
        id = R.id.more_app_update;
        break missingId;
      }

      SettingCommonItemView moreDeskPlugin = ViewBindings.findChildViewById(rootView, R.id.more_desk_plugin);
      if (moreDeskPlugin == null) {
        id = R.id.more_desk_plugin;
        break missingId;
      }

      SettingCommonItemView moreFeedback = ViewBindings.findChildViewById(rootView, R.id.more_feedback);
      if (moreFeedback == null) {
        id = R.id.more_feedback;
        break missingId;
      }

      SettingCommonItemView moreHelperAndFeedback = ViewBindings.findChildViewById(rootView, R.id.more_helper_and_feedback);
      if (moreHelperAndFeedback == null) {
        id = R.id.more_helper_and_feedback;
        break missingId;
      }

      SettingCommonItemView morePrivateSetting = ViewBindings.findChildViewById(rootView, R.id.more_private_setting);
      if (morePrivateSetting == null) {
        id = R.id.more_private_setting;
        break missingId;
      }

      SettingCommonItemView moreUserAgree = ViewBindings.findChildViewById(rootView, R.id.more_user_agree);
      if (moreUserAgree == null) {
        id = R.id.more_user_agree;
        break missingId;
      }

      SettingCommonItemView moreWeatherNotify = ViewBindings.findChildViewById(rootView, R.id.more_weather_notify);
      if (moreWeatherNotify == null) {
        id = R.id.more_weather_notify;
        break missingId;
      }

      LinearLayout noPermissionLl = ViewBindings.findChildViewById(rootView, R.id.no_permission_ll);
      if (noPermissionLl == null) {
        id = R.id.no_permission_ll;
        break missingId;
      }

      FontSizeTextView noPushPermissionTv = ViewBindings.findChildViewById(rootView, R.id.no_push_permission_tv);
      if (noPushPermissionTv == null) {
        id = R.id.no_push_permission_tv;
        break missingId;
      }

      // The three push rows share one item class. If their IDs were swapped in the layout, binding
      // would still succeed, but each field would then point at a different row.
      SettingCommonItemViewTwo pushItemAlert = ViewBindings.findChildViewById(rootView, R.id.push_item_alert);
      if (pushItemAlert == null) {
        id = R.id.push_item_alert;
        break missingId;
      }

      SettingCommonItemViewTwo pushItemQuality = ViewBindings.findChildViewById(rootView, R.id.push_item_quality);
      if (pushItemQuality == null) {
        id = R.id.push_item_quality;
        break missingId;
      }

      SettingCommonItemViewTwo pushItemWeather = ViewBindings.findChildViewById(rootView, R.id.push_item_weather);
      if (pushItemWeather == null) {
        id = R.id.push_item_weather;
        break missingId;
      }

      RelativeLayout rlTopLocationRoot = ViewBindings.findChildViewById(rootView, R.id.rl_top_location_root);
      if (rlTopLocationRoot == null) {
        id = R.id.rl_top_location_root;
        break missingId;
      }

      BxMyScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        id = R.id.scrollView;
        break missingId;
      }

      FontSizeTextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tv_location);
      if (tvLocation == null) {
        id = R.id.tv_location;
        break missingId;
      }

      FontSizeTextView tvLogout = ViewBindings.findChildViewById(rootView, R.id.tv_logout);
      if (tvLogout == null) {
        id = R.id.tv_logout;
        break missingId;
      }

      FontSizeTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, R.id.tv_middle_title);
      if (tvMiddleTitle == null) {
        id = R.id.tv_middle_title;
        break missingId;
      }

      LinearLayout weatherLeftdrawer = ViewBindings.findChildViewById(rootView, R.id.weather_leftdrawer);
      if (weatherLeftdrawer == null) {
        id = R.id.weather_leftdrawer;
        break missingId;
      }

      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, R.id.weather_placeholder_left);
      if (weatherPlaceholderLeft == null) {
        id = R.id.weather_placeholder_left;
        break missingId;
      }

      // Reached only when every lookup above returned a view. This cast is where a root that is
      // not a FrameLayout fails with ClassCastException.
      return new BxSettingTabLayoutViewBinding((FrameLayout) rootView, attentionRcl, ecEditBtn,
          ecTitle, editCityContainer, flSmallIconAd, fontSetting, imgLocation, layoutAdContainer,
          layoutAddCity, moreAboutUs, moreAppUpdate, moreDeskPlugin, moreFeedback,
          moreHelperAndFeedback, morePrivateSetting, moreUserAgree, moreWeatherNotify,
          noPermissionLl, noPushPermissionTv, pushItemAlert, pushItemQuality, pushItemWeather,
          rlTopLocationRoot, scrollView, tvLocation, tvLogout, tvMiddleTitle, weatherLeftdrawer,
          weatherPlaceholderLeft);
    }
    // getResourceName yields the full package:type/entry form, so the message names the ID that
    // was not found, for example one ending in id/attention_rcl.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
