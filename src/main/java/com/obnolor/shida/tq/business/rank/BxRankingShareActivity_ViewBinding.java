/*
 * Binds BxRankingShareActivity's views by resource id and sends clicks on the qq, wei_xin, pyy and
 * close icons to target.click through debounced listeners. The constructor sets the target's
 * fields and keeps each clickable view, so that unbind can detach its listener and null every
 * reference. unbind works only once, and a second call throws IllegalStateException.
 */
package com.obnolor.shida.tq.business.rank;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxRankingShareActivity_ViewBinding implements Unbinder {
  public BxRankingShareActivity target;

  /**
   * These four views are kept so unbind can remove their listeners after the target's own fields
   * are nulled.
   */
  public View qqView;
  public View wxView;
  public View pyyView;
  public View closeView;

  @UiThread
  public BxRankingShareActivity_ViewBinding(BxRankingShareActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BxRankingShareActivity_ViewBinding(final BxRankingShareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, naming the field
    // in the message.
    target.ivSharePic = Utils.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'ivSharePic'", ImageView.class);
    View view;
    // The description text only feeds the error message if the view can't be found.
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'qq' and method 'click'");
    target.qq = Utils.castView(view, R.id.iv_qq, "field 'qq'", ImageView.class);
    qqView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wei_xin, "field 'wx' and method 'click'");
    target.wx = Utils.castView(view, R.id.iv_wei_xin, "field 'wx'", ImageView.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pyy, "field 'pyy' and method 'click'");
    target.pyy = Utils.castView(view, R.id.iv_pyy, "field 'pyy'", ImageView.class);
    pyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'click'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BxRankingShareActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSharePic = null;
    target.qq = null;
    target.wx = null;
    target.pyy = null;
    target.iv_close = null;

    // Removing the listeners also drops the anonymous listeners that hold the activity, so the
    // views no longer keep it reachable.
    qqView.setOnClickListener(null);
    qqView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    pyyView.setOnClickListener(null);
    pyyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
