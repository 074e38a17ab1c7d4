/*
 * Binds and releases the fragment's view fields. The constructor looks up each view by its layout
 * id in the inflated root and assigns it to the matching public field of the target, and unbind
 * sets the same fields back to null. Each lookup pairs an id, the field name used in the error
 * text, and the expected view class.
 */
package com.obnolor.shida.tq.business.alertDetail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxExpandableTextView;

public class BxTorroLiaDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  public BxTorroLiaDetailFragment target;

  @UiThread
  public BxTorroLiaDetailFragment_ViewBinding(BxTorroLiaDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // class, so a layout mismatch shows up at bind time.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.ivTorroLiaIcon = Utils.findRequiredViewAsType(source, R.id.iv_alert_warn_icon, "field 'ivTorroLiaIcon'", ImageView.class);
    target.tvTorroLiaDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_title, "field 'tvTorroLiaDetailTitle'", TextView.class);
    target.tvTorroLiaDetailContent = Utils.findRequiredViewAsType(source, R.id.etv_alert_warn_detail_content, "field 'tvTorroLiaDetailContent'", BxExpandableTextView.class);
    target.llTorroLiaDetailLayout = Utils.findRequiredViewAsType(source, R.id.ll_alert_warn_detail_layout, "field 'llTorroLiaDetailLayout'", RelativeLayout.class);
    target.tvTorroLiaDetailSource = Utils.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_source, "field 'tvTorroLiaDetailSource'", TextView.class);
    target.tvTorroLiaReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_alert_warn_release_time, "field 'tvTorroLiaReleaseTime'", TextView.class);
    target.guideRecyclerview = Utils.findRequiredViewAsType(source, R.id.guide_recyclerview, "field 'guideRecyclerview'", RecyclerView.class);
    target.gradeRecyclerview = Utils.findRequiredViewAsType(source, R.id.grade_recyclerview, "field 'gradeRecyclerview'", RecyclerView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llOverdue = Utils.findRequiredViewAsType(source, R.id.ll_overdue, "field 'llOverdue'", LinearLayout.class);
    target.torroLiaOverdueIc = Utils.findRequiredViewAsType(source, R.id.alert_warn_overdue_ic, "field 'torroLiaOverdueIc'", ImageView.class);
    target.torroLiaOverdueTv = Utils.findRequiredViewAsType(source, R.id.alert_warn_overdue_tv, "field 'torroLiaOverdueTv'", TextView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    target.mImageShadow = Utils.findRequiredViewAsType(source, R.id.image_shadow, "field 'mImageShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second unbind call throws
    // instead of running twice.
    BxTorroLiaDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same sixteen fields the constructor set, so the fragment keeps no view references
    // once its view is destroyed.
    target.mNestedScrollView = null;
    target.ivTorroLiaIcon = null;
    target.tvTorroLiaDetailTitle = null;
    target.tvTorroLiaDetailContent = null;
    target.llTorroLiaDetailLayout = null;
    target.tvTorroLiaDetailSource = null;
    target.tvTorroLiaReleaseTime = null;
    target.guideRecyclerview = null;
    target.gradeRecyclerview = null;
    target.llGuide = null;
    target.llContent = null;
    target.llOverdue = null;
    target.torroLiaOverdueIc = null;
    target.torroLiaOverdueTv = null;
    target.llGrade = null;
    target.mImageShadow = null;
  }
}
