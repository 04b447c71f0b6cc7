/*
 * Drives XwAnglingSiteActivity in area 110100 through HomeTestEnv. The page loads the city's
 * spots, and the tests lay out its RecyclerView by hand to read the bound views. Other tests push
 * a hand-built XwAnglingSiteBean through setAnglingSiteData to cover a spot without days and an
 * empty fish_farm list. The remaining tests rebind the adapter and compare the day list with the
 * day pager's count, recreate a day fragment to check its restored text, and switch to an unknown
 * area code to reach the error state.
 */
package com.module.fishing;

import static com.alviria.mach.HomeTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.mach.HomeTestEnv;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;
import com.jess.arms.base.BaseApplication;
import com.module.fishing.bean.XwAnglingSiteBean;
import com.module.fishing.mvp.adpater.XwAnglingSiteAdapter;
import com.module.fishing.mvp.ui.activity.XwAnglingSiteActivity;
import com.module.fishing.mvp.ui.fragment.XwAnglingSiteFragment;
import com.sun.moon.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Fishing spot page: the nearest spot of the city with its fishing index and days, from the stand-in server's fish_farm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XwAnglingSiteTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        // Every test starts in area 110100; unknownCityShowsTheErrorState overrides the code
        // afterwards.
        env = new HomeTestEnv().inCity("110100");
    }

    @After
    public void tearDown() {
        env.close();
    }

    /**
     * Opens with name extra 钓点; showsTheNearestSpotWithItsFishingIndex expects the middle title to
     * be replaced by the spot's name once data arrives.
     */
    private XwAnglingSiteActivity open() {
        Intent intent = new Intent(env.app, XwAnglingSiteActivity.class).putExtra("name", "钓点");
        return Robolectric.buildActivity(XwAnglingSiteActivity.class, intent).setup().get();
    }

    /**
     * Forces a measure and layout pass at 1080 by 4000 pixels, so the RecyclerView creates and
     * binds its item views before findViewById searches inside it.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void showsTheNearestSpotWithItsFishingIndex() throws Exception {
        XwAnglingSiteActivity page = open();
        RecyclerView list = page.findViewById(R.id.agriculture_recyclerview);
        // The adapter is attached once the data arrives, so its presence marks the end of loading.
        waitFor(() -> list.getAdapter() != null);
        layOut(list);
        TextView name = list.findViewById(R.id.txtName);
        assertEquals("十三陵水库", name.getText().toString());
        assertEquals("十三陵水库", page.getMiddleTitle());
        String index = ((TextView) list.findViewById(R.id.suitable)).getText().toString();
        // The text must look like 钓鱼指数 3 适宜钓鱼: a level from 1 to 5, a space, then a phrase ending
        // in 钓鱼. The message argument prints the actual text on failure.
        assertTrue(index, index.matches("钓鱼指数 [1-5] .*钓鱼"));
    }

    @Test
    public void aRebindKeepsOnePagePerDay() throws Exception {
        XwAnglingSiteActivity page = open();
        RecyclerView list = page.findViewById(R.id.agriculture_recyclerview);
        waitFor(() -> list.getAdapter() != null);
        layOut(list);
        XwAnglingSiteAdapter adapter = (XwAnglingSiteAdapter) list.getAdapter();
        // A partial rebind with a payload; after the next layout, the day pager's page count must
        // still equal the size of infoList.
        adapter.notifyItemChanged(0, "rebind");
        layOut(list);
        assertEquals(adapter.fiveDayHolder.infoList.size(), adapter.fiveDayHolder.infoAdapter.getItemCount());
    }

    @Test
    public void aSpotWithoutDaysStillShows() throws Exception {
        XwAnglingSiteActivity page = open();
        RecyclerView list = page.findViewById(R.id.agriculture_recyclerview);
        waitFor(() -> list.getAdapter() != null);
        // A spot with only a name and no day info, so binding must cope with absent forecast days.
        XwAnglingSiteBean.AnglingSiteBeanItem spot = new XwAnglingSiteBean.AnglingSiteBeanItem();
        spot.setName("无预报钓点");
        XwAnglingSiteBean answer = new XwAnglingSiteBean();
        answer.setFish_farm(new ArrayList<>(List.of(spot)));
        page.setAnglingSiteData(answer);
        layOut(list);
        assertEquals("无预报钓点", ((TextView) list.findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void aDayPageRecreatedKeepsItsDay() throws Exception {
        // A day with only its description set; after the rebuild, the anglingState view must show
        // that description.
        XwAnglingSiteBean.Info day = new XwAnglingSiteBean.Info();
        day.setDesc("适宜钓鱼");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, XwAnglingSiteFragment.Companion.newInstance(day), "day").commitNow();
        // a rotation: the page comes back through the fragment's default constructor
        controller.recreate();
        View page = controller.get().getSupportFragmentManager().findFragmentByTag("day").getView();
        assertEquals("适宜钓鱼", ((TextView) page.findViewById(R.id.anglingState)).getText().toString());
    }

    @Test
    public void noSpotShowsTheEmptyState() throws Exception {
        XwAnglingSiteActivity page = open();
        XwAnglingSiteBean none = new XwAnglingSiteBean();
        // An empty, non-null list, which must switch the status view to its empty state.
        none.setFish_farm(new ArrayList<>());
        page.setAnglingSiteData(none);
        assertEquals(StatusView.STATE_EMPTY, ((StatusView) page.findViewById(R.id.jkStatusView)).getState());
    }

    @Test
    public void unknownCityShowsTheErrorState() throws Exception {
        // Set after inCity and before open, so the page asks for an area code the server has no
        // data for, and the status view must end in the error state.
        OsCurrentCity.getInstance().setAreaCode("999999");
        XwAnglingSiteActivity page = open();
        StatusView status = page.findViewById(R.id.jkStatusView);
        waitFor(() -> status.getState() == StatusView.STATE_ERROR);
    }
}
