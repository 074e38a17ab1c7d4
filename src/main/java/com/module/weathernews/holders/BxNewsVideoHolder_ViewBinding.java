/*
 * Connects a BxNewsVideoHolder to its layout by finding each view by id in the source view,
 * checking its type and assigning it to the matching public field. unbind later clears those
 * fields and drops the holder reference, so each binding can be cleared exactly once.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxNewsVideoHolder_ViewBinding implements Unbinder {
  private BxNewsVideoHolder target;

  @UiThread
  public BxNewsVideoHolder_ViewBinding(BxNewsVideoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has the wrong type.
    target.videoRlyt = Utils.findRequiredViewAsType(source, R.id.info_video_rlyt, "field 'videoRlyt'", ConstraintLayout.class);
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.info_video_image, "field 'videoImage'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.info_video_title, "field 'videoTitle'", TextView.class);
    target.videoAuthor = Utils.findRequiredViewAsType(source, R.id.info_video_btom_author, "field 'videoAuthor'", TextView.class);
    target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxNewsVideoHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer keeps the
    // holder alive.
    this.target = null;

    target.videoRlyt = null;
    target.videoImage = null;
    target.videoTitle = null;
    target.videoAuthor = null;
    target.tvGtime = null;
    target.tvTimes = null;
    target.ivDelete = null;
  }
}
