/*
 * Inflates its layout into itself and fills five fixed slots from an array of time strings. Each
 * slot pairs a text label with a line container. Slot i shows times[i] when the array has that
 * many entries; otherwise its text is cleared and its container is set to GONE.
 */
package com.obnolor.shida.tq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obnolor.shida.tq.databinding.BxMinWaterTimeViewBinding;

/**
 * The row of up to five time labels under a playback bar (bx_min_water_time_view), spread evenly
 * over its width.
 */
public class BxMinWaterTimeView extends LinearLayout {

    private final BxMinWaterTimeViewBinding binding;

    public BxMinWaterTimeView(Context context) {
        this(context, null);
    }

    public BxMinWaterTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxMinWaterTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = BxMinWaterTimeViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows the first five times in order; the labels without a time are hidden.
     */
    public void setTimes(String[] times) {
        TextView[] labels = {binding.time1Text, binding.time2Text, binding.time3Text, binding.time4Text, binding.time5Text};
        LinearLayout[] lines = {binding.firstLine, binding.secondLine, binding.thirdLine, binding.fourthLine, binding.lastLine};
        // A null array counts as empty and hides all five slots; entries past the fifth are
        // ignored.
        int count = times == null ? 0 : times.length;
        for (int i = 0; i < labels.length; i++) {
            if (i < count) {
                labels[i].setText(times[i]);
                lines[i].setVisibility(View.VISIBLE);
            } else {
                // A later call with fewer times hides the extra slots, e.g. five times followed by
                // three leaves slots four and five gone.
                labels[i].setText("");
                lines[i].setVisibility(View.GONE);
            }
        }
    }
}
