/*
 * Binds a layout whose only view is a SwitchButton root. Its checked state comes from the view
 * model's isLayoutPlayChecked for the current type, and a user toggle goes back through a
 * generated callback to onTimeChecked. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings later consumes those bits, so the view changes only when a pending rebind runs.
 * Setters, invalidateAll and executeBindings change the flags under the instance lock.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import app.voice.broadcast.BR;
import app.voice.broadcast.generated.callback.OnButtonCheckedCallback;

public class XwVoiceSwitchTimingBindingImpl extends XwVoiceSwitchTimingBinding implements OnButtonCheckedCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton mboundView0;
    // callbacks
    @Nullable
    public final com.module.voicebroadcast.binding.OnButtonCheckedListener mCallback1;

    public XwVoiceSwitchTimingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view, the root at index 0, since this layout has no
        // included layouts and no views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public XwVoiceSwitchTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means there are no observable fields to track, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.kyleduo.switchbutton.SwitchButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Callback id 1 is passed back as sourceId when the switch reports a checked change.
        mCallback1 = new OnButtonCheckedCallback(this, 1);
        // Sets the all-bit so the first executeBindings both sets the checked state and installs
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already makes every block in
                // executeBindings run: each test masks 0x7 or 0x4.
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
        // Unknown variable ids return false so the caller can tell the variable is not part of
        // this layout; a value of the wrong class throws ClassCastException at the cast.
        if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing the flags under the lock means a setter called during binding
            // marks new work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        boolean androidxDatabindingAdaptersCompoundButtonBindingAdapterGetChecked = false;
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                    // read type == null ? 0 : type
            type = androidx.databinding.ViewDataBinding.safeUnbox(type);
            androidxDatabindingAdaptersCompoundButtonBindingAdapterGetChecked = viewModel != null ? viewModel.isLayoutPlayChecked(type):false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, androidxDatabindingAdaptersCompoundButtonBindingAdapterGetChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is installed only on a full invalidation (0x4), not when type or
            // viewModel alone changes, so it is set once per invalidateAll.
            com.module.voicebroadcast.binding.XwBindingAdapterKt.onButtonChecked(this.mboundView0, this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , boolean isChecked) {
        // Reads the fields at toggle time, so the view model gets the latest type, still boxed and
        // possibly null, unlike the unboxed value used for the checked state.
        java.lang.Integer type = mType;
        boolean viewModelJavaLangObjectNull = false;
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTimeChecked(isChecked, type);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
