/*
 * Connects BxFeedBackView's fields to the views of its inflated layout and routes taps on the
 * submit button to its onClick. Each lookup is required, so a missing id or a view of the wrong
 * type fails at binding time rather than later; unbind reverses every assignment.
 */
package com.obnolor.shida.main.modules.feedback.mvp.widght;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxFeedBackView_ViewBinding implements Unbinder {
    public BxFeedBackView target;

    /**
     * The submit button is kept here so unbind can clear its listener after the target's field has
     * been nulled.
     */
    public View view2;

    @UiThread
    public BxFeedBackView_ViewBinding(BxFeedBackView target) {
        // The view itself is the root searched for the ids.
        this(target, target);
    }

    @UiThread
    public BxFeedBackView_ViewBinding(final BxFeedBackView target, View source) {
        this.target = target;

        View view;
        target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
        target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", RelativeLayout.class);
        view2 = view;
        // The debouncing listener filters rapid repeated clicks before calling the target's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", RecyclerView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    }

    /**
     * Clears every bound field and the click listener; a second call throws, because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        BxFeedBackView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editReason = null;
        target.editInfo = null;
        target.btnSubmit = null;
        target.gv = null;
        target.tvNums = null;

        view2.setOnClickListener(null);
        view2 = null;
    }
}
