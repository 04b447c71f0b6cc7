/*
 * Tests the weather ranking module against data from HomeTestEnv, placed in the city with code
 * 110100. The ranking is reached through the routed service and its home card, through the
 * rankings tab with its nested temperature page, and directly through XwRankModel's temperature
 * and air-quality requests. Other tests push hand-made ranking data into the model's LiveData and
 * check how the AQI page, the AQI screen and a recycled AQI row react. The local waitFor idles the
 * main looper and sleeps in a loop until its condition holds or 20 seconds pass.
 */
package com.module.weatherlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.module.weatherlist.bean.XwCityEntity;
import com.module.weatherlist.bean.XwRankEntity;
import com.module.weatherlist.fragment.XwHomeWeatherListFragment;
import com.module.weatherlist.fragment.XwWeatherListTempFragment;
import com.module.weatherlist.fragment.XwWeatherListAqiFragment;
import com.module.weatherlist.activity.XwWeatherListAqiActivity;
import com.module.weatherlist.holder.XwTempHolder;
import com.module.weatherlist.holder.XwAqiHolder;
import com.module.weatherlist.bean.XwAqiBean;
import com.module.weatherlist.databinding.XwListItemAqiBinding;
import com.module.weatherlist.vm.XwRankModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.jess.arms.base.BaseApplication;

import java.util.List;
import java.util.function.BooleanSupplier;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.module.weatherlist.activity.WeatherListTempActivity;
import com.module.weatherlist.bean.XwTempBean;
import com.service.weatherlist.WeatherListService;
import com.sun.moon.weather.R;
import android.content.Intent;
import android.view.ViewGroup;

/** Rankings tab: the Xw tab with its temperature page, filled from the stand-in server's ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XwHomeWeatherListFragmentTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        // Each test starts in the city 110100, and the environment is closed after each test.
        env = new HomeTestEnv().inCity("110100");
    }

    @After
    public void tearDown() {
        env.close();
    }

    @Test
    public void serviceHandsOutTheTabAndTheCardOpensTheRankingScreen() throws Exception {
        WeatherListService service = ARouter.getInstance().navigation(WeatherListService.class);
        // The routed service must hand out the tab fragment class for the app.
        assertEquals(XwHomeWeatherListFragment.class, service.getFragmentClass(env.app));
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Clicking the low-temperature view on the service's home card must start the temperature
        // ranking screen.
        ViewGroup card = service.createItemView(home);
        card.findViewById(R.id.low_temp).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WeatherListTempActivity.class.getName(), started.getComponent().getClassName());
        WeatherListTempActivity screen = Robolectric.buildActivity(WeatherListTempActivity.class, started).setup().get();
        // The ranking loads asynchronously, so the adapter is polled until it has rows.
        waitFor(() -> screen.rankAdapter.getItemCount() > 0);
        // the low ranking: the coldest city first
        XwTempBean first = (XwTempBean) screen.rankItems.get(1);
        assertEquals(screen.binding.lowCityname.getText().toString(), first.getCityEntity().getAreaName());
    }

    @Test
    public void tabShowsTemperatureRankingOfTheCurrentCity() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the tab synchronously, so its child fragments can be searched straight
        // away.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new XwHomeWeatherListFragment()).commitNow();
        // Polls until the nested temperature page has its binding and its list has rows, since
        // tempPage returns null before then.
        waitFor(() -> tempPage(activity) != null && tempPage(activity).binding.recyclerView.getAdapter().getItemCount() > 0);
        XwWeatherListTempFragment page = tempPage(activity);
        // first row: the current city, flagged; the header names the hottest and coldest cities
        assertTrue(page.rankAdapter.getItemCount() > 1);
        assertTrue(page.binding.highTemp.getText().toString().endsWith("°"));
        assertEquals(View.VISIBLE, page.binding.highCityName.getVisibility());
        assertTrue(page.binding.highCityName.getText().length() > 0);
        // every city's row shows, the current one only carries the marker
        RecyclerView list = page.binding.recyclerView;
        // Measures and lays out the list at exactly 1080 by 4000 pixels so rows get attached and
        // can be counted, because an unlaid list has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // Only temperature rows with a visible area name are counted, and other holder types
            // are skipped.
            if (holder instanceof XwTempHolder && ((XwTempHolder) holder).binding.areaName.isShown()) {
                shown++;
            }
        }
        // More than one visible city row rules out a list that shows only the current city.
        assertTrue(shown > 1);
    }

    @Test
    public void coldestFirstWhenLowRankingAsked() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XwRankModel model = new androidx.lifecycle.ViewModelProvider(activity).get(XwRankModel.class);
        // With 2 as the second argument, the assertions below expect an ascending low-temperature
        // order.
        model.requestTempRank("110100", 2);
        waitFor(() -> model.getTempRankData().getValue() != null);
        XwRankEntity rank = model.getTempRankData().getValue();
        assertNotNull(rank.getCurrentCity());
        assertEquals("110100", rank.getCurrentCity().getAreaCode());
        // Each adjacent pair must be non-decreasing in minimum temperature, with ties allowed; for
        // example -5, -3, -3, 0 passes.
        for (int i = 1; i < rank.getCityList().size(); i++) {
            assertTrue(rank.getCityList().get(i - 1).getMinTemperature()
                    <= rank.getCityList().get(i).getMinTemperature());
        }
        // The ranking's min city must be the first entry of the list.
        assertEquals(rank.getCityList().get(0).getAreaName(), rank.getMinCity().getAreaName());
    }

    @Test
    public void airRankingHeaderNamesTheCleanestAndTheMostPollutedCity() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XwRankModel model = new androidx.lifecycle.ViewModelProvider(activity).get(XwRankModel.class);
        // Asks for the air ranking in ascending order, so the lowest AQI comes first.
        model.requestAqiRank("110100", "asc");
        waitFor(() -> model.getAqiRankData().getValue() != null);
        XwRankEntity rank = model.getAqiRankData().getValue();
        List<XwCityEntity> cities = rank.getCityList();
        // best air first; the header's good city is the lowest AQI, its bad city the highest
        assertEquals(cities.get(0).getAvgAirQuality(), rank.getMinCity().getAvgAirQuality());
        assertEquals(cities.get(cities.size() - 1).getAvgAirQuality(), rank.getMaxCity().getAvgAirQuality());
        // The strict inequality also requires the served data to hold at least two cities with
        // different AQI values.
        assertTrue(rank.getMinCity().getAvgAirQuality() < rank.getMaxCity().getAvgAirQuality());
    }

    @Test
    public void airRankingWithoutCleanestOrWorstCityKeepsTheHeaderAndFillsTheList() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The AQI page is created by its factory and loads once before its data is replaced.
        XwWeatherListAqiFragment page = XwWeatherListAqiFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        waitFor(() -> page.rankAdapter.getItemCount() > 0);
        // Keeps the header's good-city name from the full ranking for comparison after the update.
        String good = page.binding.goodCityName.getText().toString();
        XwRankEntity rank = new XwRankEntity();
        // This ranking holds only the first two cities in a copied list and sets no min or max
        // city.
        rank.cityList = new java.util.ArrayList<>(page.rankModel.getAqiRankData().getValue().getCityList().subList(0, 2));
        ((androidx.lifecycle.MutableLiveData<XwRankEntity>) page.rankModel.getAqiRankData()).setValue(rank);
        assertEquals(2, page.rankAdapter.getItemCount());
        // The list shrinks to two rows while the header keeps its earlier good-city name.
        assertEquals(good, page.binding.goodCityName.getText().toString());

        // The standalone AQI screen is given the same partial ranking after its own first load.
        XwWeatherListAqiActivity screen = Robolectric.buildActivity(XwWeatherListAqiActivity.class).setup().get();
        waitFor(() -> screen.rankAdapter.getItemCount() > 0);
        ((androidx.lifecycle.MutableLiveData<XwRankEntity>) screen.rankModel.getAqiRankData()).setValue(rank);
        assertEquals(2, screen.rankAdapter.getItemCount());
    }

    @Test
    public void recycledAirRowOfACityWithoutAirQualityShowsNoOtherCitysValue() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XwRankModel model = new androidx.lifecycle.ViewModelProvider(activity).get(XwRankModel.class);
        model.requestAqiRank("110100", "asc");
        waitFor(() -> model.getAqiRankData().getValue() != null);
        XwCityEntity measured = model.getAqiRankData().getValue().getCityList().get(0);
        XwAqiHolder row = new XwAqiHolder(XwListItemAqiBinding.inflate(android.view.LayoutInflater.from(activity)));
        row.bindData(new XwAqiBean(measured, false), null);
        // The AQI text is the intValue of the city's average air quality, so it has no fractional
        // part.
        assertEquals(String.valueOf(measured.getAvgAirQuality().intValue()), row.binding.aqiText.getText().toString());
        // the row is reused for a city the server has no air quality for
        XwCityEntity unmeasured = new XwCityEntity();
        unmeasured.areaName = "无数据";
        unmeasured.province = "某省";
        unmeasured.rankIdx = 9;
        row.bindData(new XwAqiBean(unmeasured, false), null);
        // Both texts must be cleared rather than keep the previous city's values.
        assertEquals("", row.binding.aqiText.getText().toString());
        assertEquals("", row.binding.descText.getText().toString());
    }

    /**
     * Searches the tab's child fragments for the temperature page, taking the tab as the
     * activity's first fragment. A page whose binding is still null is skipped, and null is
     * returned while none is ready.
     */
    private static XwWeatherListTempFragment tempPage(FragmentActivity activity) {
        XwHomeWeatherListFragment tab = (XwHomeWeatherListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof XwWeatherListTempFragment && ((XwWeatherListTempFragment) f).binding != null) {
                return (XwWeatherListTempFragment) f;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Idling runs queued main-thread work, and the short sleep lets background threads deliver
        // their results.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks once more after the loop so that a timeout fails with this message.
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
