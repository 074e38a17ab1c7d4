/*
 * Concrete binding for bx_include_bottom_ctrl_layout that only locates views. No variable or
 * observed field is handled here, so binding work reduces to clearing a single dirty flag.
 * mapBindings fills 16 slots: slot 0 is the root ConstraintLayout and slots 1 to 15 are the named
 * views from sViewsWithIds. The constructor casts these slots into the parent's fields. When this
 * layout is included in bx_activity_video_layout, the containing binding drives its invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BxIncludeBottomCtrlLayoutBindingImpl extends BxIncludeBottomCtrlLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested includes, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_video_rlyt, 1);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_video_icon, 2);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_video_title, 3);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_video_pre, 4);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_video_play, 5);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_video_next, 6);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_volume_rlyt, 7);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_volume_down, 8);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_volume_seekbar, 9);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_volume_up, 10);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_feedback, 11);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_definition, 12);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_playtype, 13);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_playtype_tips, 14);
        sViewsWithIds.put(com.obnolor.shida.R.id.video_act_ctl_playtype_desc, 15);
    }

    public BxIncludeBottomCtrlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the 15 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public BxIncludeBottomCtrlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the root's layout tag once mapBindings has used it; setRootTag then records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit; it marks a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole execution, since there are no expressions to
            // evaluate; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
