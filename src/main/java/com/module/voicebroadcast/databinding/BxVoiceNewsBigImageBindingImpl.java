/*
 * Concrete binding for the big-image news item: it loads the item's big image URL into the
 * ImageView, shows its title, and sends clicks on the whole row to an OnItemClickListener. setItem
 * and setItemClickListener store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and updates only what they cover.
 * Clicks read the listener and the item at the moment of the click, so changing the listener needs
 * no view update.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import app.voice.ClickListener;

public class BxVoiceNewsBigImageBindingImpl extends BxVoiceNewsBigImageBinding implements ClickListener.ClickCallback {

    /**
     * Both are null because there are no included layouts and no id table, so mapBindings locates
     * all three views without ids.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listener
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public BxVoiceNewsBigImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the ConstraintLayout root, 1 the image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BxVoiceNewsBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag of each mapped view is reset to null once it has been mapped.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first pass loads the image, sets the title
        // and attaches the click listener.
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
            // Bit 0x1 is never tested in executeBindings. After setItemClickListener alone, 0x1 &
            // 0x6 and 0x1 & 0x4 are both zero, so nothing is redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.module.voicebroadcast.bean.BxInfoItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask below, so the image and title are refreshed on the
            // next pass.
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
        // The bits are taken and cleared under the lock, so bits that setters raise while binding
        // runs are kept for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBigImageUrl = null;
        java.lang.String itemTitle = null;
        com.module.voicebroadcast.bean.BxInfoItemBean item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item both the URL and the title stay null, and they are still passed
                // to the image adapter and to setText rather than the update being skipped.
                if (item != null) {
                    // read item.bigImageUrl
                    itemBigImageUrl = item.getBigImageUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Image loading goes through a project adapter that receives the URL as a plain
            // string.
            com.module.voicebroadcast.adapter.BxBindingAdapterKt.setImageByUrl(this.image, itemBigImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener sits on the root layout, so a tap anywhere in the row triggers it. It
            // is set only on a full rebind because the object never changes.
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time. If no listener is set the click does nothing, and a
        // null item is passed through as it is.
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
