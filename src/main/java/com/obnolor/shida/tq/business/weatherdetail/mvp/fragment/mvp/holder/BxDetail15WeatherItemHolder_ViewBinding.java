/*
 * Looks up eleven views in the given layout by resource id, stores each in a field of the holder,
 * and clears those fields again on unbind. The constructor does all the binding at once, and
 * unbind reverses it. Butterknife's findRequiredViewAsType throws if an id is missing or the view
 * has a different type, so the layout must contain every one of these ids. A binding can be
 * cleared only once, because unbind nulls its own target and throws on a second call.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxDetail15WeatherItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; it stays set until unbind, and null afterwards marks
   * the bindings as cleared.
   */
  private BxDetail15WeatherItemHolder target;

  @UiThread
  public BxDetail15WeatherItemHolder_ViewBinding(BxDetail15WeatherItemHolder target, View source) {
    // The target is recorded before any lookup, so unbind can later reach the same holder.
    this.target = target;

    // Each lookup searches source by id and casts to the given class, and the quoted field name
    // goes into the exception if the view is absent or has the wrong type.
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", TextView.class);
    target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.text_publish, "field 'mPublishTime'", TextView.class);
    target.mTopInfoTips = Utils.findRequiredViewAsType(source, R.id.text_top_tips, "field 'mTopInfoTips'", TextView.class);
    target.ivLeftArrow = Utils.findRequiredViewAsType(source, R.id.iv_left_arrow, "field 'ivLeftArrow'", ImageView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.mRankTitle = Utils.findRequiredViewAsType(source, R.id.view_ranking_title, "field 'mRankTitle'", TextView.class);
    target.view_ranking = Utils.findRequiredViewAsType(source, R.id.view_ranking, "field 'view_ranking'", LinearLayout.class);
    target.airAqi = Utils.findRequiredViewAsType(source, R.id.tv_air_aqi, "field 'airAqi'", TextView.class);
    target.detailsViewLlyt = Utils.findRequiredViewAsType(source, R.id.weath_detail_detailsview, "field 'detailsViewLlyt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxDetail15WeatherItemHolder target = this.target;
    // A second unbind call fails here instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any further unbind on this binding hits the
    // check above.
    this.target = null;

    // Dropping every view reference lets the holder keep no hold on the layout after unbinding.
    target.ivWeather = null;
    target.tvWeatherStatus = null;
    target.tvWendu = null;
    target.mPublishTime = null;
    target.mTopInfoTips = null;
    target.ivLeftArrow = null;
    target.ivRightArrow = null;
    target.mRankTitle = null;
    target.view_ranking = null;
    target.airAqi = null;
    target.detailsViewLlyt = null;
  }
}
