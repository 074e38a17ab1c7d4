/*
 * Assigns each public view field of a BxVoice45DayVoiceView by looking up its id in a source view,
 * and clears those fields again on unbind. ButterKnife.bind with a target and a source view builds
 * this class through the two-argument constructor. The one-argument form uses the target as its
 * own source.
 */
package com.obnolor.shida.tq.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxVoice45DayVoiceView_ViewBinding implements Unbinder {
  private BxVoice45DayVoiceView target;

  @UiThread
  public BxVoice45DayVoiceView_ViewBinding(BxVoice45DayVoiceView target) {
    this(target, target);
  }

  @UiThread
  public BxVoice45DayVoiceView_ViewBinding(BxVoice45DayVoiceView target, View source) {
    // Each required lookup throws when its id is missing, and the typed ones also throw when the
    // view has another class, so the layout must hold all ten ids.
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // rlyt1 is fetched as a plain View, so no type check applies to it.
    target.rlyt1 = Utils.findRequiredView(source, R.id.video_45day_voice_rlyt1, "field 'rlyt1'");
    target.left1 = Utils.findRequiredViewAsType(source, R.id.video_45day_voice_left1, "field 'left1'", TextView.class);
    target.left2 = Utils.findRequiredViewAsType(source, R.id.video_45day_voice_left2, "field 'left2'", TextView.class);
    target.left3 = Utils.findRequiredViewAsType(source, R.id.video_45day_voice_left3, "field 'left3'", TextView.class);
    target.right1 = Utils.findRequiredViewAsType(source, R.id.video_45day_voice_right1, "field 'right1'", TextView.class);
    target.right2 = Utils.findRequiredViewAsType(source, R.id.video_45day_voice_right2, "field 'right2'", TextView.class);
    target.right3 = Utils.findRequiredViewAsType(source, R.id.video_45day_voice_right3, "field 'right3'", TextView.class);
    target.skyconFlyt = Utils.findRequiredViewAsType(source, R.id.video_45day_voice_skyconFlyt, "field 'skyconFlyt'", FrameLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.video_45day_voice_icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxVoice45DayVoiceView target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind reaches the throw above.
    this.target = null;

    target.rootView = null;
    target.rlyt1 = null;
    target.left1 = null;
    target.left2 = null;
    target.left3 = null;
    target.right1 = null;
    target.right2 = null;
    target.right3 = null;
    target.skyconFlyt = null;
    target.icon = null;
  }
}
