/*
 * Binds the title bar views of a BxCommonTitleLayout by finding each view id under a source view
 * and storing it in the matching target field, and nulls those fields again on unbind. The
 * constructor must run on the UI thread after the layout has been inflated, because every lookup
 * is required and ButterKnife throws if an id is missing or has the wrong type. unbind may be
 * called only once.
 */
package com.obnolor.shida.main.modules.widget.titles;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxCommonTitleLayout_ViewBinding implements Unbinder {
  public BxCommonTitleLayout target;

  @UiThread
  public BxCommonTitleLayout_ViewBinding(BxCommonTitleLayout target) {
    // Uses the target itself as the view root, so the target must already contain the inflated
    // title views.
    this(target, target);
  }

  @UiThread
  public BxCommonTitleLayout_ViewBinding(BxCommonTitleLayout target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    // topMiddle and line_view are stored as plain View, so their type is not checked.
    target.topMiddle = Utils.findRequiredView(source, R.id.top_middle, "field 'topMiddle'");
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.content_rl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'content_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxCommonTitleLayout target = this.target;
    // A second unbind throws here, because the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvMiddleTitle = null;
    target.tvRight = null;
    target.rootLayout = null;
    target.topMiddle = null;
    target.line_view = null;
    target.content_rl = null;
  }
}
