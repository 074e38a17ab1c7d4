/*
 * Concrete binding for the launcher layout: it collects the layout's views into a slot array,
 * passes them to the base class, and tracks a single dirty flag. The layout declares no variables
 * or observable fields, so a rebind only clears that flag. The constructor, invalidateAll,
 * hasPendingBindings and executeBindings all share mDirtyFlags under the instance lock.
 */
package com.obnolor.shida.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

public class BxActivityLauncherLayoutBindingImpl extends BxActivityLauncherLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to the array slot its view is stored in, from 1 to 4; slot 0 holds the
        // root, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.launcher_splash_bg, 1);
        sViewsWithIds.put(R.id.launcher_default_splash, 2);
        sViewsWithIds.put(R.id.launcher_slogan_layout, 3);
        sViewsWithIds.put(R.id.launcher_ads_layout, 4);
    }

    public BxActivityLauncherLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BxActivityLauncherLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (View) bindings[1]
            );
        // Clears the tag the layout sets on its root for binding lookup; setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 covers the whole layout. The field starts as all ones once super()
                // returns, is set to 1 here during construction, and is set to 0 by
                // executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
