/*
 * Concrete binding for the temperature list fragment layout. mapBindings gathers twelve views into
 * an array once, and the constructor hands their slots to the parent's typed fields. A dirty-flag
 * word tells whether a rebind is pending. invalidateAll sets the flag and schedules a rebind, and
 * executeBindings clears it without touching any view, since no variables or observed fields are
 * bound here.
 */
package com.module.weatherlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

public class XwFragmentWeatherListTempBindingImpl extends XwFragmentWeatherListTempBinding {

    /**
     * With no included layouts registered, mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a slot in the bindings array. Slot 0 belongs to the root, so the
        // eleven ids take slots 1 through 11, within the array of 12.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public XwFragmentWeatherListTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 has to exceed the highest slot, 11, or mapBindings would have no room
        // for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public XwFragmentWeatherListTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed since nothing is observed. Each cast picks its slot by id:
        // slot 7, R.id.high_cityname, becomes highCityName, and slot 11, R.id.low_temp, becomes
        // lowTemp, the fifth parameter.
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
        // The root is slot 0, and it must be a ConstraintLayout for the cast to succeed.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag the root carried from the layout; setRootTag then records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; this overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Posts a rebind instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock orders this read with the flag writes; any nonzero value means a rebind is
        // still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since no field is observed, returning false means no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
