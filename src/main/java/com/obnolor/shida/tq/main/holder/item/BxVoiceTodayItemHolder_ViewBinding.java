/*
 * Unbinder for the voice-today holder: the constructor looks up nine views in the source layout by
 * id and writes them into the holder's public fields, and unbind clears those fields again.
 * ButterKnife's findRequiredViewAsType throws when an id is missing or has the wrong type, so a
 * layout that does not match the holder fails when the row is created, not later.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.view.BxVoiceTodayVoiceView;

public class BxVoiceTodayItemHolder_ViewBinding implements Unbinder {
    private BxVoiceTodayItemHolder target;

    @UiThread
    public BxVoiceTodayItemHolder_ViewBinding(BxVoiceTodayItemHolder target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
        target.playIcon = Utils.findRequiredViewAsType(source, R.id.top_voice_icon, "field 'playIcon'", ImageView.class);
        target.alertView = Utils.findRequiredViewAsType(source, R.id.video_today_alert, "field 'alertView'", BxVoiceTodayVoiceView.class);
        target.dayView = Utils.findRequiredViewAsType(source, R.id.video_today_day, "field 'dayView'", BxVoiceTodayVoiceView.class);
        target.realTimeView = Utils.findRequiredViewAsType(source, R.id.video_today_realtime, "field 'realTimeView'", BxVoiceTodayVoiceView.class);
        target.waterView = Utils.findRequiredViewAsType(source, R.id.video_today_water, "field 'waterView'", BxVoiceTodayVoiceView.class);
        target.windView = Utils.findRequiredViewAsType(source, R.id.video_today_wind, "field 'windView'", BxVoiceTodayVoiceView.class);
        target.tomorrowView = Utils.findRequiredViewAsType(source, R.id.video_today_tomorrow, "field 'tomorrowView'", BxVoiceTodayVoiceView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BxVoiceTodayItemHolder target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.playIcon = null;
        target.alertView = null;
        target.dayView = null;
        target.realTimeView = null;
        target.waterView = null;
        target.windView = null;
        target.tomorrowView = null;
        target.recyclerView = null;
    }
}
