/*
 * Connects the typhoon detail screen's layout to fields on the activity and sends taps on five
 * views to the activity's single onViewClicked handler. The constructor looks up each view by id
 * under a source view (the window's decor view by default) and casts it to the field's type. It
 * also keeps its own references to the clickable views, so unbind can remove their listeners
 * later. unbind clears every field the constructor set and detaches the listeners; it works once
 * per binding, and a second call throws. Both constructors are marked to run on the UI thread.
 */
package com.obnolor.shida.tq.business.typhoon.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.view.BxMarqueeTextView;
import com.obnolor.shida.tq.widget.BxFixViewFlipper;
import com.obnolor.shida.tq.widget.BxMinWaterSeekView1;
import com.comm.common_sdk.widget.ShadowLayout;

public class BxTyphoonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  public BxTyphoonDetailActivity target;

  /**
   * Click targets are held here rather than read back from the activity, because the refresh view
   * has no activity field and unbind still needs it.
   */
  public View ivTorroLiaDetailBackView;

  public View ivSeekbarStatusView;

  public View mPlusIVView;

  public View mMinusIVView;

  public View refreshView;

  @UiThread
  public BxTyphoonDetailActivity_ViewBinding(BxTyphoonDetailActivity activity) {
    // Uses the decor view as the root, so lookups search the whole window hierarchy, including
    // views outside the content layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BxTyphoonDetailActivity_ViewBinding(final BxTyphoonDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view is not of the given class; the quoted string names
    // the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BxMarqueeTextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'location'", ImageView.class);
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_water_detail_back, "field 'ivTorroLiaDetailBack' and method 'onViewClicked'");
    target.ivTorroLiaDetailBack = Utils.castView(view, R.id.iv_water_detail_back, "field 'ivTorroLiaDetailBack'", ImageView.class);
    ivTorroLiaDetailBackView = view;
    // The debouncing listener filters rapid repeat taps before forwarding them, so a quick double
    // tap on back or zoom does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click views share one handler, so the activity must tell them apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_seekbar_status, "field 'ivSeekbarStatus' and method 'onViewClicked'");
    target.ivSeekbarStatus = Utils.castView(view, R.id.iv_seekbar_status, "field 'ivSeekbarStatus'", ImageView.class);
    ivSeekbarStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.min_water_seek_view, "field 'seekBar'", BxMinWaterSeekView1.class);
    target.mFixViewFlipper = Utils.findRequiredViewAsType(source, R.id.middle_news_flipper, "field 'mFixViewFlipper'", BxFixViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.plus_iv, "field 'mPlusIV' and method 'onViewClicked'");
    target.mPlusIV = Utils.castView(view, R.id.plus_iv, "field 'mPlusIV'", ImageView.class);
    mPlusIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minus_iv, "field 'mMinusIV' and method 'onViewClicked'");
    target.mMinusIV = Utils.castView(view, R.id.minus_iv, "field 'mMinusIV'", ImageView.class);
    mMinusIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLocationAddressTv = Utils.findRequiredViewAsType(source, R.id.location_address_tv, "field 'mLocationAddressTv'", TextView.class);
    target.mTyphoonPublishTv = Utils.findRequiredViewAsType(source, R.id.typhoon_publish_tv, "field 'mTyphoonPublishTv'", TextView.class);
    target.mTyphoonLocation = Utils.findRequiredViewAsType(source, R.id.typhoon_location, "field 'mTyphoonLocation'", TextView.class);
    target.mTyphoonStrong = Utils.findRequiredViewAsType(source, R.id.typhoon_strong, "field 'mTyphoonStrong'", TextView.class);
    target.mMostTyphoonLevel = Utils.findRequiredViewAsType(source, R.id.most_typhoon_level, "field 'mMostTyphoonLevel'", TextView.class);
    target.mWindDirection = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'mWindDirection'", TextView.class);
    target.mMineLocation = Utils.findRequiredViewAsType(source, R.id.mine_location, "field 'mMineLocation'", TextView.class);
    target.mTyphoonShare = Utils.findRequiredViewAsType(source, R.id.tv_typhoon_share, "field 'mTyphoonShare'", TextView.class);
    target.mSaleWeatherLL = Utils.findRequiredViewAsType(source, R.id.scale_weather, "field 'mSaleWeatherLL'", LinearLayout.class);
    target.mNewsTipsRl = Utils.findRequiredViewAsType(source, R.id.news_tips_rl, "field 'mNewsTipsRl'", ShadowLayout.class);
    target.expandImageView = Utils.findRequiredViewAsType(source, R.id.typhoon_expand, "field 'expandImageView'", ImageView.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.typhoon_bottom_view, "field 'bottom_view'", RelativeLayout.class);
    target.no_permission_view = Utils.findRequiredViewAsType(source, R.id.typhoon_no_permission_view, "field 'no_permission_view'", LinearLayout.class);
    // These fields are plain View, so no cast is needed and any view type with this id is
    // accepted.
    target.landscape_line = Utils.findRequiredView(source, R.id.landscape_line, "field 'landscape_line'");
    target.info_view = Utils.findRequiredView(source, R.id.typhoon_info_view, "field 'info_view'");
    // Refresh has only a click binding and no field; refreshView is the only reference to it, used
    // for cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BxTyphoonDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views after
    // they have been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding cannot be reused even if a later line
    // throws.
    this.target = null;

    // Dropping the view references keeps the activity from holding its layout after unbinding.
    target.tvTitle = null;
    target.mapView = null;
    target.location = null;
    target.ivTorroLiaDetailBack = null;
    target.ivSeekbarStatus = null;
    target.rlPlay = null;
    target.seekBar = null;
    target.mFixViewFlipper = null;
    target.mPlusIV = null;
    target.mMinusIV = null;
    target.mLocationAddressTv = null;
    target.mTyphoonPublishTv = null;
    target.mTyphoonLocation = null;
    target.mTyphoonStrong = null;
    target.mMostTyphoonLevel = null;
    target.mWindDirection = null;
    target.mMineLocation = null;
    target.mTyphoonShare = null;
    target.mSaleWeatherLL = null;
    target.mNewsTipsRl = null;
    target.expandImageView = null;
    target.bottom_view = null;
    target.no_permission_view = null;
    target.landscape_line = null;
    target.info_view = null;

    // The anonymous listeners capture target, so they are removed to keep the views from holding
    // the activity.
    ivTorroLiaDetailBackView.setOnClickListener(null);
    ivTorroLiaDetailBackView = null;
    ivSeekbarStatusView.setOnClickListener(null);
    ivSeekbarStatusView = null;
    mPlusIVView.setOnClickListener(null);
    mPlusIVView = null;
    mMinusIVView.setOnClickListener(null);
    mMinusIVView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
