/*
 * Connects the detail page's back button to voicePlayActivity. Creation maps three views, clears
 * their tags, makes one click callback and asks for a full rebind, and that rebind attaches the
 * callback to the back button. The callback reads the activity only when the button is pressed, so
 * a later setVoicePlayActivity changes what a press closes without touching any view. mDirtyFlags
 * holds pending changes, and executeBindings takes and clears them under the lock.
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

/**
 * The back button closes voicePlayActivity; the container is only found, not bound.
 */
public class BxActivityVoicePlayDetailBindingImpl extends BxActivityVoicePlayDetailBinding implements ClickListener.ClickCallback {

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
    public final android.view.ViewGroup mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public BxActivityVoicePlayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the back button at 1 and the voice container at 2, as cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BxActivityVoicePlayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.backButton.setTag(null);
        // The container's tag is cleared too, though no binding below writes to it.
        this.voiceContainer.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Requests the first pass, which attaches the back-button callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, dropping any other pending bits.
                mDirtyFlags = 0x2L;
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
        // Unknown variable ids return false, so callers can tell the variable is not in this
        // layout.
        if (BR.voicePlayActivity == variableId) {
            setVoicePlayActivity((com.module.voicebroadcast.mvp.ui.activity.BxVoicePlayDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoicePlayActivity(@Nullable com.module.voicebroadcast.mvp.ui.activity.BxVoicePlayDetailActivity VoicePlayActivity) {
        this.mVoicePlayActivity = VoicePlayActivity;
        synchronized(this) {
            // Read only when the button is clicked, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voicePlayActivity);
        // Example: setVoicePlayActivity(a) adds bit 0x1; executeBindings then finds 0x1 & 0x2
        // equal to 0 and leaves the button alone.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the full rebind; the final callback needs no reattaching.
            this.backButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time; with no voicePlayActivity the click does nothing.
        com.module.voicebroadcast.mvp.ui.activity.BxVoicePlayDetailActivity voicePlayActivity = mVoicePlayActivity;
        if ((voicePlayActivity) != (null)) {
            voicePlayActivity.finish();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voicePlayActivity
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
