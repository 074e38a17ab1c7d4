package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BR;

import app.voice.CheckedChangeListener;

/**
 * switchChecked drives the switch; a toggle reports checkedType and the new state to viewModel,
 * both read at the time of the toggle.
 */
public class BxVoiceRemindSwitchBindingImpl extends BxVoiceRemindSwitchBinding implements CheckedChangeListener.CheckedCallback {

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

    public BxVoiceRemindSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root SwitchButton at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BxVoiceRemindSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kyleduo.switchbutton.SwitchButton) bindings[0]
            );
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.checkedType == variableId) {
            setCheckedType((com.module.voicebroadcast.mvp.ui.vm.Checked) variable);
        }
        else if (BR.switchChecked == variableId) {
            setSwitchChecked((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckedType(@Nullable com.module.voicebroadcast.mvp.ui.vm.Checked CheckedType) {
        this.mCheckedType = CheckedType;
        synchronized(this) {
            // Read only when the switch is toggled, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedType);
        super.requestRebind();
    }
    @Override
    public void setSwitchChecked(@Nullable java.lang.Boolean SwitchChecked) {
        this.mSwitchChecked = SwitchChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchChecked);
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean switchChecked = mSwitchChecked;
        boolean switchCheckedUnbox = false;

        // 0xa = switchChecked (0x2) | full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                // A null state shows the switch off.
                switchCheckedUnbox = ViewDataBinding.safeUnbox(switchChecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.switchButton.setChecked(switchCheckedUnbox);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set after the first state, so showing the stored state reports nothing.
            com.module.voicebroadcast.binding.BxBindingAdapterKt.onButtonChecked(this.switchButton, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemChecked(int sourceId , boolean callbackArg_0) {
        // With no view model the toggle is only shown, not stored.
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;
        com.module.voicebroadcast.mvp.ui.vm.Checked checkedType = mCheckedType;
        if ((viewModel) != (null)) {
            viewModel.onCheckedChanged(checkedType, callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedType
        flag 1 (0x2L): switchChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
