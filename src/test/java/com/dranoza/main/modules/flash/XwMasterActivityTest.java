/*
 * Tests XwMasterActivity's first-start agreement dialog under Robolectric. Agreeing makes
 * XtProtocolHelper.isAgreeProtocol() true and stops the dialog from coming back; refusing finishes
 * the activity and leaves the agreement unset.
 */
package com.dranoza.main.modules.flash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import android.app.AlertDialog;

import com.dranoza.main.modules.helper.XtProtocolHelper;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class XwMasterActivityTest {

    @Before
    public void freshInstall() {
        // the store outlives one test's application, so each test starts as a fresh install
        TsMmkvUtils.getInstance().putBoolean("user_click_protocol", false);
    }

    @Test
    public void firstStartShowsTheAgreementAndAgreeingStoresIt() {
        Robolectric.buildActivity(XwMasterActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(XtProtocolHelper.isAgreeProtocol());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper, so that the dismissal and the stored
        // answer have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(XtProtocolHelper.isAgreeProtocol());

        // a second start goes straight on, without the agreement
        Robolectric.buildActivity(XwMasterActivity.class).setup();
        // The latest dialog is still the first one, so building the activity again created no new
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingTheAgreementCloses() {
        XwMasterActivity activity = Robolectric.buildActivity(XwMasterActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs what the refusal posted before the activity's finishing state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Refusing does not record agreement, so the next start would show the dialog again.
        assertFalse(XtProtocolHelper.isAgreeProtocol());
    }
}
