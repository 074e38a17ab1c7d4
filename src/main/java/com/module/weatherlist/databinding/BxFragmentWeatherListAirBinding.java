/*
 * Gives typed access to the eleven id-carrying views of the layout bx_fragment_weather_list_air,
 * and offers static ways to obtain a binding for that layout. The overloads that take no component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads. Only
 * those deprecated overloads name the layout id and hand the work to ViewDataBinding. The view
 * fields are final and are set once by the constructor, which a subclass calls with views it has
 * already found in the inflated tree.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.comm.widget.marquee.BxMarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;

public abstract class BxFragmentWeatherListAirBinding extends ViewDataBinding {
  @NonNull
  public final BxMarqueeTextView badCityName;

  @NonNull
  public final TsFontTextView badQuality;

  @NonNull
  public final TextView badTitle;

  @NonNull
  public final BxMarqueeTextView goodCityName;

  @NonNull
  public final TsFontTextView goodQuality;

  @NonNull
  public final TextView goodTitle;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView rankExchange;

  @NonNull
  public final RelativeLayout rankingTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Takes the views in a fixed parameter order, so a caller must put each view in its matching
   * position; a swap would still compile wherever the types agree. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  public BxFragmentWeatherListAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BxMarqueeTextView badCityName, TsFontTextView badQuality, TextView badTitle,
      BxMarqueeTextView goodCityName, TsFontTextView goodQuality, TextView goodTitle, TextView rank,
      ImageView rankExchange, RelativeLayout rankingTitle, RecyclerView recyclerView,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badCityName = badCityName;
    this.badQuality = badQuality;
    this.badTitle = badTitle;
    this.goodCityName = goodCityName;
    this.goodQuality = goodQuality;
    this.goodTitle = goodTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static BxFragmentWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this call and the four-argument form behave the same
    // while no custom component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BxFragmentWeatherListAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets its layout params only when
    // some container later adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BxFragmentWeatherListAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxFragmentWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to its layout, and ViewDataBinding builds the concrete binding
    // for that id. When root is non-null and attachToRoot is false, root is used only for layout
    // params.
    return ViewDataBinding.<BxFragmentWeatherListAirBinding>inflateInternal(inflater, R.layout.bx_fragment_weather_list_air, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BxFragmentWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BxFragmentWeatherListAirBinding>inflateInternal(inflater, R.layout.bx_fragment_weather_list_air, null, false, component);
  }

  @Deprecated
  public static BxFragmentWeatherListAirBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding chosen by layout id, so the cast holds only if
    // the view really was inflated from bx_fragment_weather_list_air.
    return (BxFragmentWeatherListAirBinding)bind(component, view, R.layout.bx_fragment_weather_list_air);
  }
}
