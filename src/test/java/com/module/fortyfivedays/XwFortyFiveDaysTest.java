/*
 * Follows the 45-day flow from the home card supplied by FortyFiveDaysService into
 * XwFortyFiveDaysActivity, in area 110100 through HomeTestEnv. openFromCard builds the card in a
 * throwaway host, checks its rain text, clicks it, and builds the activity from the intent that
 * click started; the page tests reuse it. The page's data list is read by position: index 0 is the
 * calendar and index 2 the rain section. Other tests bind a rain holder with a past day, recreate
 * a calendar page fragment and send it a selection event, and cover an unknown area and a stopped
 * server, both of which end in the empty state.
 */
package com.module.fortyfivedays;

import static com.alviria.mach.HomeTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.widget.empty.StatusView;
import com.jess.arms.base.BaseApplication;
import com.module.fortyfivedays.mvp.entity.TsCalendarItemEmptyEntity;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean;
import com.module.fortyfivedays.mvp.entity.XwCalendarSelectEvent;
import com.module.fortyfivedays.mvp.holder.XwWeatherRainHolder;
import com.module.fortyfivedays.mvp.ui.activity.XwFortyFiveDaysActivity;
import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment;
import com.service.fortyfive.FortyFiveDaysService;
import com.service.fortyfive.TopWeatherBean;
import com.sun.moon.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/** 45 days: the home card from /fortyFiveDays/service opens the page, filled from the stand-in server's d45 data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XwFortyFiveDaysTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv().inCity("110100");
    }

    @After
    public void tearDown() {
        env.close();
    }

    private XwFortyFiveDaysActivity openFromCard() {
        // The card comes from the service resolved through ARouter, so opening the page also
        // depends on that route being registered.
        FortyFiveDaysService service = ARouter.getInstance().navigation(FortyFiveDaysService.class);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The first TopWeatherBean argument, 3, is what the card must render as 3天降水 in the check
        // below.
        ViewGroup card = service.provideItemView(home, new TopWeatherBean(3, "31°", "18°", 0),
                "ry_weather_45day_video", "ry_weather_45day_fullinsert", "home_page");
        assertEquals("3天降水", ((TextView) card.findViewById(R.id.rain_text)).getText().toString());
        card.findViewById(R.id.top_card).performClick();
        // The click starts the activity from the home host, so the intent is read from that host's
        // shadow.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(XwFortyFiveDaysActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(XwFortyFiveDaysActivity.class, started).setup().get();
    }

    @Test
    public void cardOpensThePageWithCalendarRainAndTrend() throws Exception {
        XwFortyFiveDaysActivity page = openFromCard();
        // More than two entries guarantees that the rain section at index 2 exists before it is
        // cast.
        waitFor(() -> page.getDataList().size() > 2);
        TsWeatherHolderCalendarBean calendar = (TsWeatherHolderCalendarBean) page.getDataList().get(0);
        // Entry 0 of the calendar's own list must be flagged as today, and the list must hold 45
        // days.
        D45WeatherX today = calendar.getDataList().get(0);
        assertTrue(today.isToday());
        assertEquals(45, calendar.getDataList().size());
        RecyclerView list = page.findViewById(R.id.weather_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        TextView temperature = list.findViewById(R.id.text_temperature);
        // The bound text must equal today's getTempScopeValue exactly, with no formatting added by
        // the holder.
        assertEquals(today.getTempScopeValue(), temperature.getText().toString());
        TsWeatherHolderRainBean rain = (TsWeatherHolderRainBean) page.getDataList().get(2);
        TextView rainDays = list.findViewById(R.id.text_content_rain_days);
        // The rain-day count is the size of the section's bean list followed by 天; for example, 4
        // entries give 4天.
        assertEquals(rain.getDataBean().size() + "天", rainDays.getText().toString());
        assertTrue(((TextView) list.findViewById(R.id.tv_heat_tip)).getText().toString().contains("最高"));
    }

    @Test
    public void rainDaysAlreadyPastAreNotCountedAhead() throws Exception {
        XwFortyFiveDaysActivity page = openFromCard();
        waitFor(() -> page.getDataList().size() > 2);
        RecyclerView list = page.findViewById(R.id.weather_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Adapter position 2 is the rain holder, matching index 2 of the data list.
        XwWeatherRainHolder holder = (XwWeatherRainHolder) list.findViewHolderForAdapterPosition(2);
        List<D45RainDayInfo> past = new ArrayList<>();
        // A rain day 2 × 24 × 3,600,000 = 172,800,000 ms before now, so it lies in the past.
        past.add(new D45RainDayInfo(System.currentTimeMillis() - 2 * 24 * 3600_000L, null, null));
        holder.bindData(new TsWeatherHolderRainBean(past), new ArrayList<>());
        // The past day must not be counted: the count reads 0天 and the latest-rain text reads 无.
        assertEquals("0天", holder.bindingView.textContentRainDays.getText().toString());
        assertEquals("无", holder.bindingView.textContentRainLatest.getText().toString());
    }

    @Test
    public void aCalendarPageRecreatedKeepsItsDaysSelectionAndPage() {
        // A day dated now, placed after one empty cell so that it sits at adapter position 1.
        D45WeatherX day = new D45WeatherX();
        day.date = System.currentTimeMillis();
        ArrayList<MultiItemEntity> cells = new ArrayList<>();
        cells.add(new TsCalendarItemEmptyEntity());
        cells.add(day);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CalendarSelectFragment.newInstance(cells, 1, 2), "page").commitNow();
        // a rotation: the page comes back through the fragment's empty constructor
        controller.recreate();
        // The fragment's view is the RecyclerView itself, and it needs a manual layout before it
        // has children.
        RecyclerView page = (RecyclerView) controller.get().getSupportFragmentManager().findFragmentByTag("page").getView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 800);
        assertEquals(2, page.getAdapter().getItemCount());
        // Child 1, the day cell, must already show the selected background color before any event
        // is posted.
        assertEquals(Color.parseColor("#1A2F7BFF"), ((ColorDrawable) page.getChildAt(1).getBackground()).getColor());
        // a day chosen on the first page unselects this one, the third
        EventBus.getDefault().post(new XwCalendarSelectEvent(0, 1, day));
        // Idles the main looper so any work the event queued there runs before the next layout.
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh layout pass rebinds the changed cell, so its background reflects the
        // unselection.
        page.layout(0, 0, 1080, 800);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) page.getChildAt(1).getBackground()).getColor());
    }

    @Test
    public void unknownCityShowsTheEmptyState() throws Exception {
        // Overrides the area from setUp before the card opens the page.
        OsCurrentCity.getInstance().setAreaCode("999999");
        XwFortyFiveDaysActivity page = openFromCard();
        View status = page.findViewById(R.id.jkStatusView);
        waitFor(() -> status.getVisibility() == View.VISIBLE);
        // Beyond the status view becoming visible, the page must not have added any entries to its
        // data list.
        assertTrue(page.getDataList().isEmpty());
    }

    @Test
    public void failedRequestShowsTheEmptyState() throws Exception {
        // Stops the environment's server before any request, so loading fails; the expected result
        // is the empty state, the same as for an unknown area.
        env.server.stop();
        XwFortyFiveDaysActivity page = openFromCard();
        StatusView status = page.findViewById(R.id.jkStatusView);
        waitFor(() -> status.getState() == StatusView.STATE_EMPTY);
    }
}
