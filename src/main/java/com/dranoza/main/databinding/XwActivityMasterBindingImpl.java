/*
 * Concrete binding for the master layout: a static table gives each view id a slot in the array
 * filled by mapBindings, and the second constructor casts those slots into the parent's fields.
 * With no variables or observed fields, its rebind logic reduces to one dirty flag that
 * invalidateAll sets to 1 and executeBindings clears.
 */
package com.dranoza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

public class XwActivityMasterBindingImpl extends XwActivityMasterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 come from these ids; slot 0 is not listed and ends up as rootLayout, the
        // root of the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.master_text_clock, 1);
        sViewsWithIds.put(R.id.master_text_date, 2);
        sViewsWithIds.put(R.id.master_weather_clyt, 3);
        sViewsWithIds.put(R.id.master_weather_temp, 4);
        sViewsWithIds.put(R.id.master_weather_temp_du, 5);
        sViewsWithIds.put(R.id.master_weather_skycon, 6);
        sViewsWithIds.put(R.id.master_weather_loction_tips, 7);
        sViewsWithIds.put(R.id.master_weather_address, 8);
        sViewsWithIds.put(R.id.master_image_tips, 9);
        sViewsWithIds.put(R.id.master_next_clyt, 10);
        sViewsWithIds.put(R.id.master_next_desc, 11);
        sViewsWithIds.put(R.id.master_next_line, 12);
        sViewsWithIds.put(R.id.master_next_timer, 13);
        sViewsWithIds.put(R.id.master_ads_layout, 14);
    }

    public XwActivityMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 15 is slot 0 plus the fourteen ids above; a new id in the table needs this length
        // raised too, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public XwActivityMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are watched, matching
        // onFieldChange returning false. Each cast must match the real view class at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextClock) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView)bindings[7]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[5]
            );
        // Clearing the root's tag and then calling setRootTag hands the root view over to this
        // binding, so a later lookup on that view can find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll narrows it
        // to 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding clean, which keeps
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
