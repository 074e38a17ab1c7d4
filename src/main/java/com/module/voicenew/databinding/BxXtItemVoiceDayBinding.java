/*
 * Binds the views of the bx_xt_item_voice_day layout to final typed fields, so callers can reach
 * each view without their own lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind looks up every required child by id in a fixed order
 * and builds the binding only when all of them are found. A missing child stops the lookups at
 * once and is reported by its resource name in a NullPointerException, so bind never returns a
 * partly filled binding.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.zalrilor.libary.font.TsFontTextView;

/**
 * Holds one reference per bound view. Instances normally come from bind, either directly or
 * through inflate, but the public constructor also accepts views taken from anywhere.
 */
public final class BxXtItemVoiceDayBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the root to RelativeLayout once its
   * first eight lookups succeed, so a root of another type ends in a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed only as View, so using anything beyond the View methods needs a cast by the caller.
   */
  @NonNull
  public final View center;

  @NonNull
  public final FrameLayout contrastAd;

  @NonNull
  public final RelativeLayout contrastClyt;

  @NonNull
  public final TextView left1Right;

  @NonNull
  public final TextView lineRight;

  @NonNull
  public final FrameLayout lottieAnim;

  @NonNull
  public final FrameLayout realtimeAd;

  @NonNull
  public final RelativeLayout realtimeClyt;

  /**
   * Same object as rootView, because bind fills both from the one root view. A change made through
   * either field affects the same layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView todayDayDesc;

  @NonNull
  public final ImageView todayDaySkycon;

  /**
   * The four *Temp fields use TsFontTextView from the app's font library, while the *Desc fields
   * are plain TextViews.
   */
  @NonNull
  public final TsFontTextView todayDayTemp;

  @NonNull
  public final TextView todayNightDesc;

  @NonNull
  public final ImageView todayNightSkycon;

  @NonNull
  public final TsFontTextView todayNightTemp;

  @NonNull
  public final TextView tomorrowDayDesc;

  @NonNull
  public final ImageView tomorrowDaySkycon;

  @NonNull
  public final TsFontTextView tomorrowDayTemp;

  @NonNull
  public final TextView tomorrowNightDesc;

  @NonNull
  public final ImageView tomorrowNightSkycon;

  @NonNull
  public final TsFontTextView tomorrowNightTemp;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final RelativeLayout viewContrast;

  @NonNull
  public final RelativeLayout viewRealtime;

  public BxXtItemVoiceDayBinding(@NonNull RelativeLayout rootView, @NonNull View center,
      @NonNull FrameLayout contrastAd, @NonNull RelativeLayout contrastClyt,
      @NonNull TextView left1Right, @NonNull TextView lineRight, @NonNull FrameLayout lottieAnim,
      @NonNull FrameLayout realtimeAd, @NonNull RelativeLayout realtimeClyt,
      @NonNull RelativeLayout rootLayout, @NonNull TextView todayDayDesc,
      @NonNull ImageView todayDaySkycon, @NonNull TsFontTextView todayDayTemp,
      @NonNull TextView todayNightDesc, @NonNull ImageView todayNightSkycon,
      @NonNull TsFontTextView todayNightTemp, @NonNull TextView tomorrowDayDesc,
      @NonNull ImageView tomorrowDaySkycon, @NonNull TsFontTextView tomorrowDayTemp,
      @NonNull TextView tomorrowNightDesc, @NonNull ImageView tomorrowNightSkycon,
      @NonNull TsFontTextView tomorrowNightTemp, @NonNull TextView tvAddress,
      @NonNull TextView tvAir, @NonNull TextView tvDesc, @NonNull TextView tvLevel,
      @NonNull TextView tvRise, @NonNull TextView tvTemp, @NonNull TextView tvWind,
      @NonNull TextView tvWindLevel, @NonNull RelativeLayout viewContrast,
      @NonNull RelativeLayout viewRealtime) {
    this.rootView = rootView;
    this.center = center;
    this.contrastAd = contrastAd;
    this.contrastClyt = contrastClyt;
    this.left1Right = left1Right;
    this.lineRight = lineRight;
    this.lottieAnim = lottieAnim;
    this.realtimeAd = realtimeAd;
    this.realtimeClyt = realtimeClyt;
    this.rootLayout = rootLayout;
    this.todayDayDesc = todayDayDesc;
    this.todayDaySkycon = todayDaySkycon;
    this.todayDayTemp = todayDayTemp;
    this.todayNightDesc = todayNightDesc;
    this.todayNightSkycon = todayNightSkycon;
    this.todayNightTemp = todayNightTemp;
    this.tomorrowDayDesc = tomorrowDayDesc;
    this.tomorrowDaySkycon = tomorrowDaySkycon;
    this.tomorrowDayTemp = tomorrowDayTemp;
    this.tomorrowNightDesc = tomorrowNightDesc;
    this.tomorrowNightSkycon = tomorrowNightSkycon;
    this.tomorrowNightTemp = tomorrowNightTemp;
    this.tvAddress = tvAddress;
    this.tvAir = tvAir;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvRise = tvRise;
    this.tvTemp = tvTemp;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
    this.viewContrast = viewContrast;
    this.viewRealtime = viewRealtime;
  }

  /**
   * Meets the ViewBinding contract by returning the root, typed as RelativeLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * the result stays detached.
   */
  @NonNull
  public static BxXtItemVoiceDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxXtItemVoiceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // the parent's type without adding the view. Adding is left to the next step. This way root is
    // always this layout's own root rather than the parent, which an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.bx_xt_item_voice_day, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in the order below, and builds the binding only when
   * all are found. Example: if tv_air and tv_wind are both absent, tv_air is checked first, so the
   * exception names tv_air alone and tv_wind is never looked up.
   */
  @NonNull
  public static BxXtItemVoiceDayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // A labeled block used as an early exit. Each break skips the constructor call and lands on
    // the error path after the block.
    missingId: {
      // findChildViewById returns null when no view with this id exists below the root. Its result
      // is assigned straight to the expected type, so a view of another type under the same id
      // throws ClassCastException instead of reaching the null check.
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.contrast_ad;
      FrameLayout contrastAd = ViewBindings.findChildViewById(rootView, id);
      if (contrastAd == null) {
        break missingId;
      }

      id = R.id.contrast_clyt;
      RelativeLayout contrastClyt = ViewBindings.findChildViewById(rootView, id);
      if (contrastClyt == null) {
        break missingId;
      }

      id = R.id.left1_right;
      TextView left1Right = ViewBindings.findChildViewById(rootView, id);
      if (left1Right == null) {
        break missingId;
      }

      id = R.id.line_right;
      TextView lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      FrameLayout lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.realtime_ad;
      FrameLayout realtimeAd = ViewBindings.findChildViewById(rootView, id);
      if (realtimeAd == null) {
        break missingId;
      }

      id = R.id.realtime_clyt;
      RelativeLayout realtimeClyt = ViewBindings.findChildViewById(rootView, id);
      if (realtimeClyt == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills rootLayout. This cast sits between
      // realtime_clyt and today_day_desc, so a missing child earlier in the order is reported
      // before a wrong root type would be.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.today_day_desc;
      TextView todayDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (todayDayDesc == null) {
        break missingId;
      }

      id = R.id.today_day_skycon;
      ImageView todayDaySkycon = ViewBindings.findChildViewById(rootView, id);
      if (todayDaySkycon == null) {
        break missingId;
      }

      id = R.id.today_day_temp;
      TsFontTextView todayDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (todayDayTemp == null) {
        break missingId;
      }

      id = R.id.today_night_desc;
      TextView todayNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (todayNightDesc == null) {
        break missingId;
      }

      id = R.id.today_night_skycon;
      ImageView todayNightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (todayNightSkycon == null) {
        break missingId;
      }

      id = R.id.today_night_temp;
      TsFontTextView todayNightTemp = ViewBindings.findChildViewById(rootView, id);
      if (todayNightTemp == null) {
        break missingId;
      }

      id = R.id.tomorrow_day_desc;
      TextView tomorrowDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDayDesc == null) {
        break missingId;
      }

      id = R.id.tomorrow_day_skycon;
      ImageView tomorrowDaySkycon = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDaySkycon == null) {
        break missingId;
      }

      id = R.id.tomorrow_day_temp;
      TsFontTextView tomorrowDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDayTemp == null) {
        break missingId;
      }

      id = R.id.tomorrow_night_desc;
      TextView tomorrowNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNightDesc == null) {
        break missingId;
      }

      id = R.id.tomorrow_night_skycon;
      ImageView tomorrowNightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNightSkycon == null) {
        break missingId;
      }

      id = R.id.tomorrow_night_temp;
      TsFontTextView tomorrowNightTemp = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNightTemp == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_rise;
      TextView tvRise = ViewBindings.findChildViewById(rootView, id);
      if (tvRise == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevel == null) {
        break missingId;
      }

      id = R.id.view_contrast;
      RelativeLayout viewContrast = ViewBindings.findChildViewById(rootView, id);
      if (viewContrast == null) {
        break missingId;
      }

      id = R.id.view_realtime;
      RelativeLayout viewRealtime = ViewBindings.findChildViewById(rootView, id);
      if (viewRealtime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again and passed as
      // rootView, and it is also passed through rootLayout as the same object.
      return new BxXtItemVoiceDayBinding((RelativeLayout) rootView, center, contrastAd, contrastClyt,
          left1Right, lineRight, lottieAnim, realtimeAd, realtimeClyt, rootLayout, todayDayDesc,
          todayDaySkycon, todayDayTemp, todayNightDesc, todayNightSkycon, todayNightTemp,
          tomorrowDayDesc, tomorrowDaySkycon, tomorrowDayTemp, tomorrowNightDesc,
          tomorrowNightSkycon, tomorrowNightTemp, tvAddress, tvAir, tvDesc, tvLevel, tvRise, tvTemp,
          tvWind, tvWindLevel, viewContrast, viewRealtime);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into
    // package:type/entry form, for example ending in id/tv_desc when tv_desc is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves bind and inflate without any throws clause, and no binding object
    // exists afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
