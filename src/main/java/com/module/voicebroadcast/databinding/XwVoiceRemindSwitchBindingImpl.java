/*
 * Concrete binding whose whole layout is one SwitchButton acting as the root. The remind flag sets
 * the switch state through isRadioButtonChecked. A RadioCheckedCallback, registered once through
 * onRadioButtonChecked, reports check events into onRadioButtonCheckedCallback. That method
 * forwards the current Checked value to the view model. Setters OR in their bits and request a
 * rebind, and executeBindings applies only the bits its masks select.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.voicebroadcast.binding.OnRadioButtonCheckedListener;
import com.module.voicebroadcast.mvp.ui.vm.Checked;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import app.voice.broadcast.BR;
import app.voice.broadcast.binding.callback.RadioCheckedCallback;

public class XwVoiceRemindSwitchBindingImpl extends XwVoiceRemindSwitchBinding implements RadioCheckedCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton mboundView0;
    // listeners
    @Nullable
    public final OnRadioButtonCheckedListener mCallback20;

    public XwVoiceRemindSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot suffices because the switch is both the root and the only bound view, so
        // no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public XwVoiceRemindSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.kyleduo.switchbutton.SwitchButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new RadioCheckedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which both masks in executeBindings include
                // (0xa is 0x2 plus 0x8).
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
        if (BR.checked == variableId) {
            setChecked((Checked) variable);
        }
        else if (BR.remindEnabled == variableId) {
            setRemindEnabled((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VoiceSettingViewModel) variable);
        }
        else {
            // An unrecognised id leaves all state unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Checked Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bits 0x1 and 0x4 are in neither mask of executeBindings. Checked and the view model
            // are read only when the callback fires, so setting them moves no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setRemindEnabled(@Nullable Boolean RemindEnabled) {
        this.mRemindEnabled = RemindEnabled;
        synchronized(this) {
            // 0x2 falls in mask 0xa, so the switch state is rewritten on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remindEnabled);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel ViewModel) {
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
            // Taking and clearing the mask under the lock keeps setter calls made during the pass
            // for the following one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean remindEnabled = mRemindEnabled;

        // 0xa means the flag changed (0x2) or a full refresh (0x8). A null remindEnabled is handed
        // to isRadioButtonChecked as null.
        if ((dirtyFlags & 0xaL) != 0) {
            com.module.voicebroadcast.binding.XwBindingAdapterKt.isRadioButtonChecked(this.mboundView0, remindEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Registered only on a full refresh since mCallback20 is final.
            com.module.voicebroadcast.binding.XwBindingAdapterKt.onRadioButtonChecked(this.mboundView0, mCallback20);
        }
    }

    // callback impls
    @Override
    public final void onRadioButtonCheckedCallback(int sourceId) {
        // localize variables for thread safety
        // checked
        Checked checked = mChecked;
        // viewModel
        VoiceSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Both fields are read once at callback time. With no view model, the check event is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // This call always passes false as the second argument, whatever the switch state.
            viewModel.onChecked(checked, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): remindEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
