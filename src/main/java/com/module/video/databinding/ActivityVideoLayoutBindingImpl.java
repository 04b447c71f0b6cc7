/*
 * Connects activity_video_layout's views to the fields of its abstract binding and drives
 * rebinding. The constructor maps the layout into a 14-slot array using the include table and the
 * ID-to-slot table, then casts slots 2 to 13 into the superclass constructor in its parameter
 * order. The layout binds no variables, so executeBindings only clears the dirty bits and runs the
 * included binding. mDirtyFlags is read and written under this object's lock, and invalidateAll
 * and a change report from the included binding each set a bit that marks pending work.
 */
package com.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.comm.common_sdk.widget.ShadowLayout;
import com.sun.moon.weather.R;

import app.video.binding.BindingIds;

public class ActivityVideoLayoutBindingImpl extends ActivityVideoLayoutBinding {
    /**
     * Fourteen slots, indexes 0 to 13, one per mapped view or included binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(14);

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits inside the view in slot 1, and its binding is stored in slot 2, which
        // the constructor casts to IncludeBottomCtrlLayoutBinding.
        sIncludes.setIncludes(1, new String[] {"include_bottom_ctrl_layout"},
                new int[] {2},
                new int[] {R.layout.include_bottom_ctrl_layout});

        // IDs fill slots 3 to 13; for example video_act_back goes to slot 9, which becomes
        // backButton. Slots 0 and 1 have no entry here and are kept as mboundView0 and
        // mboundView1.
        sViewsWithIds.put(R.id.weather_placeholder_left, 3);
        sViewsWithIds.put(R.id.video_act_title_rlyt, 4);
        sViewsWithIds.put(R.id.video_act_refreshrlyt, 5);
        sViewsWithIds.put(R.id.video_act_refresh_iv, 6);
        sViewsWithIds.put(R.id.video_act_refresh, 7);
        sViewsWithIds.put(R.id.video_act_title, 8);
        sViewsWithIds.put(R.id.video_act_back, 9);
        sViewsWithIds.put(R.id.video_act_refreshlayout, 10);
        sViewsWithIds.put(R.id.video_act_classheader, 11);
        sViewsWithIds.put(R.id.video_act_recyclerview, 12);
        sViewsWithIds.put(R.id.video_act_network_errorview, 13);
    }

    /**
     * Starts with all bits set so the binding counts as pending before the constructor's
     * invalidateAll sets it to 2; bit 0x1 is set when the included binding reports a change.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final ShadowLayout mboundView1;

    public ActivityVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The slot count 14 must equal the size of sIncludes and be one more than the highest slot
        // index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 1 covers the included binding, which onFieldChange treats as
        // local field 0.
        super(bindingComponent, root, 1, (com.module.video.databinding.IncludeBottomCtrlLayoutBinding) bindings[2]
                , (android.widget.ImageView) bindings[9], (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[11]
                , (com.comm.widget.empty.StatusView) bindings[13], (com.comm.widget.recyclerview.ParentRecyclerView) bindings[12]
                , (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[5], (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[4], (android.widget.LinearLayout) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag after mapping leaves the root and slot-1 views without a tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.comm.common_sdk.widget.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);

        // Storing this binding on the root lets it be found again from that view.
        setRootTag(root);

        // Schedules the first bind so the views are bound before they are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so both layouts rebind together.
        includeBottomCtrl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has dirty bits or if the included binding
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBottomCtrl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; no other local field is tracked, so every
            // other id returns false.
            case 0 :
                return onIncludeChanged((com.module.video.databinding.IncludeBottomCtrlLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludeChanged(IncludeBottomCtrlLayoutBinding includeBottomCtrl,
            int fieldId) {
        switch (fieldId) {
            // Only a change to all fields counts: it sets bit 0x1 and returns true so a rebind is
            // requested; any other field id returns false.
            case BindingIds.all : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe with one owner.
        includeBottomCtrl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the included binding runs its pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBottomCtrl);
    }
}
