/*
 * Binds the quick-add fragment's city list, location hint, location button and status view, and
 * sends taps on the location button to the fragment's onViewClicked. The location button is the
 * one required view; the others stay null when the layout lacks them. unbind clears all four
 * fields and the listener, and works only once.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.comm.widget.empty.StatusView;

public final class BxQuickAddFragment_ViewBinding implements Unbinder {

    private BxQuickAddFragment target;

    /**
     * Held so unbind can detach the listener it installed.
     */
    private View viewClickLocation;

    @UiThread
    public BxQuickAddFragment_ViewBinding(final BxQuickAddFragment target, View source) {
        this.target = target;
        target.cityRecycleView = Utils.findOptionalViewAsType(source, R.id.city_recycle_view, "field 'cityRecycleView'", RecyclerView.class);
        target.tvLocationCityHint = Utils.findOptionalViewAsType(source, R.id.tv_location_city_hint, "field 'tvLocationCityHint'", TextView.class);
        View view;
        // Looked up as required because a click handler is attached; the description names that
        // handler in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_click_location, "method 'onViewClicked'");
        target.tvClickLocation = Utils.castView(view, R.id.tv_click_location, "field 'tvClickLocation'", TextView.class);
        viewClickLocation = view;
        // Debounced, so rapid repeated taps do not call onViewClicked several times at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mStatusView = Utils.findOptionalViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    }

    @Override
    public void unbind() {
        BxQuickAddFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityRecycleView = null;
        target.tvLocationCityHint = null;
        target.tvClickLocation = null;
        target.mStatusView = null;

        // Clearing the listener drops the anonymous class's hold on the fragment.
        viewClickLocation.setOnClickListener(null);
        viewClickLocation = null;
    }
}
