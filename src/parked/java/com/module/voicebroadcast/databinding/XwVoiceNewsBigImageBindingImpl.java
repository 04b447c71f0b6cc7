/*
 * Binding for a big-image news row. It loads a URL into one ImageView, shows a title in a TextView
 * and turns taps on the ConstraintLayout root into item clicks. The item is kept in mInfo through
 * setInfo, which setVariable reaches under the BR.item id. executeBindings applies item changes to
 * both views together and wires the click listener once on a full refresh.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.voicebroadcast.bean.XwInfoItemBean;
import com.module.voicebroadcast.mvp.ui.adapter.OnItemClickListener;

import app.voice.broadcast.BR;
import app.voice.broadcast.binding.callback.ClickCallback;

public class XwVoiceNewsBigImageBindingImpl extends XwVoiceNewsBigImageBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public XwVoiceNewsBigImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image at 1 and the text at 2. All are found by binding
        // tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public XwVoiceNewsBigImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only during mapping and are cleared on all three views.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Replaces the all-ones initial mask with 0x4, so the first pass loads image and text and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 lies inside both masks used in executeBindings.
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
        if (BR.itemClickListener == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else if (BR.item == variableId) {
            // The BR.item id routes to setInfo, which stores the value in mInfo.
            setInfo((XwInfoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // 0x1 is in neither mask. The listener is read at click time, so setting it changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable XwInfoItemBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x2 lies in mask 0x6, so both the image and the text are refreshed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.item, the same id setVariable accepts for this value.
        notifyPropertyChanged(BR.item);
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
            // Taking and clearing under the lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String infoBigImageUrl = null;
        java.lang.String infoTitle = null;
        com.module.voicebroadcast.bean.XwInfoItemBean info = mInfo;

        // 0x6 means info changed (0x2) or a full refresh (0x4). With null info both strings stay
        // null and are still passed to the adapters below.
        if ((dirtyFlags & 0x6L) != 0) {
            // read info.bigImageUrl
            if (info != null) {
                infoBigImageUrl = info.getBigImageUrl();
                // read info.title
                infoTitle = info.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image and the text are set in the same branch, so they always refresh together.
            com.module.voicebroadcast.adapter.XwBindingAdapterKt.setImageByUrl(this.image, infoBigImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, infoTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh because mCallback1 is final.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OnItemClickListener itemClickListener = mItemClickListener;
        // Read once at click time; the info passed may be null.
        com.module.voicebroadcast.bean.XwInfoItemBean info = mInfo;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener set, the tap is dropped.
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(info);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickListener
        flag 1 (0x2L): info
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
