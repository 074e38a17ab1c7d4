/*
 * Binds the voice settings screen to a VoiceSettingViewModel: it holds the root and timing
 * layouts, four included switch bindings and three click listeners, and pushes view-model state
 * into them. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and runs only the update blocks whose masks
 * they hit. The everyDayChecked and everyTimeChecked LiveData are observed again on each relevant
 * pass, so a new value comes back through onFieldChange as bit 0x10 or 0x20. Taps on the back
 * button, the play-time layout and the timing layout reach _internalCallbackOnClick and are
 * forwarded to the view model; while it is null they do nothing.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.obnolor.shida.R;
import com.module.voicebroadcast.mvp.ui.vm.Checked;

import bindings.BR;

import app.voice.ClickListener;

public class BxActivityVoiceSettingBindingImpl extends BxActivityVoiceSettingBinding implements ClickListener.ClickCallback  {

    /**
     * Includes listed by parent slot: slot 2 holds one timing switch at slot 7, slot 3 holds two
     * remind switches at slots 8 and 9, and slot 4 holds a timing switch at slot 10. The
     * constructor casts exactly those slots to BxVoiceSwitchTimingBinding and
     * BxVoiceRemindSwitchBinding, so both places must change together.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the bindings array, slots 0 to 22, and must equal the count the public
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, 
            new String[] {"bx_voice_switch_timing"},
            new int[] {7},
            new int[] {R.layout.bx_voice_switch_timing});
        sIncludes.setIncludes(3, 
            new String[] {"bx_voice_remind_switch", "bx_voice_remind_switch"},
            new int[] {8, 9},
            new int[] {R.layout.bx_voice_remind_switch,
                R.layout.bx_voice_remind_switch});
        sIncludes.setIncludes(4, 
            new String[] {"bx_voice_switch_timing"},
            new int[] {10},
            new int[] {R.layout.bx_voice_switch_timing});
        // Views located only by resource id, mapped to slots 11 to 22 of the bindings array; none
        // of them has a bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 11);
        sViewsWithIds.put(R.id.textAutoPlayTitle, 12);
        sViewsWithIds.put(R.id.textTitleEveryDay, 13);
        sViewsWithIds.put(R.id.viewDividerEveryDay, 14);
        sViewsWithIds.put(R.id.textTitleEveryTime, 15);
        sViewsWithIds.put(R.id.textTimingPlayTitle, 16);
        sViewsWithIds.put(R.id.layoutVoiceTiming, 17);
        sViewsWithIds.put(R.id.textTitlePlayTime, 18);
        sViewsWithIds.put(R.id.textPlayTime, 19);
        sViewsWithIds.put(R.id.viewDividerPlayTime, 20);
        sViewsWithIds.put(R.id.textTitleRepeat, 21);
        sViewsWithIds.put(R.id.textRepeatTime, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 6 of the bindings array; it receives mCallback3, so a tap on it reaches
     * onSetRepeatTimeClick.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout timingLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills the 23-slot array using sIncludes and sViewsWithIds;
     * the array constructor then casts each slot.
     */
    public BxActivityVoiceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public BxActivityVoiceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange. Each
        // cast assumes the layout puts a view of that type at that slot, so a mismatched layout
        // fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.module.voicebroadcast.databinding.BxVoiceRemindSwitchBinding) bindings[8]
            , (com.module.voicebroadcast.databinding.BxVoiceRemindSwitchBinding) bindings[9]
            , (com.module.voicebroadcast.databinding.BxVoiceSwitchTimingBinding) bindings[7]
            , (com.module.voicebroadcast.databinding.BxVoiceSwitchTimingBinding) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            );
        // Clears the tags of the views in slots 0 to 6; the id-only views from sViewsWithIds are
        // left as they are.
        this.backButton.setTag(null);
        this.everyDayLayout.setTag(null);
        this.everyTimeLayout.setTag(null);
        this.playTimeLayout.setTag(null);
        this.autoPlayLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.timingLayout.setTag(null);
        // Registers the four includes as children; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all drive them along with this binding.
        setContainedBinding(this.everyDaySwitch);
        setContainedBinding(this.everyTimeSwitch);
        setContainedBinding(this.playTimeSwitch);
        setContainedBinding(this.repeatTimeSwitch);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings attaches listeners,
        // fixed switch kinds and the view model in one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. Bit 0x80 is in every mask that executeBindings tests,
        // so it alone makes every block run; for example 0x80 & 0xd0 is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty state apart from mDirtyFlags, so each one is
        // invalidated separately.
        playTimeSwitch.invalidateAll();
        everyDaySwitch.invalidateAll();
        everyTimeSwitch.invalidateAll();
        repeatTimeSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any include has unapplied changes; the includes
        // are asked only if the own flags are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playTimeSwitch.hasPendingBindings()) {
            return true;
        }
        if (everyDaySwitch.hasPendingBindings()) {
            return true;
        }
        if (everyTimeSwitch.hasPendingBindings()) {
            return true;
        }
        if (repeatTimeSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false. A value
        // of the wrong type for viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel ViewModel) {
        // The field is written outside the lock. executeBindings and the click callback each copy
        // it into a local once, so one pass or tap works with a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 hits masks 0xf0, 0xd0, 0xe0 and 0xc0. A new view model therefore re-reads
            // and re-observes both LiveData and is handed to all four includes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to every include so their LiveData observations follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        playTimeSwitch.setLifecycleOwner(lifecycleOwner);
        everyDaySwitch.setLifecycleOwner(lifecycleOwner);
        everyTimeSwitch.setLifecycleOwner(lifecycleOwner);
        repeatTimeSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId sets the flag bit of the same index: 4 and 5 are the LiveData slots
        // given to updateLiveDataRegistration, and 0 to 3 are the includes. Unknown ids return
        // false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEveryDaySwitch((com.module.voicebroadcast.databinding.BxVoiceRemindSwitchBinding) object, fieldId);
            case 1 :
                return onChangePlayTimeSwitch((com.module.voicebroadcast.databinding.BxVoiceSwitchTimingBinding) object, fieldId);
            case 2 :
                return onChangeRepeatTimeSwitch((com.module.voicebroadcast.databinding.BxVoiceSwitchTimingBinding) object, fieldId);
            case 3 :
                return onChangeEveryTimeSwitch((com.module.voicebroadcast.databinding.BxVoiceRemindSwitchBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEveryDayChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEveryTimeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEveryDaySwitch(com.module.voicebroadcast.databinding.BxVoiceRemindSwitchBinding EveryDaySwitch, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change reported for a
        // single field id returns false. The same rule holds in every onChange method below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayTimeSwitch(com.module.voicebroadcast.databinding.BxVoiceSwitchTimingBinding PlayTimeSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRepeatTimeSwitch(com.module.voicebroadcast.databinding.BxVoiceSwitchTimingBinding RepeatTimeSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEveryTimeSwitch(com.module.voicebroadcast.databinding.BxVoiceRemindSwitchBinding EveryTimeSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only in masks 0xf0 and 0xd0, so only the every-day value is re-read and only
     * everyDaySwitch is updated.
     */
    public final boolean onChangeViewModelEveryDayChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEveryDayChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls only in masks 0xf0 and 0xe0, so only the every-time value is re-read and only
     * everyTimeSwitch is updated.
     */
    public final boolean onChangeViewModelEveryTimeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEveryTimeChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEveryDayCheckedGet = null;
        java.lang.Boolean viewModelEveryTimeCheckedGet = null;

        // 0xf0 covers bits 4 to 7; when none is set, neither LiveData is touched. Example: only
        // everyDayChecked changed, so flags are 0x10. Then 0x10 & 0xd0 is nonzero and the
        // every-day value is read, while 0x10 & 0xe0 is zero and the every-time branch is skipped.
        if ((dirtyFlags & 0xf0L) != 0) {

                if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.getEveryDayChecked()
                    LiveData<java.lang.Boolean> viewModelEveryDayChecked = null;
                    if (viewModel != null) {
                        viewModelEveryDayChecked = viewModel.getEveryDayChecked();
                    }
                    // Registering under slot 4 observes the current LiveData in place of any
                    // earlier one. With a null view model, null is registered and the value stays
                    // null.
                    updateLiveDataRegistration(4, viewModelEveryDayChecked);

                    if (viewModelEveryDayChecked != null) {
                        // read viewModel.getEveryDayChecked().getValue()
                        viewModelEveryDayCheckedGet = viewModelEveryDayChecked.getValue();
                    }
                }

                if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.getEveryTimeChecked()
                    LiveData<java.lang.Boolean> viewModelEveryTimeChecked = null;
                    if (viewModel != null) {
                        viewModelEveryTimeChecked = viewModel.getEveryTimeChecked();
                    }
                    // Same as slot 4, for the every-time LiveData under slot 5; its changes come
                    // back as bit 0x20.
                    updateLiveDataRegistration(5, viewModelEveryTimeChecked);

                    if (viewModelEveryTimeChecked != null) {
                        // read viewModel.getEveryTimeChecked().getValue()
                        viewModelEveryTimeCheckedGet = viewModelEveryTimeChecked.getValue();
                    }
                }
        }
        // Runs only on a full rebind. The listeners and switch kinds are constants here, so they
        // are set once per invalidateAll. The two timing includes share one layout and are told
        // apart by the values 0 and 1.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.playTimeLayout.setOnClickListener(mCallback2);
            this.timingLayout.setOnClickListener(mCallback3);
            this.everyDaySwitch.setCheckedType(Checked.EveryDay);
            this.everyTimeSwitch.setCheckedType(Checked.EveryTime);
            this.playTimeSwitch.setTimingType(0);
            this.repeatTimeSwitch.setTimingType(1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Can pass null when the view model, its LiveData or the LiveData value is null.
            this.everyDaySwitch.setSwitchChecked(viewModelEveryDayCheckedGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs on a new view model or a full rebind and hands the same instance, possibly
            // null, to all four includes.
            this.everyDaySwitch.setViewModel(viewModel);
            this.everyTimeSwitch.setViewModel(viewModel);
            this.playTimeSwitch.setViewModel(viewModel);
            this.repeatTimeSwitch.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.everyTimeSwitch.setSwitchChecked(viewModelEveryTimeCheckedGet);
        }
        // The includes execute only after this binding has pushed the view model and checked
        // states into them, so they show those values in the same pass.
        executeBindingsOn(playTimeSwitch);
        executeBindingsOn(everyDaySwitch);
        executeBindingsOn(everyTimeSwitch);
        executeBindingsOn(repeatTimeSwitch);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;
        boolean vmPageFinishViewModelJavaLangObjectNull = false;

        // Each case checks the local copy for null, so a tap before a view model is set does
        // nothing. A sourceId other than 1, 2 or 3 is ignored.
        switch(sourceId) {
            case 2: {
                vmPageFinishViewModelJavaLangObjectNull = (viewModel) != (null);
                if (vmPageFinishViewModelJavaLangObjectNull) {

                    viewModel.onPlayTimeClick();
                }
                break;
            }
            case 3: {
                vmPageFinishViewModelJavaLangObjectNull = (viewModel) != (null);
                if (vmPageFinishViewModelJavaLangObjectNull) {

                    viewModel.onSetRepeatTimeClick();
                }
                break;
            }
            case 1: {
                vmPageFinishViewModelJavaLangObjectNull = (viewModel) != (null);
                if (vmPageFinishViewModelJavaLangObjectNull) {

                    viewModel.pageFinish();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): everyDaySwitch
        flag 1 (0x2L): playTimeSwitch
        flag 2 (0x4L): repeatTimeSwitch
        flag 3 (0x8L): everyTimeSwitch
        flag 4 (0x10L): viewModel.EveryDayChecked
        flag 5 (0x20L): viewModel.EveryTimeChecked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
