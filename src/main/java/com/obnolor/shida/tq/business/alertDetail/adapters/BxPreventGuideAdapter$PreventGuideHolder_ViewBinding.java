/*
 * Connects a PreventGuideHolder to its number and content text views when the holder calls
 * ButterKnife.bind, and clears both fields on unbind.
 */
package com.obnolor.shida.tq.business.alertDetail.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxPreventGuideAdapter$PreventGuideHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call finds it null and throws IllegalStateException.
   */
  public BxPreventGuideAdapter.PreventGuideHolder holder;

  @UiThread
  public BxPreventGuideAdapter$PreventGuideHolder_ViewBinding(
      BxPreventGuideAdapter.PreventGuideHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the row layout lacks the id or the view found is not a TextView.
    holder.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxPreventGuideAdapter.PreventGuideHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvNumber = null;
    holder.tvContent = null;
  }
}
