package com.module.voicebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import com.kyleduo.switchbutton.SwitchButton;
import com.module.voicebroadcast.databinding.XwVoiceSwitchTimingBindingImpl;
import com.module.voicebroadcast.dialog.TimeEntity;
import com.sun.moon.weather.R;
import com.module.voicebroadcast.mvp.ui.vm.Checked;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import com.module.voicebroadcast.status.XwVoicePlayStatus;
import com.zalrilor.libary.TsCommonLibrary;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Voice settings: switches, remind choice, play time and repeat days outlive the page; the timing tip shows once. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSettingViewModelTest {

    @Before
    public void setUp() {
        TsCommonLibrary.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void settingsAreKeptForTheNextPage() {
        VoiceSettingViewModel first = new VoiceSettingViewModel();
        assertFalse(first.isLayoutPlayChecked(0));
        assertTrue(first.getEveryDayChecked().getValue());

        first.onTimeChecked(true, 0);
        first.onTimeChecked(true, 1);
        first.onChecked(Checked.EveryTime, false);
        XwVoicePlayStatus.get().setPlayVoiceTime("18:30");
        XwVoicePlayStatus.get().setRepeatTime(Arrays.asList(new TimeEntity(0, "一", true), new TimeEntity(4, "五", true)));

        VoiceSettingViewModel next = new VoiceSettingViewModel();
        assertTrue(next.isLayoutPlayChecked(0));
        assertTrue(next.getTimingPlayChecked().getValue());
        assertFalse(next.getEveryDayChecked().getValue());
        assertTrue(next.getEveryTimeChecked().getValue());
        assertEquals("18:30", next.getVoicePlayTime().getValue());
        assertEquals(4, next.getVoiceRepeatPlayTime().getValue().get(1).getIndex());
    }

    @Test
    public void timingTipShowsUntilMarkedShown() {
        VoiceSettingViewModel viewModel = new VoiceSettingViewModel();
        viewModel.showTimingDialog();
        assertTrue(viewModel.getShowTimingTipsDialog().getValue());

        XwVoicePlayStatus.get().showTimingDialogFinish();
        VoiceSettingViewModel again = new VoiceSettingViewModel();
        again.showTimingDialog();
        assertFalse(again.getShowTimingTipsDialog().getValue());
    }

    @Test
    public void timingSwitchWritesTheStoredState() {
        SwitchButton view = (SwitchButton) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.xw_voice_switch_timing, null);
        XwVoiceSwitchTimingBindingImpl binding = new XwVoiceSwitchTimingBindingImpl(null, view);
        binding.setViewModel(new VoiceSettingViewModel());
        binding.setType(1);
        binding.executePendingBindings();
        assertFalse(view.isChecked());

        view.setChecked(true);
        assertTrue(XwVoicePlayStatus.get().isTimingPlay());
        assertTrue(new VoiceSettingViewModel().isLayoutPlayChecked(1));
    }
}
