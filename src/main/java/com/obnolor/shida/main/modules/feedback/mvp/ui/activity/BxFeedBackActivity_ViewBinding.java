/*
 * Binds a BxFeedBackActivity to its layout. The constructor looks up each required view by id in
 * the given root and stores it in the activity's fields. It also sends clicks on the submit button
 * and the back arrow to the activity's onClick through debouncing listeners. unbind undoes this by
 * clearing those fields and both listeners, and it may run only once per binding.
 */
package com.obnolor.shida.main.modules.feedback.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxFeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public BxFeedBackActivity target;
    /**
     * Kept so that unbind can remove the click listener from the submit view.
     */
    public View submitView;
    public View backView;

    @UiThread
    public BxFeedBackActivity_ViewBinding(BxFeedBackActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BxFeedBackActivity_ViewBinding(final BxFeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
        target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
        // findRequiredView fails with the given description when the id is missing. The view is
        // cast separately because it is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", RelativeLayout.class);
        submitView = view;
        // Clicks pass through Butter Knife's debouncing listener before reaching onClick, which
        // applies its own ClickFrequencyUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", RecyclerView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commtitle_back, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.commtitle_back, "field 'backIv'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLayoutQQGroup =  Utils.findRequiredViewAsType(source, R.id.layout_qq_group, "field 'mLayoutQQGroup'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BxFeedBackActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editReason = null;
        target.editInfo = null;
        target.btnSubmit = null;
        target.gv = null;
        target.tvNums = null;
        target.backIv = null;
        target.mLayoutQQGroup = null;

        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
