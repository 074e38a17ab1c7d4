/*
 * Connects a BxNewsInfoVideoAdHolder to its layout by finding the ad container, divider and cover
 * views by id and assigning them to the holder's public fields. unbind clears those fields and
 * drops the holder reference; a second call throws.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxNewsInfoVideoAdHolder_ViewBinding implements Unbinder {
    private BxNewsInfoVideoAdHolder target;

    @UiThread
    public BxNewsInfoVideoAdHolder_ViewBinding(BxNewsInfoVideoAdHolder target, View source) {
        this.target = target;

        target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
        // The divider and cover are used only as plain Views, so they are looked up without a type
        // check.
        target.dividerLine = Utils.findRequiredView(source, R.id.line, "field 'dividerLine'");
        target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BxNewsInfoVideoAdHolder target = this.target;
        // A second unbind call throws because the holder reference is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameContainer = null;
        target.dividerLine = null;
        target.view_cover = null;
    }
}
