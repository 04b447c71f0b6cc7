/*
 * Binds the voice settings screen to a VoiceSettingViewModel. It wires three click targets, four
 * included switch layouts and two LiveData flags. setViewModel, invalidateAll and onFieldChange
 * each set bits in mDirtyFlags and schedule a rebind. executeBindings later takes and clears those
 * bits under the object lock and pushes only the affected values into the included bindings.
 * Clicks on the back image, the play-time row and view slot 6 go through numbered OnClickListener
 * callbacks into _internalCallbackOnClick, which forwards them to the view model when one is set.
 * The included bindings are kept in step for invalidation, pending state, lifecycle owner and
 * execution.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.voice.broadcast.BR;
import com.module.voicebroadcast.generated.callback.OnClickListener;
import com.module.voicebroadcast.mvp.ui.vm.Checked;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import com.sun.moon.weather.R;

/**
 * 语音设置页 viewbinding
 */
public class XwActivityVoiceSettingBindingImpl extends XwActivityVoiceSettingBinding implements OnClickListener.Listener {

    /**
     * Records which container views hold included layouts and the binding slot each include
     * occupies; mapBindings reads it when the root is mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 11 to 22, for views located by id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView6;
    /**
     * Click callbacks numbered 1 to 3; the number is the sourceId later passed to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Bit set of pending changes. Bits 0x1 to 0x8 mark the four included bindings, 0x10 and 0x20
     * the everyDay and everyTime LiveData, 0x40 the view model and 0x80 a full rebind. Starting at
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        // 23 slots, one per mapped view or include, matching the count later passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The view in slot 2 contains one switch-timing layout, whose binding is stored in slot 7.
        sIncludes.setIncludes(2, new String[]{"xw_voice_switch_timing"}, new int[]{7}, new int[]{R.layout.xw_voice_switch_timing});
        // Slot 3 holds two remind-switch layouts, stored in slots 8 and 9 in that order.
        sIncludes.setIncludes(3, new String[]{"xw_voice_remind_switch", "xw_voice_remind_switch"},
                new int[]{8, 9}, new int[]{R.layout.xw_voice_remind_switch, R.layout.xw_voice_remind_switch});
        // Slot 4 holds a second switch-timing layout, stored in slot 10.
        sIncludes.setIncludes(4, new String[]{"xw_voice_switch_timing"}, new int[]{10}, new int[]{R.layout.xw_voice_switch_timing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 11);
        sViewsWithIds.put(R.id.textAutoPlayTitle, 12);
        sViewsWithIds.put(R.id.textTitleEveryDay, 13);
        sViewsWithIds.put(R.id.viewDividerEveryDay, 14);
        sViewsWithIds.put(R.id.textTitleEveryTime, 15);
        sViewsWithIds.put(R.id.textTimingPlayTitle, 16);
        sViewsWithIds.put(R.id.layoutVoiceTiming, 17);
        sViewsWithIds.put(R.id.textTitlePlayTime, 18);
        sViewsWithIds.put(R.id.textPlayTime, 19);
        sViewsWithIds.put(R.id.viewDividerPlayTime, 20);
        sViewsWithIds.put(R.id.textTitleRepeat, 21);
        sViewsWithIds.put(R.id.textRepeatTime, 22);
    }

    public XwActivityVoiceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 23-element array indexed by slot, which
        // the other constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public XwActivityVoiceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of locally observed fields, matching localFieldId cases 0 to 5 in
        // onFieldChange. Each cast below must follow the slot numbers set in the static block.
        super(bindingComponent, root, 6
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[17]
                , (XwVoiceRemindSwitchBinding) bindings[8]
                , (XwVoiceRemindSwitchBinding) bindings[9]
                , (XwVoiceSwitchTimingBinding) bindings[7]
                , (XwVoiceSwitchTimingBinding) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (View) bindings[14]
                , (View) bindings[20]
        );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.imageBack.setTag(null);
        this.layoutAutoPlaySwitch.setTag(null);
        this.layoutRemindSwitch.setTag(null);
        this.layoutPlayTime.setTag(null);
        this.layoutTimingPlaySwitch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Leaves bit 0x80 set, so the first executeBindings attaches the listeners and fixed
        // values.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any other pending bits are replaced. That is enough because 0x80
     * passes every mask in executeBindings (0xf0, 0xd0, 0xe0, 0x80, 0xc0), so every value is
     * re-read. It then invalidates each include and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        switchAutoPlay.invalidateAll();
        remindEveryDay.invalidateAll();
        remindEveryTime.invalidateAll();
        switchTimingPlay.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any included binding still has work. The local check takes the same
     * lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchAutoPlay.hasPendingBindings()) {
            return true;
        }
        if (remindEveryDay.hasPendingBindings()) {
            return true;
        }
        if (remindEveryTime.hasPendingBindings()) {
            return true;
        }
        if (switchTimingPlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * does not belong to this layout. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VoiceSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. With a null view model, executeBindings passes null to the includes and
     * registers null for both LiveData slots, dropping their observers.
     */
    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner to the includes too, so the LiveData they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        switchAutoPlay.setLifecycleOwner(lifecycleOwner);
        remindEveryDay.setLifecycleOwner(lifecycleOwner);
        remindEveryTime.setLifecycleOwner(lifecycleOwner);
        switchTimingPlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the dirty bit to set, and a true return tells the caller a rebind is
     * needed. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEveryDaySwitchChanged((XwVoiceRemindSwitchBinding) object, fieldId);
            case 1:
                return onPlayTimingChanged((XwVoiceSwitchTimingBinding) object, fieldId);
            case 2:
                return onRepeatTimingChanged((XwVoiceSwitchTimingBinding) object, fieldId);
            case 3:
                return onEveryTimeSwitchChanged((XwVoiceRemindSwitchBinding) object, fieldId);
            case 4:
                return onEveryDayCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onEveryTimeCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1; changes to single properties are ignored
     * and return false.
     */
    private boolean onEveryDaySwitchChanged(XwVoiceRemindSwitchBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 for field id 1 on a whole-object change only.
     */
    private boolean onPlayTimingChanged(XwVoiceSwitchTimingBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onRepeatTimingChanged(XwVoiceSwitchTimingBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onEveryTimeSwitchChanged(XwVoiceRemindSwitchBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 means the everyDay LiveData emitted; it is registered under id 4 in
     * executeBindings.
     */
    private boolean onEveryDayCheckedChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 means the everyTime LiveData emitted; it is registered under id 5.
     */
    private boolean onEveryTimeCheckedChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives while binding runs
     * is kept for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> everyTimeChecked = null;
        LiveData<Boolean> everyDayChecked = null;
        Boolean everyTimeCheckedGetValue = null;
        VoiceSettingViewModel viewModel = this.viewModel;
        Boolean everyDayCheckedGetValue = null;

        // 0xf0 covers bits 0x10 to 0x80, any of which can change the LiveData values read below.
        if ((dirtyFlags & 0xf0L) != 0) {


            // 0xd0 covers a full rebind, a new view model or an everyDay emission. For example, an
            // emission sets only 0x10, so this branch runs while the 0xe0 branch is skipped and
            // everyTime is not re-read.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.everyDayChecked
                    everyDayChecked = viewModel.getEveryDayChecked();
                }
                // Registers an observer under id 4 so later emissions reach onFieldChange. Passing
                // null when there is no view model drops the previous observer.
                updateLiveDataRegistration(4, everyDayChecked);


                if (everyDayChecked != null) {
                    // read viewModel.everyDayChecked.getValue()
                    everyDayCheckedGetValue = everyDayChecked.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.everyTimeChecked
                    everyTimeChecked = viewModel.getEveryTimeChecked();
                }
                // Same registration for everyTime under id 5.
                updateLiveDataRegistration(5, everyTimeChecked);


                if (everyTimeChecked != null) {
                    // read viewModel.everyTimeChecked.getValue()
                    everyTimeCheckedGetValue = everyTimeChecked.getValue();
                }
            }
        }
        // Listeners and fixed arguments are applied only on a full rebind; setViewModel alone
        // (0x40) does not reapply them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageBack.setOnClickListener(mCallback1);
            this.layoutPlayTime.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            // Fixed arguments: each remind-switch include gets its Checked constant, and each
            // switch-timing include gets type 0 or 1.
            remindEveryDay.setChecked(Checked.EveryDay);
            remindEveryTime.setChecked(Checked.EveryTime);
            switchAutoPlay.setType(Integer.valueOf(0));
            switchTimingPlay.setType(Integer.valueOf(1));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Receives null when there is no view model or the LiveData holds no value yet.
            remindEveryDay.setRemindEnabled(everyDayCheckedGetValue);
        }
        // 0xc0 covers a full rebind or a new view model; the same instance reaches all four
        // includes.
        if ((dirtyFlags & 0xc0L) != 0) {

            remindEveryDay.setViewModel(viewModel);
            remindEveryTime.setViewModel(viewModel);
            switchAutoPlay.setViewModel(viewModel);
            switchTimingPlay.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            remindEveryTime.setRemindEnabled(everyTimeCheckedGetValue);
        }
        // Runs each include's pending work immediately, so the includes update in the same pass as
        // this layout.
        executeBindingsOn(switchAutoPlay);
        executeBindingsOn(remindEveryDay);
        executeBindingsOn(remindEveryTime);
        executeBindingsOn(switchTimingPlay);
    }

    /**
     * viewModel is read once into a local, so a concurrent setViewModel cannot change it between
     * the null check and the call. sourceId 1 is the back image, 2 the play-time row and 3 view
     * slot 6. With no view model, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        VoiceSettingViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.pageFinish();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayTimeClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSetRepeatTimeClick();
                }
                break;
            }
        }
    }
}
