/*
 * Binds the seven view fields of BxHours24ItemHolder from the card's view by id and clears them in
 * unbind. rootView, recyclerView and the text and image views are type-checked; voiceRlyt and
 * moreRlyt are bound as plain Views.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxHours24ItemHolder_ViewBinding implements Unbinder {
  private BxHours24ItemHolder target;

  @UiThread
  public BxHours24ItemHolder_ViewBinding(BxHours24ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // layout changes must keep RelativeLayout here.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_24hour, "field 'rootView'", RelativeLayout.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.voiceRlyt = Utils.findRequiredView(source, R.id.tv_24hour_voice_rlyt, "field 'voiceRlyt'");
    target.voiceView = Utils.findRequiredViewAsType(source, R.id.tv_24hour_voice, "field 'voiceView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tv_24hours_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.moreRlyt = Utils.findRequiredView(source, R.id.tv_24hour_more_rlyt, "field 'moreRlyt'");
    target.more = Utils.findRequiredViewAsType(source, R.id.tv_24hours_more, "field 'more'", TextView.class);
    target.moreTips = Utils.findRequiredViewAsType(source, R.id.tv_24hours_more_tips, "field 'moreTips'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxHours24ItemHolder target = this.target;
    // Unbinding twice throws IllegalStateException rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so holder code must not run after unbind.
    target.rootView = null;
    target.voiceRlyt = null;
    target.voiceView = null;
    target.recyclerView = null;
    target.moreRlyt = null;
    target.more = null;
    target.moreTips = null;
  }
}
