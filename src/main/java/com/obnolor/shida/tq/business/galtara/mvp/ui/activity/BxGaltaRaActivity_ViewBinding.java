/*
 * Connects the back view of BxGaltaRaActivity to its onClick. The constructor finds
 * iv_aqi_map_back under the given root (the window decor view by default) and attaches a
 * debouncing listener that forwards clicks; unbind removes that listener and drops both
 * references.
 */
package com.obnolor.shida.tq.business.galtara.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxGaltaRaActivity_ViewBinding implements Unbinder {
    public BxGaltaRaActivity target;

    public View backView;

    @UiThread
    public BxGaltaRaActivity_ViewBinding(BxGaltaRaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BxGaltaRaActivity_ViewBinding(final BxGaltaRaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description names
        // the method that depends on it.
        backView = Utils.findRequiredView(source, R.id.iv_aqi_map_back, "method 'onClick'");
        view = backView;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BxGaltaRaActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
