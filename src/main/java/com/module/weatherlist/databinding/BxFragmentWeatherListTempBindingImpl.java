/*
 * Supplies the concrete binding for bx_fragment_weather_list_temp, with no variables or observed
 * fields, so it only locates views and tracks whether a rebind is pending. mapBindings walks the
 * root once, putting each id-carrying view into the slot given by sViewsWithIds. The array
 * constructor then casts those slots into the parent's final fields. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags and touch it only while holding the
 * object's lock.
 */
package com.module.weatherlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

public class BxFragmentWeatherListTempBindingImpl extends BxFragmentWeatherListTempBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null since this layout includes no other layouts.
        sIncludes = null;
        // Assigns each view id its array slot, 1 to 11, with slot 0 kept for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking_title, 1);
        sViewsWithIds.put(R.id.rank, 2);
        sViewsWithIds.put(R.id.rank_exchange, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.top_clt, 5);
        sViewsWithIds.put(R.id.high_title, 6);
        sViewsWithIds.put(R.id.high_cityname, 7);
        sViewsWithIds.put(R.id.high_temp, 8);
        sViewsWithIds.put(R.id.low_title, 9);
        sViewsWithIds.put(R.id.low_cityname, 10);
        sViewsWithIds.put(R.id.low_temp, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BxFragmentWeatherListTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven mapped ids. Each index read below must stay
        // under this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BxFragmentWeatherListTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, highCityName reads slot 7
        // (R.id.high_cityname) and lowCityName reads slot 10 (R.id.low_cityname), so the slot
        // numbers jump around rather than rising.
        super(bindingComponent, root, 0
            , (com.comm.widget.marquee.BxMarqueeTextView) bindings[7]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.comm.widget.marquee.BxMarqueeTextView) bindings[10]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Slot 0 always holds the root, which is kept here as rootLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // Starts dirty and queues a rebind, so executeBindings runs once without any caller
        // asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this binding uses; hasPendingBindings treats any nonzero
                // value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings, so it never sees a flag value
        // written halfway.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true, since there is no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, because no expression writes into any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
