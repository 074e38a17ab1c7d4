/*
 * Concrete binding for the master layout. It gathers fourteen id-bearing views plus the root into
 * a 15-slot array, then hands them to the base constructor in field order. There are no variables
 * or observed fields, so the binding state is only mDirtyFlags, read and written under the
 * instance lock. invalidateAll sets that flag and asks for a rebind, and executeBindings clears it
 * again.
 */
package com.obnolor.shida.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;
import com.zalrilor.libary.font.TsFontTextView;

public class BxActivityMasterBindingImpl extends BxActivityMasterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 14 are array indexes, not view order; for example, master_weather_temp
        // is stored at 4 and master_weather_temp_du at 5.
        sViewsWithIds.put(R.id.master_text_clock, 1);
        sViewsWithIds.put(R.id.master_text_date, 2);
        sViewsWithIds.put(R.id.master_weather_clyt, 3);
        sViewsWithIds.put(R.id.master_weather_temp, 4);
        sViewsWithIds.put(R.id.master_weather_temp_du, 5);
        sViewsWithIds.put(R.id.master_weather_skycon, 6);
        sViewsWithIds.put(R.id.master_weather_loction_tips, 7);
        sViewsWithIds.put(R.id.master_weather_address, 8);
        sViewsWithIds.put(R.id.master_image_tips, 9);
        sViewsWithIds.put(R.id.master_next_clyt, 10);
        sViewsWithIds.put(R.id.master_next_desc, 11);
        sViewsWithIds.put(R.id.master_next_line, 12);
        sViewsWithIds.put(R.id.master_next_timer, 13);
        sViewsWithIds.put(R.id.master_ads_layout, 14);
    }

    public BxActivityMasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the fourteen mapped ids plus slot 0 for the tagged root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public BxActivityMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in constructor-parameter order: bindings[14] becomes adsLayout and
        // bindings[0] becomes rootLayout. A trace: bindings[4] becomes weatherTemp and bindings[5]
        // becomes weatherTempUnit.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextClock) bindings[1]
            , (TextView) bindings[2]
            , (TsFontTextView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[6]
            , (TsFontTextView) bindings[7]
            , (TextView) bindings[4]
            , (TsFontTextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so lookups from the root view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts a full rebind, which requestRebind schedules rather than running at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
            // No expressions are bound, so the work here is only to mark the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
