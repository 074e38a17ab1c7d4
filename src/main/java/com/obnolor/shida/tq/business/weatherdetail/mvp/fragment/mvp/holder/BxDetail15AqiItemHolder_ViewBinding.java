/*
 * Resolves the holder's three views from the row's view tree and assigns them to its public
 * fields, and clears them again on unbind. Each lookup is required and checks the view class, so a
 * layout without one of these ids fails here with a message that names the field.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.ui.view.BxAirQualityItemView;

public class BxDetail15AqiItemHolder_ViewBinding implements Unbinder {
    private BxDetail15AqiItemHolder target;

    @UiThread
    public BxDetail15AqiItemHolder_ViewBinding(BxDetail15AqiItemHolder target, View source) {
        this.target = target;

        target.airQualityItemView = Utils.findRequiredViewAsType(source, R.id.view_air_quality, "field 'airQualityItemView'", BxAirQualityItemView.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'mLayoutRoot'", FrameLayout.class);
        target.firstGuideLayout = Utils.findRequiredViewAsType(source, R.id.rl_first_guide_layout, "field 'firstGuideLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BxDetail15AqiItemHolder target = this.target;
        // A second unbind call throws, because target is cleared here before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.airQualityItemView = null;
        target.mLayoutRoot = null;
        target.firstGuideLayout = null;
    }
}
