/*
 * Checks that the timing switch, bound to a VoiceSettingViewModel with type 1, starts unchecked
 * and that checking it updates the shared play status. A second, fresh view model then reports the
 * checked state, so the state is kept outside any one model instance.
 */
package com.module.voicebroadcast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import com.kyleduo.switchbutton.SwitchButton;
import com.module.voicebroadcast.databinding.XwVoiceSwitchTimingBindingImpl;
import com.sun.moon.weather.R;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import com.module.voicebroadcast.status.XwVoicePlayStatus;
import com.zalrilor.libary.TsCommonLibrary;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Voice settings: the timing switch writes the stored state that the next page reads. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSettingViewModelTest {

    @Before
    public void setUp() {
        // Runs before each test so the common library holds the Robolectric application before any
        // view or view model is built.
        TsCommonLibrary.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void timingSwitchWritesTheStoredState() {
        SwitchButton view = (SwitchButton) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.xw_voice_switch_timing, null);
        // The binding is built directly on the inflated switch, with null passed as the data
        // binding component.
        XwVoiceSwitchTimingBindingImpl binding = new XwVoiceSwitchTimingBindingImpl(null, view);
        binding.setViewModel(new VoiceSettingViewModel());
        binding.setType(1);
        // Bindings are applied lazily, and executing them here pushes the view model's state onto
        // the switch before the first assertion.
        binding.executePendingBindings();
        assertFalse(view.isChecked());

        // No looper idling follows, so the write from the switch to the play status must happen
        // synchronously.
        view.setChecked(true);
        assertTrue(XwVoicePlayStatus.get().isTimingPlay());
        // A new view model is queried instead of the bound one, so the checked state must be read
        // back from stored state rather than from the model.
        assertTrue(new VoiceSettingViewModel().isLayoutPlayChecked(1));
    }
}
