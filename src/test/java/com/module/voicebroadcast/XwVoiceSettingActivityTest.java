/*
 * Walks the voice settings page through turning on timed play, picking repeat days in a dialog and
 * reopening the page. A fresh activity is built after each change to prove the choices are stored
 * rather than held by the page. A final pass toggles the same two days again to show that they
 * clear. Dialogs are reached through ShadowDialog, and the main looper is idled after clicks so
 * posted work runs.
 */
package com.module.voicebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.module.voicebroadcast.mvp.ui.activity.XwVoiceSettingActivity;
import com.sun.moon.weather.R;
import com.zalrilor.libary.TsCommonLibrary;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The voice settings page: timed play and its repeat days are set on the page and shown again when it is opened anew. */
@RunWith(RobolectricTestRunner.class)
public class XwVoiceSettingActivityTest {

    @Before
    public void setUp() {
        TsCommonLibrary.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void timedPlayAndRepeatDaysSurviveReopening() {
        XwVoiceSettingActivity page = Robolectric.buildActivity(XwVoiceSettingActivity.class).setup().get();
        ((SwitchButton) ((ViewGroup) page.findViewById(R.id.textTimingPlayTitle).getParent()).getChildAt(1)).setChecked(true);
        // Runs posted work so the timing layout and the latest dialog are in place.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutVoiceTiming).getVisibility());
        // Closes the dialog that is showing after timed play is turned on, so later clicks reach
        // the page.
        ShadowDialog.getLatestDialog().dismiss();

        ((View) page.findViewById(R.id.textRepeatTime).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog repeat = ShadowDialog.getLatestDialog();
        RecyclerView days = repeat.findViewById(R.id.layoutRecyclerview);
        // Views inside a dialog are not laid out in a unit test, so measuring and laying out the
        // list creates day rows that can be clicked.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 1000);
        // Rows 0 and 4 are selected, which yields the label 周一、五 after confirming.
        days.getChildAt(0).performClick();
        days.getChildAt(4).performClick();
        repeat.findViewById(R.id.textConfirm).performClick();
        assertEquals("周一、五", ((TextView) page.findViewById(R.id.textRepeatTime)).getText().toString());

        // A new activity must show the same label and a visible timing layout, so both settings
        // have to come from stored state.
        XwVoiceSettingActivity reopened = Robolectric.buildActivity(XwVoiceSettingActivity.class).setup().get();
        assertEquals("周一、五", ((TextView) reopened.findViewById(R.id.textRepeatTime)).getText().toString());
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.layoutVoiceTiming).getVisibility());

        ((View) reopened.findViewById(R.id.textRepeatTime).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        repeat = ShadowDialog.getLatestDialog();
        days = repeat.findViewById(R.id.layoutRecyclerview);
        days.measure(0, 0);
        days.layout(0, 0, 1000, 1000);
        // Clicking the same two rows again unselects them, so after confirming, a new page shows
        // an empty label.
        days.getChildAt(0).performClick();
        days.getChildAt(4).performClick();
        repeat.findViewById(R.id.textConfirm).performClick();
        XwVoiceSettingActivity cleared = Robolectric.buildActivity(XwVoiceSettingActivity.class).setup().get();
        assertEquals("", ((TextView) cleared.findViewById(R.id.textRepeatTime)).getText().toString());
    }
}
