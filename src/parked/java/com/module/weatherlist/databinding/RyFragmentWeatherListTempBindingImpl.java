/*
 * Fills the fields of the temperature ranking binding from an inflated view tree. mapBindings uses
 * the id-to-slot table to fill a twelve-slot array, with the root ConstraintLayout kept in slot 0.
 * The private constructor casts slots 1 to 11 into the superclass fields. The layout has no
 * variables, so the binding state is one dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.module.weatherlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sun.moon.weather.R;

public class RyFragmentWeatherListTempBindingImpl extends RyFragmentWeatherListTempBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indices in the private constructor. For example,
        // high_cityname is slot 7 and is cast as the first view argument.
        sViewsWithIds.put(R.id.ranking_title, 1);
        sViewsWithIds.put(R.id.rank, 2);
        sViewsWithIds.put(R.id.rank_exchange, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.top_clt, 5);
        sViewsWithIds.put(R.id.high_title, 6);
        sViewsWithIds.put(R.id.high_cityname, 7);
        sViewsWithIds.put(R.id.high_temp, 8);
        sViewsWithIds.put(R.id.low_title, 9);
        sViewsWithIds.put(R.id.low_cityname, 10);
        sViewsWithIds.put(R.id.low_temp, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RyFragmentWeatherListTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the eleven mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RyFragmentWeatherListTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the indices run 7, 8, 6, 10, 11,
        // 9, 2, 3, 1, 4, 5. This is the air binding's order with the two city groups swapped.
        super(bindingComponent, root, 0
            , (com.dranoza.main.main.view.MarqueeTextView) bindings[7]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.dranoza.main.main.view.MarqueeTextView) bindings[10]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the binding put its own tag on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag becomes 1 and a rebind is requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock on this object is shared with hasPendingBindings and executeBindings.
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
        // Every id is reported as accepted and nothing is kept, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the count passed to super is 0), so no field change marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole work here, because there are no binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
