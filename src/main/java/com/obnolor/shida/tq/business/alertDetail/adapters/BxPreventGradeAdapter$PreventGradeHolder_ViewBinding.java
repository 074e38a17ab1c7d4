/*
 * Connects a PreventGradeHolder to the four views of its row layout, and releases them on unbind.
 * The holder's own constructor starts this through ButterKnife.bind.
 */
package com.obnolor.shida.tq.business.alertDetail.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxPreventGradeAdapter$PreventGradeHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which makes any second unbind throw
   * IllegalStateException.
   */
  public BxPreventGradeAdapter.PreventGradeHolder holder;

  @UiThread
  public BxPreventGradeAdapter$PreventGradeHolder_ViewBinding(
      BxPreventGradeAdapter.PreventGradeHolder holder, View source) {
    this.holder = holder;

    holder.gradeIm = Utils.findRequiredViewAsType(source, R.id.grade_im, "field 'gradeIm'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // bottonLine is bound as a plain View with no type check, and the holder only changes its
    // visibility.
    holder.bottonLine = Utils.findRequiredView(source, R.id.botton_line, "field 'bottonLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BxPreventGradeAdapter.PreventGradeHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.gradeIm = null;
    holder.tvName = null;
    holder.tvContent = null;
    holder.bottonLine = null;
  }
}
