/*
 * Drives the day-detail activity under Robolectric against a fresh HomeTestEnv. The tests check
 * that the pager opens on the requested date with that day's forecast and air-quality text, and
 * that the pager adapter reports the page in view. They also check that an ad row re-added by hour
 * data is announced to the RecyclerView, and that the header alpha reaches full after enough
 * scrolling. Each test follows a city, builds the activity with areaCode, cityName and date
 * extras, and then waits for the host fragment's page list before touching any page, because pages
 * are filled after setup returns.
 */
package com.alviria.mach.business.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15WeatherItemBean;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.holder.XwDetail15WeatherItemHolder;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.ui.fragment.XwWeatherDetailsFragment;
import com.alviria.mach.business.weatherdetail.mvp.ui.activity.XwEverydayDetailActivity;
import com.alviria.mach.business.weatherdetail.mvp.ui.activity.XwWeather15DetailFragment;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.D45WeatherX;
import com.sun.moon.weather.R;
import com.zalrilor.libary.utils.TsDisplayUtils;

import weather.module.base.utils.AqiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The 15-day detail, opened for a city and a day, pages through the days the server forecasts for it. */
@RunWith(RobolectricTestRunner.class)
public class XwWeather15DetailTest {
    /**
     * Built in setUp and closed in tearDown for every test, so followed cities and server state do
     * not carry over from one test to the next.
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

    /** The detail opened on tomorrow in Beijing, once its pages are built. */
    private XwWeather15DetailFragment openOnTomorrow() throws Exception {
        // Registers the city with the environment before launch, under the same area code that the
        // intent passes as its areaCode extra.
        env.follow("110100", "北京");
        // The date extra comes from LocalDate.toString, which is ISO yyyy-MM-dd, the same form the
        // tests later compare with getDateStr.
        Intent intent = new Intent(env.app, XwEverydayDetailActivity.class)
                .putExtra("areaCode", "110100").putExtra("cityName", "北京").putExtra("date", LocalDate.now().plusDays(1).toString());
        XwEverydayDetailActivity activity = Robolectric.buildActivity(XwEverydayDetailActivity.class, intent).setup().get();
        // Takes index 0 on the assumption that the detail fragment is the first one the support
        // manager holds; any other first fragment would make the cast throw.
        XwWeather15DetailFragment host = (XwWeather15DetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Pages are built after setup returns, so callers must wait until the host's fragment list
        // is non-empty before reading the pager or any page.
        HomeTestEnv.waitFor(() -> !host.fragments.isEmpty());
        return host;
    }

    @Test
    public void opensOnTheDayAskedWithItsForecast() throws Exception {
        env.follow("110100", "北京");
        String tomorrow = LocalDate.now().plusDays(1).toString();
        Intent intent = new Intent(env.app, XwEverydayDetailActivity.class)
                .putExtra("areaCode", "110100").putExtra("cityName", "北京").putExtra("date", tomorrow);
        XwEverydayDetailActivity activity = Robolectric.buildActivity(XwEverydayDetailActivity.class, intent).setup().get();
        XwWeather15DetailFragment host = (XwWeather15DetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        HomeTestEnv.waitFor(() -> !host.fragments.isEmpty());

        // The page count is expected to equal MAX_DAYS whichever date was asked for.
        assertEquals(XwWeather15DetailFragment.MAX_DAYS, host.pagerAdapter.getItemCount());
        // The pager's current item indexes both the days list and the fragments list, so one
        // position yields a day bean and the page that belongs to it.
        D45WeatherX shown = host.days.get(host.pager.getCurrentItem());
        assertEquals(tomorrow, shown.getDateStr());
        // The requested day is expected to carry the selected flag among the days.
        assertTrue(shown.isSelected());
        assertEquals("北京", host.titleView.getText().toString());
        XwWeatherDetailsFragment page = host.fragments.get(host.pager.getCurrentItem());
        // A page's content arrives later than the page itself, so the test waits for an adapter
        // and at least one laid-out child before it reads the items.
        HomeTestEnv.waitFor(() -> page.adapter != null && page.recyclerView.getChildCount() > 0);
        // Item 0 of a day page is the day bean, whose dayEntity holds the date the page was built
        // for.
        XwDetail15WeatherItemBean first = (XwDetail15WeatherItemBean) page.items.get(0);
        assertEquals(tomorrow, first.dayEntity.getDateStr());

        // the 24-hour chart stays behind its "watch an ad to unlock" mask: a tap reaches the ad stand-in, which unlocks nothing
        page.recyclerView.scrollToPosition(page.items.indexOf(page.adapter.getDetail15Hour24ItemBean()));
        HomeTestEnv.waitFor(() -> page.recyclerView.findViewById(R.id.days_15_detail_hour24_ad_mask) != null);
        View mask = page.recyclerView.findViewById(R.id.days_15_detail_hour24_ad_mask);
        assertEquals(View.VISIBLE, mask.getVisibility());
        mask.performClick();
        // Idling the main looper runs any work the click posted, so the visibility check sees its
        // outcome; the expected outcome is a mask that is still visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mask.getVisibility());
    }

    @Test
    public void theDayShowsItsAirQualityChip() throws Exception {
        env.follow("110100", "北京");
        Intent intent = new Intent(env.app, XwEverydayDetailActivity.class)
                .putExtra("areaCode", "110100").putExtra("cityName", "北京").putExtra("date", LocalDate.now().toString());
        XwEverydayDetailActivity activity = Robolectric.buildActivity(XwEverydayDetailActivity.class, intent).setup().get();
        XwWeather15DetailFragment host = (XwWeather15DetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        HomeTestEnv.waitFor(() -> !host.fragments.isEmpty());
        XwWeatherDetailsFragment page = host.fragments.get(host.pager.getCurrentItem());
        // Waits until the holder at position 0 exists, because the chip is checked on the bound
        // view and not on the bean.
        HomeTestEnv.waitFor(() -> page.adapter != null && page.recyclerView.findViewHolderForAdapterPosition(0) != null);

        XwDetail15WeatherItemBean day = (XwDetail15WeatherItemBean) page.items.get(0);
        // The expected text comes from AqiUtils applied to the day's own AQI value, so the test
        // follows whatever mapping AqiUtils uses; the non-empty check keeps it from passing on two
        // empty strings.
        String aqi = AqiUtils.getAqiText(day.dayEntity.getAqiValue());
        assertFalse(aqi.isEmpty());
        XwDetail15WeatherItemHolder top = (XwDetail15WeatherItemHolder) page.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, top.airAqi.getVisibility());
        assertEquals(aqi, top.airAqi.getText().toString());
    }

    @Test
    public void thePagerAdapterKnowsTheShownDay() throws Exception {
        XwWeather15DetailFragment host = openOnTomorrow();
        // Both accessors are checked by identity against the host's list:
        // getCurrentDetailsFragment for the starting page, and getCurrentFragment after the jump
        // to position 5.
        assertSame(host.fragments.get(host.pager.getCurrentItem()), host.pagerAdapter.getCurrentDetailsFragment());
        // Passing false turns off the smooth scroll, so the move is immediate and the next line
        // already sees position 5.
        host.pager.setCurrentItem(5, false);
        assertSame(host.fragments.get(5), host.pagerAdapter.getCurrentFragment());
    }

    @Test
    public void theAdRowThatHourDataPutsInIsToldToTheList() throws Exception {
        XwWeather15DetailFragment host = openOnTomorrow();
        XwWeatherDetailsFragment page = host.fragments.get(host.pager.getCurrentItem());
        // Waits until an ad row has appeared in the page's items.
        HomeTestEnv.waitFor(() -> page.items.stream().anyMatch(item -> item instanceof CommItemADBean));
        // the hour data comes again after the first ad row was taken out
        int ad = page.items.indexOf(page.adapter.getDetail15Hour24ItemBean()) + 1;
        page.items.remove(ad);
        page.adapter.notifyItemRemoved(ad);
        List<Integer> inserted = new ArrayList<>();
        // The observer is registered only after the manual removal, so the recorded list holds
        // only the insertions that show24HourData causes.
        page.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        page.show24HourData(page.adapter.getDetail15Hour24ItemBean().hourEntity);
        // Exactly one insert at the freed position is expected; a notifyDataSetChanged would call
        // onChanged, record nothing here and fail the test.
        assertEquals(List.of(ad), inserted);
    }

    @Test
    public void theScrollAlphaFollowsTheDistanceScrolled() throws Exception {
        XwWeather15DetailFragment host = openOnTomorrow();
        XwWeatherDetailsFragment page = host.fragments.get(host.pager.getCurrentItem());
        HomeTestEnv.waitFor(() -> page.adapter != null && page.recyclerView.getChildCount() > 0);
        // a slow scroll: twelve small steps of a tenth of the 134dp that make the alpha whole
        int step = TsDisplayUtils.dp2px(env.app, 134f) / 10;
        for (int i = 0; i < 12; i++) {
            page.recyclerView.scrollBy(0, step);
        }
        assertEquals(1f, page.getScrollAlpha(), 0.001f);
    }
}
