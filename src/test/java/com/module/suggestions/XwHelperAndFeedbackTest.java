/*
 * Checks the help and feedback screens against the test server. saveFeedback posts one feedback
 * entry straight to the server's save endpoint, and the tests then open the screens and wait for
 * them to show it. One test checks that the empty view goes away after a reload. The other follows
 * the whole path: from the service call that starts the help page, through the title's right text
 * that opens the list, to a row tap that opens the detail for that entry's id.
 */
package com.module.suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.comm.widget.title.CommonTitleLayout;
import com.module.suggestions.ui.activity.XwFeedbackDetailActivity;
import com.module.suggestions.ui.activity.XwFeedbackListActivity;
import com.module.suggestions.ui.activity.XwHelperAndFeedbackActivity;
import com.service.feedback.HelperFeedbackService;
import com.sun.moon.weather.R;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Help and feedback, opened through HelperFeedbackService: common questions, my feedback and its thread. */
@RunWith(RobolectricTestRunner.class)
public class XwHelperAndFeedbackTest {
    /**
     * Provides the server and the application; closed after each test so saved feedback does not
     * carry over.
     */
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
        env.close();
    }

    /**
     * Measures and lays the list out at an exact 1080 by 1920, so the RecyclerView creates its
     * child rows and getChildAt(0) has a row to return.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Posts one JSON entry directly to the server; the response is closed unread. The server then
     * holds one feedback, which the detail test finds under id 1.
     */
    private void saveFeedback() throws Exception {
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), "{\"content\":\"雷达图加载太慢了\"}");
        new OkHttpClient().newCall(new Request.Builder().url(env.server.baseUrl() + "/weatapi/refa/feedback/save")
                .post(json).build()).execute().close();
    }

    @Test
    public void emptyViewGoesWhenAReloadBringsFeedback() throws Exception {
        ActivityController<XwFeedbackListActivity> controller = Robolectric.buildActivity(XwFeedbackListActivity.class).setup();
        XwFeedbackListActivity list = controller.get();
        View noData = list.findViewById(R.id.feedback_list_nodata);
        // Nothing is saved yet, so the first load must end in the no-data view.
        HomeTestEnv.waitFor(() -> noData.getVisibility() == View.VISIBLE);
        saveFeedback();
        // Pause then resume must make the list load again; the new item only appears if loading
        // runs on resume.
        controller.pause().resume();
        RecyclerView items = list.findViewById(R.id.feedback_list_recyclerview);
        HomeTestEnv.waitFor(() -> items.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, noData.getVisibility());
    }

    @Test
    public void myFeedbackListsWhatTheServerHolds() throws Exception {
        // Saved before any screen opens, so the list's first load already returns the entry.
        saveFeedback();

        FragmentActivity settings = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Goes through the ARouter-resolved service as a calling screen would, and the Intent it
        // starts is captured from the host activity's shadow.
        ARouter.getInstance().navigation(HelperFeedbackService.class).turnToHelperFeedbackPage(settings);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        XwHelperAndFeedbackActivity help = Robolectric.buildActivity(XwHelperAndFeedbackActivity.class, intent).setup().get();
        RecyclerView questions = help.findViewById(R.id.feedback_recyclerview);
        // The help page loads three common questions, and its feedback container holds exactly one
        // child view.
        HomeTestEnv.waitFor(() -> questions.getAdapter().getItemCount() == 3);
        assertEquals(1, ((FrameLayout) help.findViewById(R.id.feedback_view)).getChildCount());

        ((CommonTitleLayout) help.findViewById(R.id.feedback_title)).getRightTv().performClick();
        XwFeedbackListActivity list = Robolectric.buildActivity(XwFeedbackListActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        RecyclerView items = list.findViewById(R.id.feedback_list_recyclerview);
        HomeTestEnv.waitFor(() -> items.getAdapter().getItemCount() == 1);
        layout(items);
        View row = items.getChildAt(0);
        assertEquals("雷达图加载太慢了", ((TextView) row.findViewById(R.id.item_feedback_content)).getText().toString());
        // A new entry's status text must equal the feedback_status_doing string.
        assertEquals(list.getString(R.string.feedback_status_doing), ((TextView) row.findViewById(R.id.item_feedback_status)).getText().toString());

        HomeTestEnv.allowNextClick();
        row.findViewById(R.id.item_feedback_root).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        // The row passes the entry's id under EXTRA_ID; the default of 0 would mean no id was
        // sent.
        assertEquals(1, detailIntent.getIntExtra(XwFeedbackDetailActivity.Companion.getEXTRA_ID(), 0));
        XwFeedbackDetailActivity detail = Robolectric.buildActivity(XwFeedbackDetailActivity.class, detailIntent).setup().get();
        TextView content = detail.findViewById(R.id.feedback_detail_content);
        // The detail text is loaded from the server, so the check waits until it is non-empty.
        HomeTestEnv.waitFor(() -> content.getText().length() > 0);
        assertEquals("雷达图加载太慢了", content.getText().toString());
        assertTrue(detail.findViewById(R.id.feedback_detail_tip_view).getVisibility() == View.VISIBLE);
    }
}
