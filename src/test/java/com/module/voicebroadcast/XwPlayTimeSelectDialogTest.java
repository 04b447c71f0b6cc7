/*
 * Drives the play-time picker dialog in a bare Robolectric activity. One test opens it at a preset
 * time and confirms, and the other opens it with no time and cancels. Each test captures the
 * callback's argument in a one-element array, then checks both that value and that the dialog has
 * closed.
 */
package com.module.voicebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.module.voicebroadcast.dialog.XwPlayTimeSelectDialog;
import com.sun.moon.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** The play-time picker: hour and minute wheels only, starting at the given time; confirm hands back the time, cancel nothing. */
@RunWith(RobolectricTestRunner.class)
public class XwPlayTimeSelectDialogTest {

    @Test
    public void presetTimeIsConfirmed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda write the picked time back, and it stays null unless
        // the callback runs.
        String[] picked = new String[1];
        XwPlayTimeSelectDialog dialog = new XwPlayTimeSelectDialog(activity, "18:30", time -> {
            picked[0] = time;
            // The callback is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        dialog.show();
        WheelView hour = (WheelView) dialog.getView(R.id.hour);
        assertEquals(View.VISIBLE, hour.getVisibility());
        // For the preset "18:30" the hour wheel's current index equals the hour, 18, so its items
        // must start at hour 0.
        assertEquals(18, hour.getCurrentItem());
        assertEquals(View.GONE, dialog.getView(R.id.year).getVisibility());

        // Confirming with no wheel moved must hand back exactly the preset string and close the
        // dialog.
        dialog.getView(R.id.textConfirm).performClick();
        assertEquals("18:30", picked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelHandsBackNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] picked = new String[1];
        // A null preset time must still let the dialog open and show.
        XwPlayTimeSelectDialog dialog = new XwPlayTimeSelectDialog(activity, null, time -> {
            picked[0] = time;
            return Unit.INSTANCE;
        });
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.getView(R.id.textCancel).performClick();
        // Cancel must not invoke the callback, so the slot keeps its initial null.
        assertEquals(null, picked[0]);
        assertFalse(dialog.isShowing());
    }
}
