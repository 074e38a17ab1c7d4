/*
 * Connects a BxAirQualityTopItemHolder to the views inside its item layout, and later disconnects
 * it. The constructor looks up each required view id in source and stores the view on the holder's
 * fields. It also attaches debounced click listeners to the question view and to the six
 * air_target views, and every one of them forwards to the holder's onViewClicked. Those seven
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after it clears the holder's references. unbind may run only once per binding.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxFontTextView;
import com.obnolor.shida.tq.widget.chart.BxNewAirQualityProgressView;
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView;

public class BxAirQualityTopItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private BxAirQualityTopItemHolder target;

  /**
   * Kept so that unbind can remove the listener from this view. The holder's mAqiQuestion field
   * points at the same view and is cleared separately.
   */
  private View aqiQuestionView;

  /**
   * air_target0 through air_target5 get click listeners but no holder field, so these six
   * references are the only handle unbind has on them.
   */
  private View airTarget0View;

  private View airTarget1View;

  private View airTarget2View;

  private View airTarget3View;

  private View airTarget4View;

  private View airTarget5View;

  /**
   * Must run on the main thread. Every lookup is required: if source lacks an id, or the view has
   * another type, the ButterKnife Utils call throws with the field or method name in its message,
   * and binding stops at that line.
   */
  @UiThread
  public BxAirQualityTopItemHolder_ViewBinding(BxAirQualityTopItemHolder target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a lookup and a click listener.
    View view;
    target.tvAqiNumber = Utils.findRequiredViewAsType(source, R.id.tv_aqi_number, "field 'tvAqiNumber'", BxFontTextView.class);
    target.tvKongqiGrade = Utils.findRequiredViewAsType(source, R.id.tv_kongqi_grade, "field 'tvKongqiGrade'", TextView.class);
    target.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tv_fabu_time, "field 'tvFabuTime'", TextView.class);
    target.mAirQualityProgressView = Utils.findRequiredViewAsType(source, R.id.view_air_air_quality_progress, "field 'mAirQualityProgressView'", BxNewAirQualityProgressView.class);
    target.llAqiDetail = Utils.findRequiredViewAsType(source, R.id.ll_aqi_detail, "field 'llAqiDetail'", ConstraintLayout.class);
    // The question view is found as a plain View first and then cast for the holder field, because
    // the same View object also gets a click listener and is stored in aqiQuestionView.
    view = Utils.findRequiredView(source, R.id.aqi_question, "field 'mAqiQuestion' and method 'onViewClicked'");
    target.mAqiQuestion = Utils.castView(view, R.id.aqi_question, "field 'mAqiQuestion'", TextView.class);
    aqiQuestionView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being dispatched, so a fast double tap reaches onViewClicked once. p0 is the clicked
    // view, which lets the holder tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextNoDataBottom = Utils.findRequiredViewAsType(source, R.id.text_no_data_bottom, "field 'mTextNoDataBottom'", TextView.class);
    target.mTextNoDataTop = Utils.findRequiredViewAsType(source, R.id.text_no_data_top, "field 'mTextNoDataTop'", TextView.class);
    target.airPropose = Utils.findRequiredViewAsType(source, R.id.air_propose, "field 'airPropose'", TextView.class);
    target.tvValue0 = Utils.findRequiredViewAsType(source, R.id.tv_value0, "field 'tvValue0'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_value4, "field 'tvValue4'", TextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, R.id.tv_value5, "field 'tvValue5'", TextView.class);
    target.viewBottomValue0 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value0, "field 'viewBottomValue0'", BxRadiusTextView.class);
    target.viewBottomValue1 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value1, "field 'viewBottomValue1'", BxRadiusTextView.class);
    target.viewBottomValue2 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value2, "field 'viewBottomValue2'", BxRadiusTextView.class);
    target.viewBottomValue3 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value3, "field 'viewBottomValue3'", BxRadiusTextView.class);
    target.viewBottomValue4 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value4, "field 'viewBottomValue4'", BxRadiusTextView.class);
    target.viewBottomValue5 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value5, "field 'viewBottomValue5'", BxRadiusTextView.class);
    // The description names only the method, because this view is looked up for its click and is
    // never stored on the holder.
    view = Utils.findRequiredView(source, R.id.air_target0, "method 'onViewClicked'");
    airTarget0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target1, "method 'onViewClicked'");
    airTarget1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target2, "method 'onViewClicked'");
    airTarget2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target3, "method 'onViewClicked'");
    airTarget3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target4, "method 'onViewClicked'");
    airTarget4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target5, "method 'onViewClicked'");
    airTarget5View = view;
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
    BxAirQualityTopItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks this binding as used up before any field is reset.
    this.target = null;

    // After these resets the holder no longer reaches the bound layout through any of these
    // fields.
    target.tvAqiNumber = null;
    target.tvKongqiGrade = null;
    target.tvFabuTime = null;
    target.mAirQualityProgressView = null;
    target.llAqiDetail = null;
    target.mAqiQuestion = null;
    target.mTextNoDataBottom = null;
    target.mTextNoDataTop = null;
    target.airPropose = null;
    target.tvValue0 = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.viewBottomValue0 = null;
    target.viewBottomValue1 = null;
    target.viewBottomValue2 = null;
    target.viewBottomValue3 = null;
    target.viewBottomValue4 = null;
    target.viewBottomValue5 = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep the
    // anonymous listeners, and each listener captures target.
    aqiQuestionView.setOnClickListener(null);
    aqiQuestionView = null;
    airTarget0View.setOnClickListener(null);
    airTarget0View = null;
    airTarget1View.setOnClickListener(null);
    airTarget1View = null;
    airTarget2View.setOnClickListener(null);
    airTarget2View = null;
    airTarget3View.setOnClickListener(null);
    airTarget3View = null;
    airTarget4View.setOnClickListener(null);
    airTarget4View = null;
    airTarget5View.setOnClickListener(null);
    airTarget5View = null;
  }
}
