/*
 * Concrete binding for the text news item: it puts the item's title into the TextView and forwards
 * clicks on the whole row to an OnItemClickListener, while the two image views are only mapped.
 * Setters store the value, raise a bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, then applies only the updates they cover. The click handler
 * reads the current listener and item when the tap happens.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

import binding.BR;

import app.voice.ClickListener;

public class BxVoiceNewsTextBindingImpl extends BxVoiceNewsTextBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two image views are looked up by id, and their slots, 3 and 2, match the casts
        // in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconArrow, 3);
        sViewsWithIds.put(R.id.imageIcon, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listener
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public BxVoiceNewsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root, 1 the title, 2 the icon and 3 the arrow icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BxVoiceNewsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags of the root and the title are reset after mapping; the two id-mapped image
        // views are left as they are.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        // Only the full-rebind bit is set, so the first pass sets the title and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.itemClickListener == variableId) {
            setItemClickListener((com.module.voicebroadcast.mvp.ui.adapter.OnItemClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.module.voicebroadcast.bean.BxInfoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable com.module.voicebroadcast.mvp.ui.adapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x1 is never read in executeBindings. On its own, 0x1 & 0x6 and 0x1 & 0x4 are
            // both zero, so the new listener takes effect on the next tap without any view change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.module.voicebroadcast.bean.BxInfoItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask, so the title is refreshed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together keeps any bits that setters raise during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.module.voicebroadcast.bean.BxInfoItemBean item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the title null, and that null is still passed to setText.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // Here the listener is attached before the title is set; the two steps use separate masks
        // and neither depends on the other.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener and item are read at tap time. With no listener the tap is ignored, and a
        // null item is passed through.
        com.module.voicebroadcast.mvp.ui.adapter.OnItemClickListener itemClickListener = mItemClickListener;
        com.module.voicebroadcast.bean.BxInfoItemBean item = mItem;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
