/*
 * Looks up the nine views of the big-picture row in the given source view, checks their types and
 * assigns them to the holder, then clears the same nine fields on unbind.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxNewsBigPicHolder_ViewBinding implements Unbinder {
  private BxNewsBigPicHolder target;

  /**
   * If any of the nine ids is missing from the inflated layout, or is bound to a view of another
   * type, the lookup throws. Every layout used with this holder therefore needs all nine,
   * including the ad labels and the close icon.
   */
  @UiThread
  public BxNewsBigPicHolder_ViewBinding(BxNewsBigPicHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    target.tvAdIdentity = Utils.findRequiredViewAsType(source, R.id.tv_ad_identity, "field 'tvAdIdentity'", TextView.class);
    target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
    target.tvSeeCount = Utils.findRequiredViewAsType(source, R.id.tv_see_count, "field 'tvSeeCount'", TextView.class);
    target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
  }

  /**
   * target is nulled before the fields are cleared, so calling unbind twice throws instead of
   * silently clearing nothing. Afterwards the holder keeps no view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    BxNewsBigPicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBigImg = null;
    target.tvSource = null;
    target.tvCreativeContent = null;
    target.llItem = null;
    target.tvAdIdentity = null;
    target.tvGtime = null;
    target.tvSeeCount = null;
    target.ivAdClose = null;
  }
}
