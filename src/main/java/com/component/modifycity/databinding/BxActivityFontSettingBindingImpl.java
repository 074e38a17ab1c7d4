/*
 * Concrete binding for the font-setting layout. It maps the inflated views into fields, wires the
 * back arrow and the confirm button to the view model through two numbered click callbacks, and
 * keeps the two radio buttons in step with checkedBigFont. Setters record a bit in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the lock and updates
 * only the views whose inputs changed; bit 0x1 is checkedBigFont, 0x2 is viewModel and 0x4 is the
 * one-time listener setup.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;
import com.component.modifycity.BR;

public class BxActivityFontSettingBindingImpl extends BxActivityFontSettingBinding implements com.component.modifycity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and stored in fixed
        // slots 5 to 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTopTitle, 5);
        sViewsWithIds.put(R.id.commtitle_text, 6);
        sViewsWithIds.put(R.id.layoutButtonSelect, 7);
        sViewsWithIds.put(R.id.imageFontSize, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public BxActivityFontSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: slot 0 is the root, 1 to 4 are the views carrying binding
        // tags, and 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BxActivityFontSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.comm.widget.radius.RadiusTextView) bindings[2], (android.widget.RadioButton) bindings[4], (android.widget.RadioButton) bindings[3], (android.widget.ImageView) bindings[1], (com.comm.common_res.view.FontSizeTextView) bindings[6], (android.widget.ImageView) bindings[8], (android.widget.RadioGroup) bindings[7], (android.widget.RelativeLayout) bindings[5]);
        // The binding tags are only needed while mapBindings runs, so they are cleared once the
        // views are stored.
        this.buttonConfirm.setTag(null);
        this.buttonSelectBig.setTag(null);
        this.buttonSelectNormal.setTag(null);
        this.commtitleBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be retrieved
        // from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.component.modifycity.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.component.modifycity.generated.callback.OnClickListener(this, 2);
        // Calling this in the constructor makes the first executeBindings pass attach the
        // listeners and set the radio buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, but executeBindings tests the mask 0x5 for the radio buttons,
            // so the first pass still applies checkedBigFont. Bit 0x2 drives nothing in
            // executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than these two returns false, so generic callers can detect a
        // variable this layout does not have.
        if (BR.checkedBigFont == variableId) {
            setCheckedBigFont((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.component.modifycity.mvp.viewmode.BxFontSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCheckedBigFont(@Nullable Boolean CheckedBigFont) {
        this.mCheckedBigFont = CheckedBigFont;
        synchronized (this) {
            // OR-ing keeps bits that are already pending, so setting one variable never cancels
            // another's refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedBigFont);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.component.modifycity.mvp.viewmode.BxFontSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean CheckedBigFontNormal = false;
        boolean CheckedBigFontBig = false;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean CheckedBigFont = mCheckedBigFont;
        // Example: on the first pass dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4, so the buttons are
        // set. After only setViewModel, 0x2 & 0x5 = 0, so the buttons are left alone.
        long dirtyFlagsForCheckedBigFont = dirtyFlags & 0x5L;

        // safeUnbox turns a null Boolean into false, so a null checkedBigFont checks the normal
        // button and unchecks the big one.
        if (dirtyFlagsForCheckedBigFont != 0) {
            // resolve !androidx.databinding.ViewDataBinding.safeUnbox(CheckedBigFont)
            CheckedBigFontNormal = !androidx.databinding.ViewDataBinding.safeUnbox(CheckedBigFont);
            // resolve androidx.databinding.ViewDataBinding.safeUnbox(CheckedBigFont)
            CheckedBigFontBig = androidx.databinding.ViewDataBinding.safeUnbox(CheckedBigFont);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The callbacks never change, so listeners are attached only on the full-refresh pass.
            this.buttonConfirm.setOnClickListener(mCallback2);
            this.commtitleBack.setOnClickListener(mCallback1);
        }
        if (dirtyFlagsForCheckedBigFont != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.buttonSelectBig, CheckedBigFontBig);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.buttonSelectNormal, CheckedBigFontNormal);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, both clicks are ignored. The helpers below check for null again
        // before calling it.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    viewModelOnPageFinish();
                    break;
                }
                case 2: {
                    viewModelOnConfirmClick();
                    break;
                }
            }
        }
    }

    private void viewModelOnPageFinish() {
        if ((mViewModel) != (null)) {
            mViewModel.onPageFinish();
        }
    }

    private void viewModelOnConfirmClick() {
        if ((mViewModel) != (null)) {
            mViewModel.onConfirmClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): checkedBigFont
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
