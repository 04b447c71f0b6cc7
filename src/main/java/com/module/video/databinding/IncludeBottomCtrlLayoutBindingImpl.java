/*
 * Connects include_bottom_ctrl_layout's views to the fields of its abstract binding. The
 * constructor maps the layout into 16 slots, with the root in slot 0 and IDs in slots 1 to 15, and
 * casts them into the superclass constructor in its parameter order. It has no variables and no
 * observed fields, so the dirty flag only tracks whether invalidateAll has been called since the
 * last executeBindings. An outer binding that contains this one can invalidate it and run its
 * pending bindings.
 */
package com.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

public class IncludeBottomCtrlLayoutBindingImpl extends IncludeBottomCtrlLayoutBinding {

    /**
     * Null because this layout includes no further layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // IDs fill slots 1 to 15; for example video_act_ctl_video_play goes to slot 5, which
        // becomes playButton.
        sViewsWithIds.put(R.id.video_act_ctl_video_rlyt, 1);
        sViewsWithIds.put(R.id.video_act_ctl_video_icon, 2);
        sViewsWithIds.put(R.id.video_act_ctl_video_title, 3);
        sViewsWithIds.put(R.id.video_act_ctl_video_pre, 4);
        sViewsWithIds.put(R.id.video_act_ctl_video_play, 5);
        sViewsWithIds.put(R.id.video_act_ctl_video_next, 6);
        sViewsWithIds.put(R.id.video_act_ctl_volume_rlyt, 7);
        sViewsWithIds.put(R.id.video_act_ctl_volume_down, 8);
        sViewsWithIds.put(R.id.video_act_ctl_volume_seekbar, 9);
        sViewsWithIds.put(R.id.video_act_ctl_volume_up, 10);
        sViewsWithIds.put(R.id.video_act_ctl_feedback, 11);
        sViewsWithIds.put(R.id.video_act_ctl_definition, 12);
        sViewsWithIds.put(R.id.video_act_ctl_playtype, 13);
        sViewsWithIds.put(R.id.video_act_ctl_playtype_tips, 14);
        sViewsWithIds.put(R.id.video_act_ctl_playtype_desc, 15);
    }

    /**
     * Starts with all bits set so the binding is pending until executeBindings; invalidateAll uses
     * only bit 1.
     */
    public long mDirtyFlags = -1L;

    public IncludeBottomCtrlLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Sixteen slots: slot 0 for the root plus 15 ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public IncludeBottomCtrlLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[8], (android.widget.RelativeLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9], (android.widget.ImageView) bindings[10]
        );
        // Clears the root's tag after mapping.
        this.rootLayout.setTag(null);

        // Storing this binding on the root lets it be found again from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the flag is nonzero, that is after invalidateAll and before
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // With no observed fields, no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole job; hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
