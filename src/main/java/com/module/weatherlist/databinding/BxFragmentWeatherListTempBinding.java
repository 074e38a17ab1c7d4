/*
 * Gives typed access to the eleven id-carrying views of the layout bx_fragment_weather_list_temp:
 * a high group and a low group of title, city name and temperature views, plus ranking header
 * views, a RecyclerView and topLayout. The no-component overloads fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads alone name the layout id and
 * let ViewDataBinding build the concrete subclass. The constructor fills the final fields once,
 * from views a subclass has already located.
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

public abstract class BxFragmentWeatherListTempBinding extends ViewDataBinding {
  @NonNull
  public final BxMarqueeTextView highCityName;

  @NonNull
  public final TsFontTextView highTemp;

  @NonNull
  public final TextView highTitle;

  @NonNull
  public final BxMarqueeTextView lowCityName;

  @NonNull
  public final TsFontTextView lowTemp;

  @NonNull
  public final TextView lowTitle;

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
   * Parameter order must match the views being passed. highCityName and lowCityName share one
   * type, so exchanging them would compile and show each city in the other group's view.
   */
  public BxFragmentWeatherListTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BxMarqueeTextView highCityName, TsFontTextView highTemp, TextView highTitle,
      BxMarqueeTextView lowCityName, TsFontTextView lowTemp, TextView lowTitle, TextView rank,
      ImageView rankExchange, RelativeLayout rankingTitle, RecyclerView recyclerView,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highCityName = highCityName;
    this.highTemp = highTemp;
    this.highTitle = highTitle;
    this.lowCityName = lowCityName;
    this.lowTemp = lowTemp;
    this.lowTitle = lowTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static BxFragmentWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so behaviour matches the four-argument call while no custom
    // component is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BxFragmentWeatherListTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params come from whatever container later adds
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BxFragmentWeatherListTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxFragmentWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding creates. With attachToRoot false, root
    // only shapes the layout params and the tree stays unattached.
    return ViewDataBinding.<BxFragmentWeatherListTempBinding>inflateInternal(inflater, R.layout.bx_fragment_weather_list_temp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BxFragmentWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment explicitly, which matches inflating with no container
    // at all.
    return ViewDataBinding.<BxFragmentWeatherListTempBinding>inflateInternal(inflater, R.layout.bx_fragment_weather_list_temp, null, false, component);
  }

  @Deprecated
  public static BxFragmentWeatherListTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's tree came from bx_fragment_weather_list_temp, since
    // the base bind chooses the binding by layout id.
    return (BxFragmentWeatherListTempBinding)bind(component, view, R.layout.bx_fragment_weather_list_temp);
  }
}
