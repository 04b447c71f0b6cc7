/*
 * Fills the fields of the air-quality ranking binding from an inflated view tree. mapBindings uses
 * the id-to-slot table to put each found view into a twelve-slot array, with the root
 * ConstraintLayout in slot 0. The private constructor casts slots 1 to 11 into the superclass
 * fields. The layout binds no variables, so binding is reduced to setting and clearing one dirty
 * flag.
 */
package com.module.weatherlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sun.moon.weather.R;

public class RyFragmentWeatherListAirBindingImpl extends RyFragmentWeatherListAirBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices cast in the private constructor. For example,
        // bad_cityname goes to slot 10, and slot 10 is the first view argument.
        sViewsWithIds.put(R.id.ranking_title, 1);
        sViewsWithIds.put(R.id.rank, 2);
        sViewsWithIds.put(R.id.rank_exchange, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.top_clt, 5);
        sViewsWithIds.put(R.id.good_title, 6);
        sViewsWithIds.put(R.id.good_cityname, 7);
        sViewsWithIds.put(R.id.good_quality, 8);
        sViewsWithIds.put(R.id.bad_title, 9);
        sViewsWithIds.put(R.id.bad_cityname, 10);
        sViewsWithIds.put(R.id.bad_quality, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RyFragmentWeatherListAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers the eleven mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RyFragmentWeatherListAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the indices read 10, 11, 9, 7,
        // 8, 6, 2, 3, 1, 4, 5 and not in sequence. If the table or the layout changes, both must
        // be updated together.
        super(bindingComponent, root, 0
            , (com.dranoza.main.main.view.MarqueeTextView) bindings[10]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.dranoza.main.main.view.MarqueeTextView) bindings[7]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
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
        // This sets the flag to 1 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is guarded by this object's lock, as it is in hasPendingBindings and
                // executeBindings.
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
        // Any id is accepted and the value is dropped, because there are no variables to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed to super is 0), so no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, because no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
