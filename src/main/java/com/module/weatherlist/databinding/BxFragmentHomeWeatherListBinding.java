/*
 * Holds the tab strip and the pager of the ranking tab layout, its two views with ids, plus the
 * static ways to inflate or bind R.layout.bx_fragment_home_weather_list. Overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

/**
 * Binding for bx_fragment_home_weather_list, the ranking tab of the main screen: the tab strip and the pager of the rankings.
 */
public abstract class BxFragmentHomeWeatherListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * magicIndicator and viewPager arrive from the subclass's slots 1 and 2; the fields are final,
   * so they stay the same for the binding's life.
   */
  public BxFragmentHomeWeatherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BxFragmentHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The ranking fragment calls this form with attachToRoot false, since it returns the root from
    // getBindView itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BxFragmentHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BxFragmentHomeWeatherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxFragmentHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // matching binding cast to this type.
    return ViewDataBinding.<BxFragmentHomeWeatherListBinding>inflateInternal(inflater, R.layout.bx_fragment_home_weather_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BxFragmentHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BxFragmentHomeWeatherListBinding>inflateInternal(inflater, R.layout.bx_fragment_home_weather_list, null, false, component);
  }

  @Deprecated
  public static BxFragmentHomeWeatherListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for an existing view of this layout.
    return (BxFragmentHomeWeatherListBinding)bind(component, view, R.layout.bx_fragment_home_weather_list);
  }
}
