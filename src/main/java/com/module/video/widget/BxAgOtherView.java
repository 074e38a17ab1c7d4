/*
 * A LinearLayout that inflates one item layout into itself and lets callers set that item's image
 * and text. Every constructor chains to the three-argument one, which stores the context and
 * inflates the binding, so binding is ready as soon as the view exists.
 */
package com.module.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.module.video.databinding.BxVideoViewAgOtherItemBinding;

public class BxAgOtherView extends LinearLayout {

    public BxVideoViewAgOtherItemBinding binding;
    public final Context context;

    public BxAgOtherView(Context context) {
        this(context, null);
    }

    public BxAgOtherView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxAgOtherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBinding();
    }

    public final void initBinding() {
        // Passing true attaches the inflated layout to this view, so no separate addView call is
        // needed.
        binding = BxVideoViewAgOtherItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setItemContent(int resId, String content) {
        binding.img.setImageResource(resId);
        binding.content.setText(content);
    }

}
