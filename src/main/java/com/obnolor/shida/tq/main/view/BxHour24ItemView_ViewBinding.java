/*
 * Fills the five annotated view fields of BxHour24ItemView by id from a source view and clears
 * them again on unbind. Each lookup requires the view to exist with the expected type. The fields
 * are null before the binding constructor runs and after unbind, so code that touches them must
 * run between those two points.
 */
package com.obnolor.shida.tq.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxFontTextView;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;

public class BxHour24ItemView_ViewBinding implements Unbinder {
    private BxHour24ItemView target;

    @UiThread
    public BxHour24ItemView_ViewBinding(BxHour24ItemView target) {
        // Uses the view itself as the source, for a view that has already inflated its own layout.
        this(target, target);
    }

    @UiThread
    public BxHour24ItemView_ViewBinding(BxHour24ItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // a different type.
        target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_recyclerview, "field 'mItemRecyclerView'", RecyclerViewAtViewPager2.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_root, "field 'rootView'", LinearLayout.class);
        target.sunriseTv = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_sunrise, "field 'sunriseTv'", BxFontTextView.class);
        target.sunsetTv = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_sunset, "field 'sunsetTv'", BxFontTextView.class);
        target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BxHour24ItemView target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemRecyclerView = null;
        target.rootView = null;
        target.sunriseTv = null;
        target.sunsetTv = null;
        target.flTextlineAd = null;
    }
}
