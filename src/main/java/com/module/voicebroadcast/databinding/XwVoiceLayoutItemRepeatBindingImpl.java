/*
 * Implements the repeat-item binding: it fills the RadiusTextView from the bound TimeEntity and
 * routes clicks on it to the OnTaskClickListener. Setters store a variable, OR a bit into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later swaps the flags
 * for zero under the same lock and applies only what the set bits require. Bit 0x1 means time
 * changed, 0x2 the listener, and 0x4 a full refresh set by invalidateAll. The listener is read
 * when a click happens, so changing it never needs the view to be rebound.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.comm.widget.radius.RadiusTextView;
import app.voice.broadcast.BR;
import com.module.voicebroadcast.adapter.OnTaskClickListener;
import com.module.voicebroadcast.binding.XwBindingAdapterKt;
import com.module.voicebroadcast.dialog.TimeEntity;
import com.module.voicebroadcast.generated.callback.OnClickListener;

public class XwVoiceLayoutItemRepeatBindingImpl extends XwVoiceLayoutItemRepeatBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached to text on full refreshes; its clicks come back
     * through _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final View.OnClickListener mCallback5;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public XwVoiceLayoutItemRepeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for one bound view, which lands in bindings[0] and becomes text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public XwVoiceLayoutItemRepeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadiusTextView) bindings[0]
        );
        // Clears the layout tag on text before setRootTag records this binding on root.
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Forces the first executeBindings to set the text and attach mCallback5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 0x4 passes both checks in
            // executeBindings: 0x4 & 0x5 is non-zero, so the text and the click listener are both
            // redone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, so generic callers can tell this layout does
        // not declare it.
        boolean variableSet = true;
        if (BR.time == variableId) {
            setTime((TimeEntity) variable);
        } else if (BR.taskClickListener == variableId) {
            setTaskClickListener((OnTaskClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTaskClickListener(@Nullable OnTaskClickListener TaskClickListener) {
        this.mTaskClickListener = TaskClickListener;
        synchronized (this) {
            // Bit 0x2 alone changes nothing in executeBindings, since the click handler reads
            // mTaskClickListener itself; it still makes hasPendingBindings true.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskClickListener);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable TimeEntity Time) {
        this.mTime = Time;
        synchronized (this) {
            // Bit 0x1 passes the 0x5 mask, so the text and selection state are redone, but the
            // click listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, in line with the zero local field count passed to
        // super, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs mid-bind leaves its bit for
        // the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String timeDesc = null;
        boolean timeSelect = false;
        TimeEntity time = mTime;

        // Mask 0x5 covers a time change and a full refresh. After setTime alone the flags are 0x1:
        // 0x1 & 0x5 is 1, so the text updates, while 0x1 & 0x4 is 0, so the listener block is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (time != null) {
                        // read time.desc
                        timeDesc = time.getDesc();
                        // read time.select
                        timeSelect = time.isSelect();
                    }
            // The prefix is added even when time is null; a null time then shows the prefix
            // followed by the letters null, as Java string concatenation renders null.
            timeDesc = "周" + timeDesc;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs with timeSelect false when time is null.
            XwBindingAdapterKt.onTimeRepeatSelect(this.text, timeSelect);
            TextViewBindingAdapter.setText(this.text, timeDesc);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full refresh; mCallback5 never changes, so later passes need not reattach
            // it.
            this.text.setOnClickListener(mCallback5);
        }
    }

    /**
     * sourceId is not checked since mCallback5 is the only callback. The time passed is whatever
     * mTime holds at click time, which can be newer than the shown text while a rebind is pending;
     * a null listener makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // taskClickListener
        OnTaskClickListener taskClickListener = this.mTaskClickListener;
        // taskClickListener != null
        boolean taskClickListenerJavaLangObjectNull = false;
        // time
        TimeEntity time = mTime;

        taskClickListenerJavaLangObjectNull = (taskClickListener) != (null);
        if (taskClickListenerJavaLangObjectNull) {
            taskClickListener.onItemClick(time);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): taskClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
