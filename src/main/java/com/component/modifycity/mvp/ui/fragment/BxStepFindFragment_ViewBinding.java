/*
 * Binds the step-find fragment's city list, location hint, title bar and city flow layout, and
 * routes taps on both the location button and the back control to the fragment's single
 * onViewClicked, which must tell them apart by the view it receives. Those two clickable views are
 * required; the remaining ones are optional and left null when absent. unbind nulls all seven
 * fields, detaches both listeners, and throws if called a second time.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.comm.widget.flow.CommonFlowLayout;

public final class BxStepFindFragment_ViewBinding implements Unbinder {

    private BxStepFindFragment target;

    /**
     * This and the next field keep the two click sources so unbind can detach each listener.
     */
    private View viewClickLocation;

    private View viewStepFindBack;

    @UiThread
    public BxStepFindFragment_ViewBinding(final BxStepFindFragment target, View source) {
        this.target = target;
        target.cityRecycleView = Utils.findOptionalViewAsType(source, R.id.city_recycle_view, "field 'cityRecycleView'", RecyclerView.class);
        target.tvLocationCityHint = Utils.findOptionalViewAsType(source, R.id.tv_location_city_hint, "field 'tvLocationCityHint'", TextView.class);
        // The local is reused for both clickable views; each is saved to its own field before the
        // variable is reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_click_location, "method 'onViewClicked'");
        target.tvClickLocation = Utils.castView(view, R.id.tv_click_location, "field 'tvClickLocation'", TextView.class);
        viewClickLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStepFindTitle = Utils.findOptionalViewAsType(source, R.id.tv_step_find_title, "field 'tvStepFindTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_step_find_back, "method 'onViewClicked'");
        // The back control is cast to TextView, so the layout must declare it as a TextView or a
        // subclass, or the cast throws.
        target.stepFindBack = Utils.castView(view, R.id.iv_step_find_back, "field 'stepFindBack'", TextView.class);
        viewStepFindBack = view;
        // Each clickable view gets its own debouncing listener, but both forward to the same
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.stepFindTitleRoot = Utils.findOptionalViewAsType(source, R.id.fl_step_find_title_root, "field 'stepFindTitleRoot'", LinearLayout.class);
        target.cityFlowLayout = Utils.findOptionalViewAsType(source, R.id.city_flowLayout, "field 'cityFlowLayout'", CommonFlowLayout.class);
    }

    @Override
    public void unbind() {
        BxStepFindFragment target = this.target;
        // Guards against a second unbind clearing already released fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityRecycleView = null;
        target.tvLocationCityHint = null;
        target.tvClickLocation = null;
        target.tvStepFindTitle = null;
        target.stepFindBack = null;
        target.stepFindTitleRoot = null;
        target.cityFlowLayout = null;

        // Both listeners are removed, so these views no longer reference the released fragment.
        viewClickLocation.setOnClickListener(null);
        viewClickLocation = null;
        viewStepFindBack.setOnClickListener(null);
        viewStepFindBack = null;
    }
}
