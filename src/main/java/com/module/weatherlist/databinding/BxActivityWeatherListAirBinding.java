/*
 * Holds typed references to the twelve views with ids in the air-quality ranking layout, and
 * offers the static ways to get such a binding. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which inflate or bind R.layout.bx_activity_weather_list_air. Each field is final and is set
 * once, in the constructor.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.comm.widget.marquee.BxMarqueeTextView;
import com.comm.widget.title.CommonTitleLayout;
import com.zalrilor.libary.font.TsFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

/**
 * Binding for bx_activity_weather_list_air, the air-quality ranking screen: the title bar, the cleanest and most polluted city cards,
 * the rank header with its order toggle and the ranking list. The one-letter fields are the names its activity uses.
 */
public abstract class BxActivityWeatherListAirBinding extends ViewDataBinding {
  @NonNull
  public final BxMarqueeTextView a;

  @NonNull
  public final TsFontTextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final CommonTitleLayout d;

  @NonNull
  public final BxMarqueeTextView e;

  @NonNull
  public final TsFontTextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final RelativeLayout j;

  @NonNull
  public final RecyclerView k;

  @NonNull
  public final ConstraintLayout l;

  /**
   * Parameters come in the order of the subclass's bindings slots 1 to 12. A view moved in the
   * layout, or a parameter reordered here, must be matched there, or a view lands in the wrong
   * field or its cast fails.
   */
  public BxActivityWeatherListAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BxMarqueeTextView a, TsFontTextView b, TextView c, CommonTitleLayout d, BxMarqueeTextView e, TsFontTextView f, TextView g, TextView h, ImageView i, RelativeLayout j, RecyclerView k, ConstraintLayout l) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @NonNull
  public static BxActivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when there is a parent container; with attachToRoot false the parent only
    // supplies layout parameters and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BxActivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static BxActivityWeatherListAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matching it, cast to this type.
    return ViewDataBinding.<BxActivityWeatherListAirBinding>inflateInternal(inflater, R.layout.bx_activity_weather_list_air, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BxActivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BxActivityWeatherListAirBinding>inflateInternal(inflater, R.layout.bx_activity_weather_list_air, null, false, component);
  }

  @Deprecated
  public static BxActivityWeatherListAirBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BxActivityWeatherListAirBinding)bind(component, view, R.layout.bx_activity_weather_list_air);
  }
}
