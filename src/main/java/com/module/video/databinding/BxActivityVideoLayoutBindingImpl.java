/*
 * Concrete binding for bx_activity_video_layout that locates the layout's views once and keeps the
 * included bottom control binding in step with this one. The static tables tell mapBindings which
 * of the 14 slots each view fills. Slot 0 is the root, slot 1 hosts the include whose binding
 * lands in slot 2, and the id table places the named views in slots 3 to 13. The constructor hands
 * those slots to the abstract parent. Invalidation, pending checks, the lifecycle owner and
 * execution are then forwarded to includeBottomCtrl. The two dirty bits track a change reported by
 * the include and a full invalidation.
 */
package com.module.video.databinding;

import binding.BR2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BxActivityVideoLayoutBindingImpl extends BxActivityVideoLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of binding slots; the view in slot 1 holds one include, and that
        // include's binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"bx_include_bottom_ctrl_layout"},
            new int[] {2},
            new int[] {com.obnolor.shida.R.layout.bx_include_bottom_ctrl_layout});
        // Maps each named view id to its slot, 3 through 13, which the constructor below casts to
        // the parent's field types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnolor.shida.R.id.weather_placeholder_left, 3);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_title_rlyt, 4);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_refreshrlyt, 5);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_refresh_iv, 6);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_refresh, 7);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_title, 8);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_back, 9);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_refreshlayout, 10);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_classheader, 11);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_recyclerview, 12);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_network_errorview, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.comm.common_sdk.widget.ShadowLayout mboundView1;

    public BxActivityVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public BxActivityVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the include is observed as local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.module.video.databinding.BxIncludeBottomCtrlLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smartrefresh.layout.header.BxClassicsHeader) bindings[11]
            , (com.comm.widget.empty.StatusView) bindings[13]
            , (com.comm.widget.recyclerview.ParentRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.includeBottomCtrl);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags are needed only while mapBindings locates views, so they are cleared
        // once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.comm.common_sdk.widget.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the full-invalidation bit, then invalidates the include as
                // well before scheduling a rebind.
                mDirtyFlags = 0x2L;
        }
        includeBottomCtrl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (includeBottomCtrl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBottomCtrl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include binding; any other id is ignored and returns false.
                return onIncludeFieldChange((com.module.video.databinding.BxIncludeBottomCtrlLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludeFieldChange(com.module.video.databinding.BxIncludeBottomCtrlLayoutBinding included_childView, int fieldId) {
        // Only an _all change from the include sets flag 0 (0x1); a change to any single field id
        // returns false.
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both flags first, then runs the include's pending bindings; this binding has
            // no expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBottomCtrl);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottomCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
