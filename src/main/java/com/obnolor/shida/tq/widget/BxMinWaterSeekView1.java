package com.obnolor.shida.tq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.obnolor.shida.tq.databinding.BxMinWaterCustomProgross2Binding;

/**
 * A playback bar (0..100) with its time labels above it (bx_min_water_custom_progross_2); the
 * screen moves the bar itself.
 */
public class BxMinWaterSeekView1 extends RelativeLayout {

    private final BxMinWaterCustomProgross2Binding binding;

    public BxMinWaterSeekView1(Context context) {
        this(context, null);
    }

    public BxMinWaterSeekView1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxMinWaterSeekView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = BxMinWaterCustomProgross2Binding.inflate(LayoutInflater.from(context), this, true);
        binding.seekBar.setMax(100);
    }

    public SeekBar getSeekBar() {
        return binding.seekBar;
    }

    /** The labels over the bar, left to right (at most five). */
    public void setTimes(String[] times) {
        binding.minWaterTimeView.setTimes(times);
    }
}
