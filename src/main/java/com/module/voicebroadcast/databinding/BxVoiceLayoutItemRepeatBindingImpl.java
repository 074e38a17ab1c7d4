/*
 * Concrete binding for the repeat item: it turns a TimeEntity into the label and selected state of
 * one RadiusTextView and forwards clicks to an OnTaskClickListener. Each setter records which
 * value changed as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the view properties that depend on
 * them. The click path reads the current listener and entity at click time, so a new listener
 * needs no view update of its own.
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

public class BxVoiceLayoutItemRepeatBindingImpl extends BxVoiceLayoutItemRepeatBinding implements ClickListener.ClickCallback {

    /**
     * Both stay null because the layout includes no other layouts and its one bound view is mapped
     * without an id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // click listener
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public BxVoiceLayoutItemRepeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 is the root RadiusTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BxVoiceLayoutItemRepeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.comm.widget.radius.RadiusTextView) bindings[0]
            );
        this.repeatView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        // Leaves the full-rebind bit set, so the first executeBindings sets the text, the
        // selection state and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x4 alone covers every view update:
                // each mask tested in executeBindings includes that bit.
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
        if (BR.timeEntity == variableId) {
            setTimeEntity((com.module.voicebroadcast.dialog.TimeEntity) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.module.voicebroadcast.adapter.OnTaskClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeEntity(@Nullable com.module.voicebroadcast.dialog.TimeEntity TimeEntity) {
        // The field is written before the flag is raised, so the rebind that the flag triggers
        // sees the new entity.
        this.mTimeEntity = TimeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeEntity);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.module.voicebroadcast.adapter.OnTaskClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. For example, after setClickListener
            // alone, 0x2 & 0x5 and 0x2 & 0x4 are both zero, so no view changes and the new
            // listener is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this returns false for every field change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means setter calls made during binding raise fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeEntityDesc = null;
        java.lang.String repeatText = null;
        boolean timeEntitySelect = false;
        com.module.voicebroadcast.dialog.TimeEntity timeEntity = mTimeEntity;

        // Mask 0x5 is the timeEntity bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity the selection stays false, and string concatenation joins the
                // prefix with "null" for the text.
                if (timeEntity != null) {
                    // read timeEntity.desc
                    timeEntityDesc = timeEntity.getDesc();
                    // read timeEntity.select
                    timeEntitySelect = timeEntity.isSelect();
                }


                // weekday prefix + timeEntity.desc
                repeatText = "\u5468" + (timeEntityDesc);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Selection state goes through a project binding adapter before the text is set, and
            // both use the same snapshot of mTimeEntity taken above.
            com.module.voicebroadcast.binding.BxBindingAdapterKt.onTimeRepeatSelect(this.repeatView, timeEntitySelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatView, repeatText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes after construction, so it is attached only on a
            // full rebind.
            this.repeatView.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time rather than cached at the last bind, so a listener set
        // after binding still receives clicks.
        com.module.voicebroadcast.adapter.OnTaskClickListener clickListener = mClickListener;
        com.module.voicebroadcast.dialog.TimeEntity timeEntity = mTimeEntity;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener the click is dropped, and the entity is passed as it is, which may be
        // null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onItemClick(timeEntity);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeEntity
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
