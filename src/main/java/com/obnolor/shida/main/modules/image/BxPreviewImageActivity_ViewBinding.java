/*
 * Looks up the preview activity's views in the decor view, stores them in the activity's fields,
 * and sends clicks on the send button and the choose label to target.onClick through debounced
 * listeners. The two click-bearing views are also kept in this object's fields so unbind can
 * remove their listeners. unbind then nulls every field it set. A binding can be cleared only
 * once.
 */
package com.obnolor.shida.main.modules.image;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

/**
 * Binds the views and click handlers of BxPreviewImageActivity; unbind() reverses this.
 * ButterKnife.bind locates this class by the target's class name.
 */
public class BxPreviewImageActivity_ViewBinding implements Unbinder {
  public BxPreviewImageActivity target;

  public View btnSendView;

  public View tvChooseView;

  @UiThread
  public BxPreviewImageActivity_ViewBinding(BxPreviewImageActivity target) {
    // Searches the whole window, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BxPreviewImageActivity_ViewBinding(final BxPreviewImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, naming both the field
    // and the method that need the view.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
    // ButterKnife's debouncing listener ignores further clicks, across all such listeners, until
    // the main looper runs its posted re-enable, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onClick'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxPreviewImageActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSend = null;
    target.toolBar = null;
    target.tvTitle = null;
    target.vp = null;
    target.tvChoose = null;
    target.bottom = null;

    // Removing the listeners releases the anonymous classes, which hold a reference to the
    // activity.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
  }
}
