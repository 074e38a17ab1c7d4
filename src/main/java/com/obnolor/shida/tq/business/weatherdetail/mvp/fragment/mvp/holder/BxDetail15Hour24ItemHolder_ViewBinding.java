/*
 * Looks up the five views that the 24-hour holder uses, assigns them to its public fields, and
 * nulls them on unbind. Four lookups check the view class. The overlay is taken as a plain View,
 * so a view of any type with that id fits. A missing id fails here with a message that names the
 * field.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.view.BxHour24ItemView;
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer;

public class BxDetail15Hour24ItemHolder_ViewBinding implements Unbinder {
    private BxDetail15Hour24ItemHolder target;

    @UiThread
    public BxDetail15Hour24ItemHolder_ViewBinding(BxDetail15Hour24ItemHolder target, View source) {
        this.target = target;
        target.voiceView = Utils.findRequiredViewAsType(source, R.id.tv_fifteen_voice, "field 'voiceView'", TextView.class);
        target.detailItemView = Utils.findRequiredViewAsType(source, R.id.days_15_detail_hour24view, "field 'detailItemView'", BxHour24ItemView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.days_15_detail_hour24_root, "field 'rootView'", LinearLayout.class);
        target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'mAdContainer'", BxAdRelativeLayoutContainer.class);
        target.adMask = Utils.findRequiredView(source, R.id.days_15_detail_hour24_ad_mask, "field 'adMask'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BxDetail15Hour24ItemHolder target = this.target;
        // unbind may run only once per binding; a second call throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.voiceView = null;
        target.detailItemView = null;
        target.rootView = null;
        target.mAdContainer = null;
        target.adMask = null;
    }
}
