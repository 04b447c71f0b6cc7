package com.alviria.mach.business.alertDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alviria.mach.business.alertDetail.adapters.XwWarnFragmentPagerAdapter;
import com.alviria.mach.business.alertDetail.fragments.XwAlertWarnDetailFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.sun.moon.weather.R;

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
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The alert page's pager: one page per alert of the weather answer, each showing that alert. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XwAlertWarnPagesTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The alerts the server sends for Beijing on the first summer day that has any. */
    private ArrayList<WarnWeatherPushEntity> alerts() throws Exception {
        OkHttpClient client = new OkHttpClient();
        LocalDate day = LocalDate.of(LocalDate.now().getYear(), 6, 1);
        for (int i = 0; i < 92; i++, day = day.plusDays(1)) {
            Request request = new Request.Builder().url(server.baseUrl()
                    + "/weatherdataapi/base/v1?areaCode=110100&keys=alert&date=" + day).build();
            try (Response response = client.newCall(request).execute()) {
                JsonObject data = new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
                ArrayList<WarnWeatherPushEntity> list = new Gson().fromJson(data.get("alert"),
                        new TypeToken<ArrayList<WarnWeatherPushEntity>>() {}.getType());
                if (!list.isEmpty()) {
                    return list;
                }
            }
        }
        throw new AssertionError("no alert all summer");
    }

    @Test
    public void everyAlertGetsItsPage() throws Exception {
        ArrayList<WarnWeatherPushEntity> alerts = alerts();
        alerts.get(0).overdue = true;
        List<XwAlertWarnDetailFragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (WarnWeatherPushEntity alert : alerts) {
            pages.add(XwAlertWarnDetailFragment.newInstance(alert));
            titles.add(alert.getType() + "预警");
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        XwWarnFragmentPagerAdapter adapter = new XwWarnFragmentPagerAdapter(activity.getSupportFragmentManager(), pages, titles);
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(alerts.size(), adapter.getCount());
        assertEquals(alerts.get(0).getType() + "预警", adapter.getPageTitle(0));
        View first = pages.get(0).requireView();
        assertEquals(alerts.get(0).title, ((TextView) first.findViewById(R.id.tv_alert_warn_title)).getText().toString());
        assertEquals(alerts.get(0).content, ((TextView) first.findViewById(R.id.tv_alert_warn_content)).getText().toString());
        assertTrue(first.findViewById(R.id.tv_alert_warn_overdue).getVisibility() == View.VISIBLE);

        if (alerts.size() > 1) {
            pager.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            View second = pages.get(1).requireView();
            assertEquals(alerts.get(1).title, ((TextView) second.findViewById(R.id.tv_alert_warn_title)).getText().toString());
            assertFalse(second.findViewById(R.id.tv_alert_warn_overdue).getVisibility() == View.VISIBLE);
        }
    }
}
