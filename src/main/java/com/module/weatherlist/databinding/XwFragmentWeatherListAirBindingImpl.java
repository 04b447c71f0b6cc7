/*
 * Concrete binding for the air-quality list fragment layout. mapBindings collects twelve views of
 * the tree into an array, and their slots are cast into the parent's typed fields. A dirty-flag
 * word tracks whether a rebind is pending. Construction maps the views once, stores and tags the
 * root, and requests a first rebind. executeBindings only clears the flag, because this class
 * binds no variables or observed fields.
 */
package com.module.weatherlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

public class XwFragmentWeatherListAirBindingImpl extends XwFragmentWeatherListAirBinding {

    /**
     * No included layouts are registered, so mapBindings builds no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids fill 1 through 11, which fits the array size of 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public XwFragmentWeatherListAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 must be one more than the highest slot in sViewsWithIds, or slot 11 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public XwFragmentWeatherListAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Slots reach fields by id, not by
        // position: slot 10, R.id.bad_cityname, becomes badCityName, the first parameter, while
        // slot 1, R.id.ranking_title, becomes rankingTitle.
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
        // Slot 0 holds the root view, which must be a ConstraintLayout or this cast throws
        // ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the layout gave the root; setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one bit this class uses; it replaces the all-ones value the
                // field starts with.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with the writers so the read sees their latest value; any nonzero flag
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, yet true is returned for every id, so any variable set
        // here is reported as accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags and writes no view values; hasPendingBindings then returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
