/*
 * Assigns each public view field of a BxVoiceTodayVoiceView by looking up its id in a source view
 * and casting it, and clears those fields on unbind. ButterKnife.bind with a target and a source
 * view builds this class through the two-argument constructor. The one-argument form uses the
 * target as its own source.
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

public class BxVoiceTodayVoiceView_ViewBinding implements Unbinder {
  private BxVoiceTodayVoiceView target;

  @UiThread
  public BxVoiceTodayVoiceView_ViewBinding(BxVoiceTodayVoiceView target) {
    this(target, target);
  }

  @UiThread
  public BxVoiceTodayVoiceView_ViewBinding(BxVoiceTodayVoiceView target, View source) {
    // Each required lookup throws when its id is absent, and the typed ones also throw when the
    // view is of another class, so the layout must hold all twelve ids.
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.video_today_voice_title, "field 'title'", TextView.class);
    target.left1 = Utils.findRequiredViewAsType(source, R.id.video_today_voice_left1, "field 'left1'", TextView.class);
    target.left2 = Utils.findRequiredViewAsType(source, R.id.video_today_voice_left2, "field 'left2'", TextView.class);
    target.right1 = Utils.findRequiredViewAsType(source, R.id.video_today_voice_right1, "field 'right1'", TextView.class);
    target.right12 = Utils.findRequiredViewAsType(source, R.id.video_today_voice_right12, "field 'right12'", TextView.class);
    // rlyt2 is taken as a plain View without a type check.
    target.rlyt2 = Utils.findRequiredView(source, R.id.video_today_voice_rlyt2, "field 'rlyt2'");
    target.right21 = Utils.findRequiredViewAsType(source, R.id.video_today_voice_right21, "field 'right21'", TextView.class);
    target.right22 = Utils.findRequiredViewAsType(source, R.id.video_today_voice_right22, "field 'right22'", TextView.class);
    target.right23 = Utils.findRequiredViewAsType(source, R.id.video_today_voice_right23, "field 'right23'", TextView.class);
    target.skyconFlyt = Utils.findRequiredViewAsType(source, R.id.video_today_voice_skyconFlyt, "field 'skyconFlyt'", FrameLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.video_today_voice_icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxVoiceTodayVoiceView target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call reaches the throw above.
    this.target = null;

    // After this, the target's setters would hit null fields until the target is bound again.
    target.rootView = null;
    target.title = null;
    target.left1 = null;
    target.left2 = null;
    target.right1 = null;
    target.right12 = null;
    target.rlyt2 = null;
    target.right21 = null;
    target.right22 = null;
    target.right23 = null;
    target.skyconFlyt = null;
    target.icon = null;
  }
}
