/*
 * Binds BxLivingItemHolder's root, grid, ad slot, title and read-more view fields from the card's
 * view by id, checking their types, and clears them in unbind.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxLivingItemHolder_ViewBinding implements Unbinder {
  private BxLivingItemHolder target;

  @UiThread
  public BxLivingItemHolder_ViewBinding(BxLivingItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type; the
    // holder's constructor depends on these fields being set.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.living_item_rootview, "field 'mRootView'", ViewGroup.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.living_item_gridview, "field 'mGridView'", RecyclerView.class);
    target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", FrameLayout.class);
    target.tvModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_model_title, "field 'tvModelTitle'", TextView.class);
    target.mTextButtonReadMore = Utils.findRequiredViewAsType(source, R.id.button_read_more, "field 'mTextButtonReadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxLivingItemHolder target = this.target;
    // Unbinding a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the holder reference before nulling its fields, so the view references are released.
    this.target = null;

    target.mRootView = null;
    target.mGridView = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
    target.mTextButtonReadMore = null;
  }
}
