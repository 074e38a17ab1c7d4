/*
 * Connects the activity's view fields to the views in its layout. Each constructor looks up every
 * view by id, checks its type and assigns it to the matching field. unbind clears those fields and
 * the stored target, and can run only once. A lookup that finds no view, or a view of another
 * type, fails with an exception naming the field.
 */
package com.obnolor.shida.tq.business.alertDetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.view.BxMarqueeTextView;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;

public class BxTorroLiaDetailActivity_ViewBinding implements Unbinder {
    public BxTorroLiaDetailActivity target;

    @UiThread
    public BxTorroLiaDetailActivity_ViewBinding(BxTorroLiaDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BxTorroLiaDetailActivity_ViewBinding(BxTorroLiaDetailActivity target, View source) {
        this.target = target;

        // Every field below is required, and the quoted string describes the field in the failure
        // message.
        target.ivTorroLiaDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_alert_warn_detail_back, "field 'ivTorroLiaDetailBack'", ImageView.class);
        target.tvTorroLiaDetailCityName = Utils.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_city_name, "field 'tvTorroLiaDetailCityName'", BxMarqueeTextView.class);
        target.flTorroLiaDetailHeadLayout = Utils.findRequiredViewAsType(source, R.id.fl_alert_warn_detail_head_layout, "field 'flTorroLiaDetailHeadLayout'", FrameLayout.class);
        target.torroLiaDetailPager = Utils.findRequiredViewAsType(source, R.id.alert_warn_detail_pager, "field 'torroLiaDetailPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tab_alert, "field 'magicIndicator'", SmartTabLayout.class);
        target.tabMoreRl = Utils.findRequiredViewAsType(source, R.id.tab_more_rl, "field 'tabMoreRl'", LinearLayout.class);
        target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BxTorroLiaDetailActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the binding as released.
        this.target = null;

        target.ivTorroLiaDetailBack = null;
        target.tvTorroLiaDetailCityName = null;
        target.flTorroLiaDetailHeadLayout = null;
        target.torroLiaDetailPager = null;
        target.magicIndicator = null;
        target.tabMoreRl = null;
        target.mLayoutTab = null;
    }
}
