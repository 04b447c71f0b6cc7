/*
 * Fills the voice play page binding: it maps views by index, attaches three click callbacks and
 * keeps the speech text in step with the view model's speechContent LiveData. A dirty flag word
 * records what changed: bit 0 the LiveData value, bit 1 the view model, and bit 2 the one-time
 * listener setup. setVm, a LiveData change or invalidateAll sets a bit and requests a rebind.
 * executeBindings later reads and clears the bits under the same lock.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.module.voicebroadcast.generated.callback.OnClickListener;
import com.module.voicebroadcast.mvp.ui.vm.XwVoiceViewModel;
import com.sun.moon.weather.R;

import app.voice.broadcast.BR;

/**
 * Back, settings and play taps go to the view model; the text shows vm.speechContent.
 */
public class XwActivityVoicePlayDetailBindingImpl extends XwActivityVoicePlayDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that only have ids take indices 5 to 12. Indices 0 to 4 are the root and the four
        // views with binding expressions, which gives the 13 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weatherAnimContainer, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.skyconContainer, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.contentLayout, 10);
        sViewsWithIds.put(R.id.newsLayout, 11);
        sViewsWithIds.put(R.id.newsRecyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public XwActivityVoicePlayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private XwActivityVoicePlayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the speechContent LiveData observed at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and the four bound views once the views have been mapped.
        this.mboundView0.setTag(null);
        this.backIcon.setTag(null);
        this.settingIcon.setTag(null);
        this.speechText.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are the values _internalCallbackOnClick switches on for back,
        // settings and play.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 2 is enough, because executeBindings tests 0x7 for the text.
                // This one pass both attaches the listeners and reads the speech text.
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
        if (BR.vm == variableId) {
            setVm((XwVoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable XwVoiceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 re-reads speechContent from the new model but leaves the listeners in place,
            // since they read the model only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSpeechContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSpeechContent(MutableLiveData<String> VmSpeechContent, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true asks the framework to rebind, so
        // executeBindings refreshes the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XwVoiceViewModel vm = mVm;
        MutableLiveData<String> vmSpeechContent = null;
        String vmSpeechContentGetValue = null;

        // Any of the three bits re-reads the text. Example: after setVm alone, dirtyFlags is 0x2,
        // and 0x2 & 0x7 is nonzero, so the text updates. Since 0x2 & 0x4 is zero, the listeners
        // are not set again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.speechContent
                    vmSpeechContent = vm.getSpeechContent();
                }
                // This runs even when vm is null, so a cleared model stops observing the old
                // LiveData and the text is set to null.
                updateLiveDataRegistration(0, vmSpeechContent);

                if (vmSpeechContent != null) {
                    // read vm.speechContent.getValue()
                    vmSpeechContentGetValue = vmSpeechContent.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.backIcon.setOnClickListener(mCallback1);
            this.settingIcon.setOnClickListener(mCallback2);
            this.playButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speechText, vmSpeechContentGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        XwVoiceViewModel vm = mVm;
        // With no model set, every tap is ignored. An unknown source id falls through the switch
        // and does nothing.
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                vm.onBackClick();
                break;
            }
            case 2: {
                vm.onSettingClick();
                break;
            }
            case 3: {
                vm.onPlayClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.speechContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
