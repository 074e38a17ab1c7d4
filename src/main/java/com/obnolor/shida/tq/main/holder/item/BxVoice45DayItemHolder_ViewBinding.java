/*
 * Looks up, by resource id, each view the holder needs inside the item view and stores it in the
 * holder's public fields; unbind clears those fields again. ButterKnife.bind in the holder's
 * constructor finds this class by its name, so the class name and the field names must match the
 * holder.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.view.BxVoice45DayVoiceView;

public class BxVoice45DayItemHolder_ViewBinding implements Unbinder {

    /**
     * The holder being filled; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private BxVoice45DayItemHolder target;

    /**
     * Runs on the UI thread. findRequiredView throws an exception naming the field when an id is
     * missing from the layout. findRequiredViewAsType also fails when the view is not of the given
     * class, so layout ids, view classes and field types must stay in step.
     */
    @UiThread
    public BxVoice45DayItemHolder_ViewBinding(BxVoice45DayItemHolder target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
        target.playIcon = Utils.findRequiredViewAsType(source, R.id.top_voice_icon, "field 'playIcon'", ImageView.class);
        // Fields declared as a plain View use findRequiredView, which does no type check.
        target.rainLlyt = Utils.findRequiredView(source, R.id.video_45day_rain, "field 'rainLlyt'");
        target.tempRiseLlyt = Utils.findRequiredViewAsType(source, R.id.video_45day_temp_rise, "field 'tempRiseLlyt'", BxVoice45DayVoiceView.class);
        target.tempDownLlyt = Utils.findRequiredViewAsType(source, R.id.video_45day_temp_down, "field 'tempDownLlyt'", BxVoice45DayVoiceView.class);
        target.tempRangeLlyt = Utils.findRequiredViewAsType(source, R.id.video_45day_temp_range, "field 'tempRangeLlyt'", BxVoice45DayVoiceView.class);
        target.rainDays = Utils.findRequiredViewAsType(source, R.id.video_45day_rain_tianshu, "field 'rainDays'", TextView.class);
        target.rainOneTime = Utils.findRequiredViewAsType(source, R.id.video_45day_rain_one_time, "field 'rainOneTime'", TextView.class);
        target.rainOneIcon = Utils.findRequiredViewAsType(source, R.id.video_45day_rain_one_icon, "field 'rainOneIcon'", ImageView.class);
        target.rainOneDesc = Utils.findRequiredViewAsType(source, R.id.video_45day_rain_one_desc, "field 'rainOneDesc'", TextView.class);
        target.rainOneDivide = Utils.findRequiredView(source, R.id.video_45day_rain_one_divide, "field 'rainOneDivide'");
        target.rainTwoLlyt = Utils.findRequiredView(source, R.id.video_45day_rain_two_llyt, "field 'rainTwoLlyt'");
        target.rainTwoTime = Utils.findRequiredViewAsType(source, R.id.video_45day_rain_two_time, "field 'rainTwoTime'", TextView.class);
        target.rainTwoIcon = Utils.findRequiredViewAsType(source, R.id.video_45day_rain_two_icon, "field 'rainTwoIcon'", ImageView.class);
        target.rainTwoDesc = Utils.findRequiredViewAsType(source, R.id.video_45day_rain_two_desc, "field 'rainTwoDesc'", TextView.class);
        target.rainTwoDivide = Utils.findRequiredView(source, R.id.video_45day_rain_two_divide, "field 'rainTwoDivide'");
        target.rainThreeLlyt = Utils.findRequiredView(source, R.id.video_45day_rain_three_llyt, "field 'rainThreeLlyt'");
        target.rainThreeTime = Utils.findRequiredViewAsType(source, R.id.video_45day_rain_three_time, "field 'rainThreeTime'", TextView.class);
        target.rainThreeIcon = Utils.findRequiredViewAsType(source, R.id.video_45day_rain_three_icon, "field 'rainThreeIcon'", ImageView.class);
        target.rainThreeDesc = Utils.findRequiredViewAsType(source, R.id.video_45day_rain_three_desc, "field 'rainThreeDesc'", TextView.class);
        // The day list view; the holder gives it a layout manager and adapter in initRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
        target.moreRlyt = Utils.findRequiredView(source, R.id.more_rlyt, "field 'moreRlyt'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BxVoice45DayItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call fails at the check above.
        this.target = null;

        target.rootView = null;
        target.playIcon = null;
        target.rainLlyt = null;
        target.tempRiseLlyt = null;
        target.tempDownLlyt = null;
        target.tempRangeLlyt = null;
        target.rainDays = null;
        target.rainOneTime = null;
        target.rainOneIcon = null;
        target.rainOneDesc = null;
        target.rainOneDivide = null;
        target.rainTwoLlyt = null;
        target.rainTwoTime = null;
        target.rainTwoIcon = null;
        target.rainTwoDesc = null;
        target.rainTwoDivide = null;
        target.rainThreeLlyt = null;
        target.rainThreeTime = null;
        target.rainThreeIcon = null;
        target.rainThreeDesc = null;
        target.recyclerView = null;
        target.more = null;
        target.moreRlyt = null;
    }
}
