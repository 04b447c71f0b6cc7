/*
 * Drives the alert detail page under Robolectric against the server behind env.server, with the
 * device's clock held in a one-element array. setUp rebuilds the shared OsHttpManager so each app
 * request carries clock[0] as its timestamp header. alerts() then walks the summer days, moving
 * clock[0] along, until the server returns a non-empty alert list for area 110100. The page
 * therefore asks the server on the day the list was read, unless a test moves the clock. Each test
 * gets its alert from alerts() before opening the page, and reads the page back through its
 * ViewPager and its fragments list.
 */
package com.alviria.mach.business.alertDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.business.alertDetail.mvp.ui.activity.XwAlertWarnDetailActivity;
import com.comm.common_sdk.base.http.HttpConstants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.moon.weather.R;
import com.zalrilor.netlibrary.OsHttpManager;

import module.weather.app.push.entity.WarnWeatherPushEntity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;

/** The alert page opened from an alert push: it asks the server for the city's alerts and shows one page per alert. */
@RunWith(RobolectricTestRunner.class)
public class XwAlertWarnPagesTest {
    private HomeTestEnv env;
    /**
     * A one-element array lets the interceptor lambda, which captures the final field, read
     * whatever millisecond value alerts() or a test writes later. It holds 0 until alerts() sets
     * it.
     */
    private final long[] clock = new long[1];

    @Before
    public void setUp() throws Exception {
        // The environment is built before OsHttpManager is reconfigured below. clearInterceptors
        // runs before the clock interceptor is added, and both the default base URL and the
        // weatherMockService domain are set to the same weather URL.
        env = new HomeTestEnv();
        // the device's clock: the tests set the day they need
        OsHttpManager.getInstance().clearInterceptors()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("timestamp", String.valueOf(clock[0])).build()))
                .setDefaultBaseUrl(HttpConstants.ProdUrls.weatherUrl + "/")
                .addRequestDomain(HttpConstants.weatherMockService, HttpConstants.ProdUrls.weatherUrl + "/")
                .build();
    }

    @After
    public void tearDown() {
        env.close();
    }

    /** The alerts the server sends for Beijing on the first summer day that has any; the clock is set to that day. */
    private ArrayList<WarnWeatherPushEntity> alerts() throws Exception {
        OkHttpClient client = new OkHttpClient();
        // The search starts on 1 June of the current year. 92 days cover June (30), July (31) and
        // August (31), so the last day tried is 31 August.
        LocalDate day = LocalDate.of(LocalDate.now().getYear(), 6, 1);
        for (int i = 0; i < 92; i++, day = day.plusDays(1)) {
            // Noon in Asia/Shanghai is converted to epoch milliseconds. It is written to clock[0]
            // before each request, so the day the list is found on stays in clock[0] for the page
            // to use.
            clock[0] = day.atTime(12, 0).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
            // This plain OkHttpClient has no interceptors, so the request adds the same timestamp
            // header itself.
            Request request = new Request.Builder().url(env.server.baseUrl() + "/weatherdataapi/base/v1?areaCode=110100&keys=alert")
                    .header("timestamp", String.valueOf(clock[0])).build();
            try (Response response = client.newCall(request).execute()) {
                // Gson first reads the body as a tree to reach data. It then reads the alert
                // element into a typed list through the anonymous TypeToken subclass.
                JsonObject data = new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
                ArrayList<WarnWeatherPushEntity> list = new Gson().fromJson(data.get("alert"),
                        new TypeToken<ArrayList<WarnWeatherPushEntity>>() {}.getType());
                // An empty list moves on to the next day. The first non-empty list is returned
                // with clock[0] still on its day.
                if (!list.isEmpty()) {
                    return list;
                }
            }
        }
        // Reached only when all 92 days came back empty; the calling test fails.
        throw new AssertionError("no alert all summer");
    }

    /** Opens the page as a push opens it, with the pushed alert. */
    private XwAlertWarnDetailActivity openFromPush(WarnWeatherPushEntity pushed) {
        // The pushed alert is wrapped in a one-item list, the form launchFromPush takes.
        ArrayList<WarnWeatherPushEntity> list = new ArrayList<>();
        list.add(pushed);
        XwAlertWarnDetailActivity.launchFromPush(env.app, 0, list);
        // launchFromPush starts the activity from the application, so the intent is read from the
        // application's shadow. setup() then drives it through create, start and resume.
        Intent intent = shadowOf(env.app).getNextStartedActivity();
        return Robolectric.buildActivity(XwAlertWarnDetailActivity.class, intent).setup().get();
    }

    /**
     * Returns the text of a view inside the fragment on the pager's current page. requireView
     * throws if that fragment has no view yet, so callers wait for one first.
     */
    private static String shown(XwAlertWarnDetailActivity page, int id) {
        ViewPager pager = page.findViewById(R.id.alert_warn_detail_pager);
        return ((TextView) page.fragments.get(pager.getCurrentItem()).requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void pushedAlertOpensTheCityAlertsFromTheServer() throws Exception {
        ArrayList<WarnWeatherPushEntity> alerts = alerts();
        // The last alert is pushed so that the page must select the final page rather than the
        // first.
        WarnWeatherPushEntity pushed = alerts.get(alerts.size() - 1);
        XwAlertWarnDetailActivity page = openFromPush(pushed);
        ViewPager pager = page.findViewById(R.id.alert_warn_detail_pager);
        // Waits until the adapter is set, the fragments are filled and the current page's fragment
        // has a view, which is the state shown() needs.
        HomeTestEnv.waitFor(() -> pager.getAdapter() != null && !page.fragments.isEmpty() && page.fragments.get(pager.getCurrentItem()).getView() != null);

        // There is one page per server alert. With three alerts, the count is 3 and the current
        // item is 2.
        assertEquals(alerts.size(), pager.getAdapter().getCount());
        assertEquals(alerts.size() - 1, pager.getCurrentItem());
        assertEquals(pushed.title, shown(page, R.id.tv_alert_warn_title));
        assertEquals(pushed.content, shown(page, R.id.tv_alert_warn_content));
        assertEquals(pushed.cityName, ((TextView) page.findViewById(R.id.tv_alert_warn_detail_city_name)).getText().toString());
    }

    @Test
    public void alertNoLongerOnTheServerShowsAsLifted() throws Exception {
        WarnWeatherPushEntity pushed = alerts().get(0);
        // Forty days in milliseconds: 40 × 24 × 3600 × 1000 = 3,456,000,000. This exceeds the int
        // maximum of 2,147,483,647, so the 40L literal keeps the product in long.
        clock[0] += 40L * 24 * 3600 * 1000;
        // The suffix gives the pushed alert an id that is not among the ones alerts() returned.
        pushed.id = pushed.id + "-gone";
        XwAlertWarnDetailActivity page = openFromPush(pushed);
        ViewPager pager = page.findViewById(R.id.alert_warn_detail_pager);
        HomeTestEnv.waitFor(() -> pager.getAdapter() != null && !page.fragments.isEmpty() && page.fragments.get(0).getView() != null);

        // The unmatched pushed alert is shown alone on a single page, and that page's overdue
        // label must be visible.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(pushed.title, shown(page, R.id.tv_alert_warn_title));
        assertEquals(View.VISIBLE, page.fragments.get(0).requireView().findViewById(R.id.tv_alert_warn_overdue).getVisibility());
    }

    @Test
    public void alertOfTheLocatedCityOpenedByIdShowsTheLocationMark() throws Exception {
        WarnWeatherPushEntity alert = alerts().get(0);
        env.follow("110100", "北京", true);
        // The page is opened by a plain intent rather than by push. The area code and the alert id
        // are extras, and no alert list is passed.
        Intent intent = new Intent(env.app, XwAlertWarnDetailActivity.class).putExtra("from", 2)
                .putExtra(XwAlertWarnDetailActivity.KEY_AREA_CODE, "110100").putExtra("currentAlertId", alert.id);
        XwAlertWarnDetailActivity page = Robolectric.buildActivity(XwAlertWarnDetailActivity.class, intent).setup().get();
        ViewPager pager = page.findViewById(R.id.alert_warn_detail_pager);
        HomeTestEnv.waitFor(() -> pager.getAdapter() != null && !page.fragments.isEmpty());

        TextView city = page.findViewById(R.id.tv_alert_warn_detail_city_name);
        assertEquals(alert.cityName, city.getText().toString());
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right-hand
        // drawable where the location mark must be set.
        assertNotNull(city.getCompoundDrawables()[2]);
    }
}
