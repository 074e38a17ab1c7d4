package com.obnolor.shida.tq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obnolor.shida.tq.databinding.BxLayoutSwitchTextviewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "list | trend" switch of the fifteen-day card. The listener gets 0 for the list and 1 for
 * the trend chart; the selected side is shown selected.
 */
public class BxSwitchTextView extends FrameLayout {

    public static final int LIST = 0;
    public static final int CHART = 1;

    private final BxLayoutSwitchTextviewBinding binding;
    private Function1<Integer, Unit> onChangeListener;
    private int checked = LIST;

    public BxSwitchTextView(Context context) {
        this(context, null);
    }

    public BxSwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BxLayoutSwitchTextviewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.buttonList.setOnClickListener(v -> check(LIST));
        binding.buttonChart.setOnClickListener(v -> check(CHART));
        showChecked();
    }

    public void setOnChangeListener(Function1<Integer, Unit> listener) {
        this.onChangeListener = listener;
    }

    public int getChecked() {
        return checked;
    }

    /** Selects a side and tells the listener, also when the side was already selected. */
    public void check(int which) {
        checked = which == CHART ? CHART : LIST;
        showChecked();
        if (onChangeListener != null) {
            onChangeListener.invoke(checked);
        }
    }

    private void showChecked() {
        binding.buttonList.setSelected(checked == LIST);
        binding.buttonChart.setSelected(checked == CHART);
    }
}
