/*
 * Assigns the six views of the left-image row to the holder by id and checked type, and sets them
 * back to null on unbind.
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

public class BxNewsLeftPicHolder_ViewBinding implements Unbinder {
  private BxNewsLeftPicHolder target;

  /**
   * A lookup throws if an id is absent or the view has another type, so the layout must hold all
   * six ids, including the delete icon.
   */
  @UiThread
  public BxNewsLeftPicHolder_ViewBinding(BxNewsLeftPicHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
    target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
  }

  /**
   * Throws on a second call because target is cleared first. Afterwards the holder's fields are
   * null, so setData must not run until a new binding fills them.
   */
  @Override
  @CallSuper
  public void unbind() {
    BxNewsLeftPicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSourceTime = null;
    target.tvGtime = null;
    target.imgOne = null;
    target.ivDelete = null;
    target.llItem = null;
  }
}
