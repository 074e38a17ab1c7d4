/*
 * Fills the holder's seven view fields by looking up each id in the source view and checking its
 * type, and clears them again on unbind.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxBqtAdBigPicHolder_ViewBinding implements Unbinder {
  private BxBqtAdBigPicHolder target;

  /**
   * Each lookup throws when the id is absent from the layout or belongs to a view of another type,
   * so the layout must contain all seven ids.
   */
  @UiThread
  public BxBqtAdBigPicHolder_ViewBinding(BxBqtAdBigPicHolder target, View source) {
    this.target = target;

    target.v_parent = Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'v_parent'", LinearLayout.class);
    target.videoRlyt = Utils.findRequiredViewAsType(source, R.id.info_video_rlyt, "field 'videoRlyt'", ConstraintLayout.class);
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.info_video_image, "field 'videoImage'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.info_video_title, "field 'videoTitle'", TextView.class);
    target.videoAuthor = Utils.findRequiredViewAsType(source, R.id.info_video_btom_author, "field 'videoAuthor'", TextView.class);
    target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
      target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  /**
   * A second call throws, because target is nulled before the fields are. After the first call the
   * holder keeps no view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    BxBqtAdBigPicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_parent = null;
    target.videoRlyt = null;
    target.videoImage = null;
    target.videoTitle = null;
    target.videoAuthor = null;
    target.tvGtime = null;
      target.ivDelete = null;
  }
}
