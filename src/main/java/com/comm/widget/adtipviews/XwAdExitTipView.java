/*
 * Inflates the exit-tip layout into this frame and forwards taps on its two buttons to one
 * Callback: the exit button calls exit() and the keep-on button calls keepOn().
 */
package com.comm.widget.adtipviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.widget.databinding.XwViewItemAdTipExitBinding;

/**
 * The exit tip shown over an exit ad (xw_view_item_ad_tip_exit): "exit" leaves the page, "keep on"
 * stays.
 */
public class XwAdExitTipView extends FrameLayout {

    /**
     * The user's answer to the exit tip.
     */
    public interface Callback {
        void exit();

        void keepOn();
    }

    private final XwViewItemAdTipExitBinding binding;
    /**
     * May stay null or be set back to null; taps on either button are then ignored rather than
     * failing.
     */
    private Callback callback;

    public XwAdExitTipView(@NonNull Context context) {
        this(context, null);
    }

    public XwAdExitTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XwAdExitTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this with attach set to true makes the inflated layout a child of this frame, so
        // no further addView is needed.
        binding = XwViewItemAdTipExitBinding.inflate(LayoutInflater.from(context), this, true);
        binding.exit.setOnClickListener(v -> {
            if (callback != null) {
                callback.exit();
            }
        });
        binding.keepOn.setOnClickListener(v -> {
            if (callback != null) {
                callback.keepOn();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
