/*
 * Concrete binding for xw_voice_news_text that records changed variables as bits in mDirtyFlags
 * and applies them to the views on a later rebind pass. Each setter stores its value, ORs in its
 * bit, notifies observers and requests a rebind. executeBindings then takes and clears the mask
 * under the lock and updates only the views whose bits are set. Clicks on the root layout pass
 * through mCallback1 into _internalCallbackOnClick, which hands the current item to the listener.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.weathernews.bean.XwInfoItemBean;
import com.module.voicebroadcast.mvp.ui.adapter.OnItemClickListener;
import com.sun.moon.weather.R;

import app.voice.broadcast.BR;
import com.module.voicebroadcast.generated.callback.OnClickListener;

public class XwVoiceNewsTextBindingImpl extends XwVoiceNewsTextBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Maps the two image ids to slots 2 and 3. Slots 0 and 1, the root and the title, are
        // located by their binding tags, which are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageIcon, 2);
        sViewsWithIds.put(R.id.iconArrow, 3);
    }

    public XwVoiceNewsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 4-element array, one slot for each view index from 0 to 3. The count must exceed
        // the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public XwVoiceNewsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only while mapBindings located the views.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial mask with 0x4. The first pass then sets both the click
        // listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending single bits are replaced. 0x4 falls inside
                // both masks used in executeBindings, 0x6 and 0x4, so nothing is skipped.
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
        // An unknown id returns false and changes nothing, so a caller can try the variable on
        // another binding.
        if (BR.itemClickListener == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((XwInfoItemBean) variable);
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
            // Bit 0x1 is in neither mask of executeBindings. The listener is read at click time,
            // so changing it updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable XwInfoItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies in mask 0x6, so the title is rewritten on the next pass.
            mDirtyFlags |= 0x2L;
        }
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
            // Copying and clearing under the lock means a setter that runs during view updates
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.module.weathernews.bean.XwInfoItemBean item = mItem;
        java.lang.String itemTitle = null;

        // 0x6 means the item changed (0x2) or a full refresh (0x4). With a null item, itemTitle
        // stays null and the title is set to null text.
        if ((dirtyFlags & 0x6L) != 0) {
            // read item.title
            if (item != null) {
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh because mCallback1 is final and never replaced.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OnItemClickListener itemClickListener = mItemClickListener;
        // Both fields are read once. The item passed is whatever is set at click time and may be
        // null.
        com.module.weathernews.bean.XwInfoItemBean item = mItem;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener set, the click is dropped.
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
