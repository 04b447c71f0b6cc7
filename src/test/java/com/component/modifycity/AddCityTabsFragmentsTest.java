/*
 * Drives the add-city activity under Robolectric through its two ways of choosing a city. One is
 * tapping a hot city on the first page. The other is walking province, city and district on the
 * second page. Each path is checked by the chosen area code appearing in the city database and by
 * the activity finishing. Views are found by their visible text, and every tap first waits with
 * CitiesTestSupport.waitFor because the lists fill in after network answers.
 */
package com.component.modifycity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.component.modifycity.mvp.ui.activity.XwAddCityActivity;
import com.component.modifycity.service.XwDBSubDelegateService;
import com.component.modifycity.mvp.ui.fragment.XwAddCityFragment;
import com.jess.arms.base.BaseApplication;
import com.sun.moon.weather.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The add-city page's quick-add tab: the server's hot cities, a tap saves one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddCityTabsFragmentsTest {

    @Before
    public void setUp() throws Exception {
        CitiesTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void quickAddTapSavesTheCity() throws Exception {
        XwAddCityActivity activity = Robolectric.buildActivity(XwAddCityActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waits until the hot-city list shows a clickable 上海 entry, since find returns null before
        // the list is loaded.
        CitiesTestSupport.waitFor(() -> find(root, "上海") != null);
        find(root, "上海").performClick();
        // The database is queried straight after the click without waiting, so the save has to be
        // done by the time performClick returns.
        assertNotNull(XwDBSubDelegateService.getInstance().queryCityByAreaCode("310100"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stepByStepGoesDownToTheDistrictAndSavesIt() throws Exception {
        XwAddCityActivity activity = Robolectric.buildActivity(XwAddCityActivity.class).setup().get();
        // The add-city fragment sits in fragment_container, and page 1 of its pager holds the
        // step-by-step picker.
        XwAddCityFragment pages = (XwAddCityFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        pages.addCityViewPager.setCurrentItem(1);
        // Limits the search to the step page's view tree, so the same name shown elsewhere in the
        // activity is not matched.
        View root = pages.mStepFragment.getView();
        // Each tap loads the next level, so every name is waited for before it is clicked, and the
        // order province, city, district is required.
        for (String name : new String[]{"浙江省", "杭州", "西湖区"}) {
            CitiesTestSupport.waitFor(() -> find(root, name) != null);
            find(root, name).performClick();
        }
        // Unlike the quick-add case, finishing is awaited here rather than checked at once after
        // the last tap.
        CitiesTestSupport.waitFor(activity::isFinishing);
        assertEquals("西湖区", XwDBSubDelegateService.getInstance().queryCityByAreaCode("330106").getCityName());
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given text and that has a click listener. Plain labels with the same text are skipped, and
     * null comes back when nothing matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
