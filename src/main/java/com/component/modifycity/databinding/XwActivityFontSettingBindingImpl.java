/*
 * Concrete binding for the font-setting screen. It maps the layout's views into fields, keeps
 * dirty bits for the view model and the big-font flag, and in executeBindings pushes the flag into
 * the two radio buttons and wires clicks on the two text views. Clicks return through
 * _internalCallbackOnClick, which forwards them to whichever view model is set at the moment of
 * the click. Setters only mark bits and request a rebind; the views change later, when
 * executeBindings runs.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.component.modifycity.BR;
import com.component.modifycity.generated.callback.OnClickListener;
import com.component.modifycity.mvp.viewmode.XwFontSettingViewModel;
import com.sun.moon.weather.R;

public class XwActivityFontSettingBindingImpl extends XwActivityFontSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views that have ids but no binding expressions, each with its slot in the
        // bindings array; slots 5 and 6 match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_font_size, 5);
        sViewsWithIds.put(R.id.layout_button_select, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /** 0x1 viewModel, 0x2 checkedBigFont, 0x4 a full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public XwActivityFontSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two text views, two radio buttons, the image and the radio group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private XwActivityFontSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (ImageView) bindings[5]
            , (RadioGroup) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.buttonSelectBig.setTag(null);
        this.buttonSelectNormal.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Each listener carries its source id, 1 or 2, which _internalCallbackOnClick switches on.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first pass sets both the checked state and the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone; executeBindings treats 0x4 as covering both the radio state
                // (mask 0x6) and the listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((XwFontSettingViewModel) variable);
        }
        else if (BR.checkedBigFont == variableId) {
            setCheckedBigFont((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1. executeBindings tests no mask that contains 0x1, so this
     * changes nothing on screen; the click handlers read mViewModel when a click arrives.
     */
    public void setViewModel(@Nullable XwFontSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass rechecks both radio buttons.
     */
    public void setCheckedBigFont(@Nullable Boolean CheckedBigFont) {
        this.mCheckedBigFont = CheckedBigFont;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkedBigFont);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, so a setter called during this pass
            // sets fresh bits for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckedBigFont = false;
        Boolean checkedBigFont = mCheckedBigFont;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckedBigFontBooleanFalseBooleanTrue = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns null into false. TRUE gives big checked and normal unchecked;
                // FALSE or null gives the reverse, so exactly one button is checked.
                androidxDatabindingViewDataBindingSafeUnboxCheckedBigFont = ViewDataBinding.safeUnbox(checkedBigFont);
                androidxDatabindingViewDataBindingSafeUnboxCheckedBigFontBooleanFalseBooleanTrue = !androidxDatabindingViewDataBindingSafeUnboxCheckedBigFont;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.buttonSelectBig, androidxDatabindingViewDataBindingSafeUnboxCheckedBigFont);
            CompoundButtonBindingAdapter.setChecked(this.buttonSelectNormal, androidxDatabindingViewDataBindingSafeUnboxCheckedBigFontBooleanFalseBooleanTrue);
        }
        // Listeners are set only on a full rebind, because they never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    /**
     * Reads mViewModel at click time. Source 1 closes the page and source 2 confirms; with no
     * model set, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                XwFontSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPageFinish();
                }
                break;
            }
            case 2: {
                XwFontSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }
}
