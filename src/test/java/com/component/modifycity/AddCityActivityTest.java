/*
 * Drives XwAddCityActivity under Robolectric with BaseApplication. It covers opening the activity
 * by its ARouter route, searching a place by name and adding it, and what the back and locate
 * buttons do. CitiesTestSupport.start prepares the application before each test. The test
 * registers itself on the simple EventBus so onAdded records each AddAttentionDistrictEvent. It is
 * unregistered after each test so later events do not reach this instance.
 */
package com.component.modifycity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.modifycity.mvp.ui.activity.XwAddCityActivity;
import com.component.modifycity.service.XwDBSubDelegateService;
import com.jess.arms.base.BaseApplication;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.AddAttentionDistrictEvent;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** Add city, opened by its route: a place typed by name is found, its area code comes from the server, it is saved and the home pager is told. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddCityActivityTest {
    /**
     * Filled by onAdded with each added city's entity. The search test waits until it is not
     * empty.
     */
    private final List<AttentionCityEntity> added = new ArrayList<>();

    /**
     * The Subscriber annotation lets EventBus deliver AddAttentionDistrictEvent here while the
     * test is registered.
     */
    @Subscriber
    public void onAdded(AddAttentionDistrictEvent event) {
        added.add(event.getAttentionCityEntity());
    }

    @Before
    public void setUp() throws Exception {
        CitiesTestSupport.start(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void citySearchedByNameIsAdded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating by route only records the started intent on the application shadow. The
        // activity is then built from that intent, keeping its fragment_size extra of 0.
        ARouter.getInstance().build("/editModule/addCityActivity").withInt("fragment_size", 0).navigation(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        XwAddCityActivity activity = Robolectric.buildActivity(XwAddCityActivity.class, opened).setup().get();
        ((EditText) activity.findViewById(R.id.et_search_city_content)).setText("西湖");
        RecyclerView results = activity.findViewById(R.id.search_city_result_recycle);
        // Search results arrive after the text is set, so the test polls until the adapter holds
        // at least one item.
        CitiesTestSupport.waitFor(() -> results.getAdapter().getItemCount() > 0);
        // Measuring and laying out at 1080 by 1920 creates the first row's view so it can be
        // clicked.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 1920);
        results.getChildAt(0).findViewById(R.id.ll_search_result_scene_root).performClick();
        // Waits for the add event. The saved row is then looked up by the event's area code, and
        // the page is expected to be finishing.
        CitiesTestSupport.waitFor(() -> !added.isEmpty());

        AttentionCityEntity city = added.get(0);
        assertEquals("西湖风景名胜区", city.getCityName());
        assertNotNull(XwDBSubDelegateService.getInstance().queryCityByAreaCode(city.getAreaCode()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithNoCityShowsTheAddCityDialog() {
        XwAddCityActivity activity = Robolectric.buildActivity(XwAddCityActivity.class).setup().get();
        // On the first back press with no city followed, a dialog with a yes button is shown and
        // the page stays open.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.yes));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSecondBackWithinTwoSecondsClosesTheApp() {
        XwAddCityActivity activity = Robolectric.buildActivity(XwAddCityActivity.class).setup().get();
        activity.onBackPressed();
        // A second back press right after the first finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLocateButtonLocatesAndClosesThePage() throws Exception {
        XwAddCityActivity activity = Robolectric.buildActivity(XwAddCityActivity.class).setup().get();
        activity.findViewById(R.id.tv_click_location).performClick();
        // Locating completes after the click returns, so the test polls until the page is
        // finishing.
        CitiesTestSupport.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
