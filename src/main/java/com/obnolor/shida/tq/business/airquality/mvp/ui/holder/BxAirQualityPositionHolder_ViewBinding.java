/*
 * Connects the holder's view fields and click handlers to an inflated item view and later
 * disconnects them. The constructor looks up each required view by id, assigns it to the holder's
 * public fields, and puts debouncing listeners on the expand layout and the full-screen icon, both
 * of which forward to onViewClicked. unbind nulls those fields, removes both listeners and may run
 * only once per binding.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxAirQualityPositionHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private BxAirQualityPositionHolder target;

    /**
     * These views are kept only so unbind can remove their listeners.
     */
    private View expandLayoutView;
    private View fangdaView;

    @UiThread
    public BxAirQualityPositionHolder_ViewBinding(final BxAirQualityPositionHolder holder, View source) {
        this.target = holder;

        holder.rootView = Utils.findRequiredViewAsType(source, R.id.ll_air_auality_position, "field 'rootView'", FrameLayout.class);
        holder.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
        holder.adpositionRecyclerview = Utils.findRequiredViewAsType(source, R.id.adposition_recyclerview, "field 'adpositionRecyclerview'", RecyclerView.class);


        // The expand layout is both a field and a click source, so it is looked up once as a plain
        // View, then cast for the field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.fl_expand_layout, "field 'mFlExpandLayout' and method 'onViewClicked'");
        holder.mFlExpandLayout = Utils.castView(view, R.id.fl_expand_layout, "field 'mFlExpandLayout'", FrameLayout.class);
        this.expandLayoutView = view;
        // This debounce is separate from the DoubleClickUtils check inside onViewClicked, so a tap
        // has to pass both.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                holder.onViewClicked(p0);
            }
        });

        holder.mTvExpandText = Utils.findRequiredViewAsType(source, R.id.tv_expand_text, "field 'mTvExpandText'", TextView.class);

        holder.mFrameMapLayout = Utils.findRequiredViewAsType(source, R.id.fl_map_view_layout, "field 'mFrameMapLayout'", FrameLayout.class);

        View view2 = Utils.findRequiredView(source, R.id.iv_aqi_map_fangda, "method 'onViewClicked'");
        this.fangdaView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                holder.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        BxAirQualityPositionHolder holder = this.target;
        // A second unbind throws here, before it reaches the listener views that were already set
        // to null.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        holder.rootView = null;
        holder.llPosition = null;
        holder.adpositionRecyclerview = null;
        holder.mFlExpandLayout = null;
        holder.mTvExpandText = null;
        holder.mFrameMapLayout = null;

        this.expandLayoutView.setOnClickListener(null);
        this.expandLayoutView = null;


        this.fangdaView.setOnClickListener(null);
        this.fangdaView = null;

    }
}
