/*
 * Connects the health-advice holder's views to its public fields and routes clicks on four advice
 * rows to onViewClicked. Each clickable row is also kept in a field of its own so that unbind can
 * remove its listener. Clicks pass through ButterKnife's DebouncingOnClickListener, which ignores
 * further clicks until a reset it posts after the first click has run.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxAirQualityHealthHolder_ViewBinding implements Unbinder {
  private BxAirQualityHealthHolder target;

  /**
   * These rows are held only so that unbind can detach their click listeners.
   */
  private View viewHealthy0;

  private View viewHealthy1;

  private View viewHealthy2;

  private View viewHealthy3;

  @UiThread
  public BxAirQualityHealthHolder_ViewBinding(final BxAirQualityHealthHolder target, View source) {
    this.target = target;

    View view;
    // A lookup throws if an id is missing or its view is of another type, so the layout must
    // contain every bound view and every clickable row.
    target.tvKongtiao = Utils.findRequiredViewAsType(source, R.id.tv_kongtiao, "field 'tvKongtiao'", TextView.class);
    target.tvChenglian = Utils.findRequiredViewAsType(source, R.id.tv_chenglian, "field 'tvChenglian'", TextView.class);
    target.tvKongqi = Utils.findRequiredViewAsType(source, R.id.tv_kongqi, "field 'tvKongqi'", TextView.class);
    target.tvGuomin = Utils.findRequiredViewAsType(source, R.id.tv_guomin, "field 'tvGuomin'", TextView.class);
    target.llHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", FrameLayout.class);
    target.tvModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_model_title, "field 'tvModelTitle'", TextView.class);
    // All four rows share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_healthy0, "method 'onViewClicked'");
    viewHealthy0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_healthy1, "method 'onViewClicked'");
    viewHealthy1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_healthy2, "method 'onViewClicked'");
    viewHealthy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_healthy3, "method 'onViewClicked'");
    viewHealthy3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BxAirQualityHealthHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws.
    this.target = null;

    target.tvKongtiao = null;
    target.tvChenglian = null;
    target.tvKongqi = null;
    target.tvGuomin = null;
    target.llHealth = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;

    // Removing the listeners drops their references to the holder, and nulling the fields releases
    // the row views.
    viewHealthy0.setOnClickListener(null);
    viewHealthy0 = null;
    viewHealthy1.setOnClickListener(null);
    viewHealthy1 = null;
    viewHealthy2.setOnClickListener(null);
    viewHealthy2 = null;
    viewHealthy3.setOnClickListener(null);
    viewHealthy3 = null;
  }
}
