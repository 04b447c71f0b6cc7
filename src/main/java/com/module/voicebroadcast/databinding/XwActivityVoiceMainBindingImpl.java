/*
 * Binds the voice main layout, a LinearLayout root holding one Button, to an XwVoicePlayActivity,
 * so that pressing the button calls its onButtonClick. The constructor maps both views, creates
 * one click callback and marks the binding dirty. The first executeBindings then attaches that
 * callback to the button. Dirty flags guarded by synchronized(this) record what changed between
 * setter calls and the rebind, and the click handler reads the activity only at click time.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.voice.broadcast.BR;
import com.module.voicebroadcast.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the button's click arrives in _internalCallbackOnClick.
 */
public class XwActivityVoiceMainBindingImpl extends XwActivityVoiceMainBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings has no include table and no id table to consult for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public XwActivityVoiceMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: slot 0 is the root LinearLayout and slot 1 is
        // the Button passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private XwActivityVoiceMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.click.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets flag 0x2 so that the first rebind installs mCallback1 on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; only the 0x2 bit matters here, since
                // executeBindings never tests 0x1.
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
        if (BR.voicePlayActivity == variableId) {
            setVoicePlayActivity((com.module.voicebroadcast.mvp.ui.activity.XwVoicePlayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoicePlayActivity(@Nullable com.module.voicebroadcast.mvp.ui.activity.XwVoicePlayActivity VoicePlayActivity) {
        this.mVoicePlayActivity = VoicePlayActivity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed, but executeBindings acts only on 0x2, so this
            // rebind changes no view; the click handler picks up the new value when the button is
            // pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voicePlayActivity);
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
            // Copies and clears the flags in one locked step, so a setter that runs meanwhile sets
            // its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only by invalidateAll, so the listener is attached on the first pass and after later
        // full invalidations, not on each activity change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.click.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.module.voicebroadcast.mvp.ui.activity.XwVoicePlayActivity voicePlayActivity = mVoicePlayActivity;
        boolean voicePlayActivityJavaLangObjectNull = false;



        // A click before setVoicePlayActivity, or after the activity is set to null, does nothing.
        voicePlayActivityJavaLangObjectNull = (voicePlayActivity) != (null);
        if (voicePlayActivityJavaLangObjectNull) {



            voicePlayActivity.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voicePlayActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
