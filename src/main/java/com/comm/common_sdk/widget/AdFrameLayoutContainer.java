package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolor.shida.tq.ad.view.BxAdContainer;

/**
 * The ad frame of the news pages: a BxAdContainer, which tells its BxViewStatusListener about
 * attach, detach and focus.
 */
public class AdFrameLayoutContainer extends BxAdContainer {

    public AdFrameLayoutContainer(@NonNull Context context) {
        super(context);
    }

    public AdFrameLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdFrameLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
