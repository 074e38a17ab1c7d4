/*
 * Concrete binding for bx_activity_flash_hot. The constructor resolves the tagged views into a
 * five-slot array and passes slots 4 to 1 to the base class as the ad container, flash container,
 * image and layout. It then marks the binding dirty. The layout has no variables or observed
 * fields, so executeBindings only clears the flag, and a rebind after invalidateAll sets nothing
 * on the views.
 */
package com.obnolor.shida.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

/**
 * The layout declares no variables or expressions. Binding only maps views and tracks one dirty
 * flag.
 */
public class BxActivityFlashHotBindingImpl extends BxActivityFlashHotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so 4 ids need 5 slots.
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the array that mapBindings returns, and the second
        // constructor reads the same indices, so the two must change together.
        sViewsWithIds.put(R.id.flash_hot_splash_layout, 1);
        sViewsWithIds.put(R.id.flash_hot_splash_image, 2);
        sViewsWithIds.put(R.id.flash_hot_container, 3);
        sViewsWithIds.put(R.id.flash_hot_ad_container, 4);
    }

    public BxActivityFlashHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BxActivityFlashHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        // The root carries the layout tag for view mapping; it is cleared here.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind; the all-ones start value of the field is
        // replaced here before any binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; this becomes false once executeBindings has
            // run.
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
            // Clearing the flag is the whole binding pass, since no view value depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
