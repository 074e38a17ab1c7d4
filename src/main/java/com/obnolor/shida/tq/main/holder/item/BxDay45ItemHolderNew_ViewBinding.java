/*
 * Binds BxDay45ItemHolderNew's seven views from an item layout, in the form ButterKnife uses for
 * this binding, and clears them again in unbind. Each lookup is required, so a missing id or a
 * mismatched class throws during construction with the field named in the message.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxDay45ItemHolderNew_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which marks the bindings as cleared.
     */
    private BxDay45ItemHolderNew target;

    @UiThread
    public BxDay45ItemHolderNew_ViewBinding(BxDay45ItemHolderNew target, View source) {
        this.target = target;

        // Root and divider bind as plain View without a type check; the rest are cast to the
        // declared class.
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_dateinfo, "field 'time'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'icon'", ImageView.class);
        target.skycon = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'skycon'", TextView.class);
        target.temp = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'temp'", TextView.class);
        target.divide = Utils.findRequiredView(source, R.id.viewDivider, "field 'divide'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BxDay45ItemHolderNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.time = null;
        target.date = null;
        target.icon = null;
        target.skycon = null;
        target.temp = null;
        target.divide = null;
    }
}
