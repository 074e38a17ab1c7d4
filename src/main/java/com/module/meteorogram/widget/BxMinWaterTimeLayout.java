/*
 * A LinearLayout that inflates its own binding of five time labels and five line views. setTimes
 * fills these slots from an array in order. The weather graphic page passes it the five half-hour
 * times from nextTwoHours.
 */
package com.module.meteorogram.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.meteorogram.databinding.ObnoLorGraphicMinWaterTimeViewBinding;

/**
 * The time labels under the weather graphic's playback bar: up to five times spread evenly.
 */
public class BxMinWaterTimeLayout extends LinearLayout {

    private final ObnoLorGraphicMinWaterTimeViewBinding binding;

    public BxMinWaterTimeLayout(Context context) {
        this(context, null);
    }

    public BxMinWaterTimeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxMinWaterTimeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the binding's views become children of this layout.
        binding = ObnoLorGraphicMinWaterTimeViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows the first five times in order; the labels without a time are hidden.
     */
    public void setTimes(String[] times) {
        // Labels and lines share an index: slot i shows times[i] together with its line view.
        TextView[] labels = {binding.tvTime1, binding.tvTime2, binding.tvTime3, binding.tvTime4, binding.tvTime5};
        LinearLayout[] lines = {binding.viewFirstLine, binding.viewSecondLine, binding.viewThirdLine,
                binding.viewForthLine, binding.viewLastLine};
        // A null array counts as empty and clears every slot. With three times, slots 0 to 2 show
        // them, and slots 3 and 4 go blank with their lines removed.
        int count = times == null ? 0 : times.length;
        for (int i = 0; i < labels.length; i++) {
            if (i < count) {
                labels[i].setText(times[i]);
                lines[i].setVisibility(View.VISIBLE);
            } else {
                labels[i].setText("");
                // GONE rather than INVISIBLE, so the hidden slots take no space in the row.
                lines[i].setVisibility(View.GONE);
            }
        }
    }
}
