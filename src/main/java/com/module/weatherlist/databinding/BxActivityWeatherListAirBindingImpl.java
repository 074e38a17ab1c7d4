/*
 * Builds the air-quality ranking binding from an inflated view tree. A static table maps each view
 * id to a slot, mapBindings fills a 13-slot array from the tree, and the constructor hands slots 1
 * to 12 to the parent's fields and keeps slot 0 as the root. The layout has no variables, so a
 * rebind only clears the dirty flag.
 */
package com.module.weatherlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

/**
 * The layout declares no variables; this binding only caches the views found by id.
 */
public class BxActivityWeatherListAirBindingImpl extends BxActivityWeatherListAirBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings indices cast in the constructor;
        // bad_cityname in slot 1 becomes the first view parameter, a BxMarqueeTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bad_cityname, 1);
        sViewsWithIds.put(R.id.bad_quality, 2);
        sViewsWithIds.put(R.id.bad_title, 3);
        sViewsWithIds.put(R.id.commonTitleLayout, 4);
        sViewsWithIds.put(R.id.good_cityname, 5);
        sViewsWithIds.put(R.id.good_quality, 6);
        sViewsWithIds.put(R.id.good_title, 7);
        sViewsWithIds.put(R.id.rank, 8);
        sViewsWithIds.put(R.id.rank_exchange, 9);
        sViewsWithIds.put(R.id.ranking_title, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.top_clt, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BxActivityWeatherListAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public BxActivityWeatherListAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.comm.widget.marquee.BxMarqueeTextView) bindings[1]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.comm.widget.title.CommonTitleLayout) bindings[4]
            , (com.comm.widget.marquee.BxMarqueeTextView) bindings[5]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then marks the root as belonging to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending; 1 is the single flag this layout
                // needs.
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
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag reset is needed because there are no expressions to evaluate; after
            // this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
