/*
 * Generated binding that keeps the switch in step with the view model's state for one timing type
 * and sends user toggles back to it. Setting timingType or viewModel, or a change in the observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the bits,
 * picks the LiveData again and sets the switch. The checked listener is attached only on the
 * first, full pass. A toggle reaches onItemChecked, which reads whichever variables are current at
 * that moment.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindings.BR;

import app.voice.CheckedChangeListener;

/**
 * The switch follows viewModel.timingLiveData(timingType), observed as local field 0; a toggle is
 * reported to viewModel.onTimingChanged with the timing type.
 */
public class BxVoiceSwitchTimingBindingImpl extends BxVoiceSwitchTimingBinding implements CheckedChangeListener.CheckedCallback {

    /**
     * Both are null because the layout includes no other layouts and needs no view ids; its single
     * view is found by its tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final com.module.voicebroadcast.binding.OnButtonCheckedListener mCallback1;

    public BxVoiceSwitchTimingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root SwitchButton at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BxVoiceSwitchTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model's LiveData for this switch.
        super(bindingComponent, root, 1
            , (com.kyleduo.switchbutton.SwitchButton) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the view, so the tag is free once
        // the view is mapped.
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only the full-rebind bit is set; that bit is the
                // one that installs the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timingType == variableId) {
            setTimingType((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can try other bindings.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimingType(@Nullable java.lang.Integer TimingType) {
        this.mTimingType = TimingType;
        synchronized(this) {
            // Only the timingType bit is set; in executeBindings any bit within 0xf re-reads the
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timingType);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observable, the LiveData registered in executeBindings.
                return onChangeViewModelTimingChecked((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTimingChecked(LiveData<java.lang.Boolean> ViewModelTimingChecked, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while bindings run
        // sets new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;
        java.lang.Integer timingType = mTimingType;
        java.lang.Boolean viewModelTimingCheckedGet = null;

        // 0xf: the LiveData changed, the type or the view model was set, or a full rebind.
        if ((dirtyFlags & 0xfL) != 0) {
                LiveData<java.lang.Boolean> viewModelTimingChecked = null;
                if (viewModel != null) {
                    // read viewModel.timingLiveData(timingType)
                    viewModelTimingChecked = viewModel.timingLiveData(ViewDataBinding.safeUnbox(timingType));
                }
                // Passing null stops observing the LiveData of an earlier view model.
                updateLiveDataRegistration(0, viewModelTimingChecked);

                if (viewModelTimingChecked != null) {
                    viewModelTimingCheckedGet = viewModelTimingChecked.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A missing LiveData or a null value unboxes to false, so the switch shows unchecked.
            this.switchButton.setChecked(ViewDataBinding.safeUnbox(viewModelTimingCheckedGet));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only when bit 0x8 is set, which happens on the first pass after
            // construction or after invalidateAll.
            com.module.voicebroadcast.binding.BxBindingAdapterKt.onButtonChecked(this.switchButton, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemChecked(int sourceId , boolean callbackArg_0) {
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;
        java.lang.Integer timingType = mTimingType;
        // Without a view model the toggle is dropped; a null timingType is sent as 0.
        if ((viewModel) != (null)) {
            viewModel.onTimingChanged(ViewDataBinding.safeUnbox(timingType), callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timingLiveData(timingType)
        flag 1 (0x2L): timingType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
