/*
 * Connects the add-city activity's fields to views in its layout and sends clicks on the
 * search-clear area to the activity's onViewClicked. The one-argument constructor searches from
 * the window's decor view, so it must run after the activity's content view is set. The
 * two-argument constructor looks up each view by id and stores it in the matching activity field.
 * unbind reverses this: it detaches the click listener and nulls every bound field, and it can run
 * only once.
 */
package com.component.modifycity.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.comm.widget.empty.StatusView;

public final class BxAddCityActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind; a null value here marks the binding as already released.
     */
    private BxAddCityActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View viewSearchCityClear;

    @UiThread
    public BxAddCityActivity_ViewBinding(BxAddCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BxAddCityActivity_ViewBinding(final BxAddCityActivity target, View source) {
        this.target = target;
        // Optional lookups leave the field null when the layout has no view with that id, so the
        // activity must null-check these fields before use.
        target.fragmentContainer = Utils.findOptionalViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.backIv = Utils.findOptionalViewAsType(source, R.id.add_city_back, "field 'backIv'", TextView.class);
        target.placeholderLlyt = Utils.findOptionalViewAsType(source, R.id.weather_placeholder_llyt, "field 'placeholderLlyt'", LinearLayout.class);
        View view;
        // The clear control is looked up as required because a click handler is attached to it; a
        // missing id makes this throw instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.rl_search_city_clear, "method 'onViewClicked'");
        target.searchCityClear = Utils.castView(view, R.id.rl_search_city_clear, "field 'searchCityClear'", RelativeLayout.class);
        viewSearchCityClear = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSearchCitySearchIcon = Utils.findOptionalViewAsType(source, R.id.iv_search_city_search_icon, "field 'ivSearchCitySearchIcon'", ImageView.class);
        target.etSearchCityContent = Utils.findOptionalViewAsType(source, R.id.et_search_city_content, "field 'etSearchCityContent'", EditText.class);
        target.searchResultRecycle = Utils.findOptionalViewAsType(source, R.id.search_city_result_recycle, "field 'searchResultRecycle'", RecyclerView.class);
        target.searchCityResult = Utils.findOptionalViewAsType(source, R.id.rl_search_city_result, "field 'searchCityResult'", RelativeLayout.class);
        target.rlSearchCityResultLayout = Utils.findOptionalViewAsType(source, R.id.rl_search_city_result_layout, "field 'rlSearchCityResultLayout'", RelativeLayout.class);
        target.noSearchCityHint = Utils.findOptionalViewAsType(source, R.id.ll_no_search_city_hint, "field 'noSearchCityHint'", LinearLayout.class);
        target.mAdContainer = Utils.findOptionalViewAsType(source, R.id.frame_ad_container, "field 'mAdContainer'", FrameLayout.class);
        target.jkStatusView = Utils.findOptionalViewAsType(source, R.id.add_city_status, "field 'jkStatusView'", StatusView.class);
    }

    @Override
    public void unbind() {
        BxAddCityActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentContainer = null;
        target.backIv = null;
        target.placeholderLlyt = null;
        target.searchCityClear = null;
        target.ivSearchCitySearchIcon = null;
        target.etSearchCityContent = null;
        target.searchResultRecycle = null;
        target.searchCityResult = null;
        target.rlSearchCityResultLayout = null;
        target.noSearchCityHint = null;
        target.mAdContainer = null;
        target.jkStatusView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewSearchCityClear.setOnClickListener(null);
        viewSearchCityClear = null;
    }
}
