/*
 * The concrete data binding for the webview layout. Its constructor maps the inflated tree into a
 * two-slot array, with slot 0 as the ConstraintLayout root and slot 1 as webviewLayout, and then
 * marks the binding dirty and requests a rebind. No variables or observable fields are declared,
 * so executeBindings only clears the flags. mDirtyFlags is the shared state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings zeroes it, each under the instance lock.
 */
package com.alviria.mach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

public class XwFragmentWebviewBindingImpl extends XwFragmentWebviewBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers webview_llyt at index 1 of the bindings array, which is why the constructor
        // reads bindings[1] as webviewLayout; index 0 is the root.
        sViewsWithIds.put(R.id.webview_llyt, 1);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public XwFragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 2 slots: one for the root and one for the
        // id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public XwFragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched on this view; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings is scheduled rather than
        // run inline in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags; the lock
            // matches the one the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; zeroing the flags is the only work that marks
            // the bindings as applied.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the field initializer runs before the constructor body, so the
     * constructor's invalidateAll then narrows it to 0x1L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
