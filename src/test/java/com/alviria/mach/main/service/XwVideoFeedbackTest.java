/*
 * Checks two things: the video page's feedback dialog, reached through the FeedbackService ARouter
 * route, and the home's feedback reply notice shown by TopAdHelper. The open helper passes a
 * callback that counts dismissals, so each test can assert the callback ran once. Clicks post work
 * to the main looper, which is idled before dialog state is read. HomeTestEnv supplies the server
 * whose received feedbacks are read. A fresh FragmentActivity hosts each test.
 */
package com.alviria.mach.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.main.view.XwVideoFeedbackDialog;
import com.module.suggestions.ui.activity.XwFeedbackDetailActivity;
import com.module.suggestions.util.XwConfigHelper;
import com.service.video.FeedbackService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import lib.weather.core.helper.TopAdHelper;

/** The video page's feedback dialog (FeedbackService) and the home's feedback reply notice. */
@RunWith(RobolectricTestRunner.class)
public class XwVideoFeedbackTest {
    private HomeTestEnv env;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        env.close();
    }

    /**
     * Returns the dialog the service just showed and fails if it is not showing. The cast requires
     * the service to show an XwVideoFeedbackDialog. The passed callback increments the given
     * counter each time it runs.
     */
    private XwVideoFeedbackDialog open(AtomicInteger dismissed) {
        ARouter.getInstance().navigation(FeedbackService.class).showFeedbackDialog(activity, dismissed::incrementAndGet);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (XwVideoFeedbackDialog) dialog;
    }

    @Test
    public void feedbackWithTickedProblemsAndTextReachesTheServer() throws Exception {
        AtomicInteger dismissed = new AtomicInteger();
        XwVideoFeedbackDialog dialog = open(dismissed);
        dialog.getBinding().check2.setChecked(true);
        dialog.getBinding().contentText.setText("  第二个视频一直在缓冲 ");
        dialog.getBinding().commitButton.performClick();
        // Idling runs the posted dismissal, so isShowing and the counter reflect the click.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed.get());
        // The upload completes after the click returns, so the test polls until the server has a
        // feedback before reading the first one.
        HomeTestEnv.waitFor(() -> !env.server.feedbacks().isEmpty());
        // The expected content is a fixed phrase ahead of the typed text, with the typed text's
        // outer spaces removed.
        assertEquals("播放卡顿。第二个视频一直在缓冲", env.server.feedbacks().get(0).get("content"));
    }

    @Test
    public void nothingTickedOrTypedKeepsTheDialogOpen() {
        AtomicInteger dismissed = new AtomicInteger();
        XwVideoFeedbackDialog dialog = open(dismissed);
        // Text made only of spaces counts as no text. With no box ticked, the commit is refused
        // and a toast is shown.
        dialog.getBinding().contentText.setText("   ");
        dialog.getBinding().commitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // the app's toasts show their text in its own toast view
        java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
        ShadowToast.getLatestToast().getView().findViewsWithText(shown, "请选择或输入您要反馈的问题", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        // Cancel closes the dialog and still runs the dismiss callback exactly once.
        dialog.getBinding().cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed.get());
    }

    @Test
    public void replyNoticeOpensTheRepliedFeedbackOnce() throws Exception {
        // A stored reply result of 3 makes the notice show. The same 3 is expected as the id extra
        // of the opened feedback.
        XwConfigHelper.INSTANCE.saveFeedbackReplyResult(3);
        FrameLayout slot = new FrameLayout(activity);
        new TopAdHelper(activity, slot).showFeedbackReply();
        assertEquals(1, slot.getChildCount());
        HomeTestEnv.allowNextClick();
        slot.getChildAt(0).findViewById(com.sun.moon.weather.R.id.feedback_reply_root).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(XwFeedbackDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("extra_ID", 0));
        // After the tap, the notice is removed from the slot and the stored reply value is back to
        // 0, so it opens only once.
        assertEquals(0, slot.getChildCount());
        assertEquals(0, XwConfigHelper.INSTANCE.getFeedbackReply());
    }
}
