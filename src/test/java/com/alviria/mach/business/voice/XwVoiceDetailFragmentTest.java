/*
 * Drives the voice tab fragment and its today card inside bare FragmentActivity hosts. The first
 * test needs the home XwWeatherModel to have realtime data for the followed city before the tab is
 * added. It then lays the RecyclerView out by hand, starts play through Robolectric's TextToSpeech
 * shadow, answers the engine's init itself, and steps the main looper until the card switches
 * panels. The other two tests feed the card holder and the tab's view model directly. shownTexts()
 * joins the text of visible views depth-first, so hidden panels contribute nothing.
 */
package com.alviria.mach.business.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.business.voice.mvp.ui.XwVoiceDetailFragment;
import com.alviria.mach.main.bean.item.XwHours72ItemBean;
import com.alviria.mach.main.bean.item.XwVideo45DayItemBean;
import com.alviria.mach.main.bean.item.XwVideoTodayItemBean;
import com.alviria.mach.main.fragment.mvvm.bean.XwResponseData;
import com.alviria.mach.main.fragment.mvvm.vm.XwWeatherModel;
import com.alviria.mach.main.holder.item.XwVoiceTodayItemHolder;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.module.voicebroadcast.mvp.ui.activity.XwVoiceSettingActivity;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.sun.moon.weather.R;

import core.voice.play.media.manager.VoicePlayManager;
import module.weather.app.push.entity.WarnWeatherPushEntity;
import modules.weather.data.entity.HourRainTrendEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The voice tab: today's and the 15 days' broadcast cards from the stand-in server; play speaks today's broadcast once the speech engine is ready, the card shows the part being spoken, a second tap stops it; the setting icon opens the settings. */
@RunWith(RobolectricTestRunner.class)
public class XwVoiceDetailFragmentTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        // Chinese is registered as available on the shadow engine, so a language check for it
        // succeeds.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE);
    }

    @After
    public void tearDown() {
        OsCurrentCity.getInstance().setAreaCode("");
        env.close();
    }

    @Test
    public void tabShowsTheBroadcastsAndPlaysToday() throws Exception {
        AttentionCityEntity city = env.follow("110100", "北京");
        OsCurrentCity.getInstance().setAreaCode("110100");
        OsCurrentCity.getInstance().setCityName("北京");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the home page has loaded the city's weather before the tab is chosen
        XwWeatherModel home = new XwWeatherModel(RuntimeEnvironment.getApplication());
        home.requestData(activity, city);
        HomeTestEnv.waitFor(() -> home.getRealtimeData().getValue() != null);

        XwVoiceDetailFragment tab = new XwVoiceDetailFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // After this call the tab must end up with three items: today's card is read from index 0
        // and the 45-day card from index 2.
        tab.initCurrentData(0, null);
        HomeTestEnv.waitFor(() -> tab.adapter.getItemCount() == 3);
        XwVideoTodayItemBean today = (XwVideoTodayItemBean) tab.itemList.get(0);
        XwVideo45DayItemBean month = (XwVideo45DayItemBean) tab.itemList.get(2);
        // Today's card needs a realtime part and at least two daily entries, and the 45-day card
        // needs at least 15 days.
        assertTrue(today.realTime != null && today.day2List.size() >= 2);
        assertTrue(month.day45List.size() >= 15);
        // 1 << 30 is MeasureSpec.EXACTLY, so the list is measured at exactly 1080 × 6000 pixels.
        // It is then laid out at that size, so its item holders exist before they are read.
        tab.binding.voiceFrgtRecyclerview.measure(1080 | (1 << 30), 6000 | (1 << 30));
        tab.binding.voiceFrgtRecyclerview.layout(0, 0, 1080, 6000);
        String days = ((TextView) tab.adapter.get45DayItemHolder().itemView.findViewById(R.id.month_voice_days)).getText().toString();
        // The days line must begin with the first day's month-form date; the line itself is the
        // failure message.
        assertTrue(days, days.startsWith(month.day45List.get(0).getCurrentDateForMonth()));

        // Storage permission is granted on the application's shadow before the play tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        XwVoiceTodayItemHolder card = tab.adapter.getTodayItemHolder();
        card.playIcon.performClick();
        // nothing is said, nor reported playing, before the engine is ready
        HomeTestEnv.waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(shadowOf(tts).getSpokenTextList().isEmpty());
        assertFalse(VoicePlayManager.isPlaying());
        // Init success is delivered by hand through the listener the app gave the engine. Only
        // after this may the spoken list grow.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        HomeTestEnv.waitFor(() -> shadowOf(tts).getSpokenTextList().size() > 1);
        List<String> spoken = shadowOf(tts).getSpokenTextList();
        // The first sentence must start with the city name, a comma and 今天, with no second comma
        // right after 今天.
        assertTrue(spoken.get(0), spoken.get(0).startsWith("北京，今天") && !spoken.get(0).startsWith("北京，今天，"));

        // the card shows the part being spoken: today's panel while today's sentence plays
        for (int i = 0; i < 100 && card.currentView != card.dayView; i++) {
            // Each pass runs only the next main-looper task, so panel changes happen one step at a
            // time. Up to 100 tasks are allowed.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(card.currentView == card.dayView);
        assertTrue(VoicePlayManager.isPlaying());

        Thread.sleep(900); // a second tap within 800 ms is taken for a double tap
        card.playIcon.performClick();
        // The second tap stops playback at once: both the player and the view model's day-play
        // flag read false right after the click.
        assertFalse(VoicePlayManager.isPlaying());
        assertFalse(tab.voiceViewModel.getDayPlay().getValue());

        // The same wait again, so that the setting tap is not taken as a double tap following the
        // play tap.
        Thread.sleep(900);
        tab.binding.ivVoicePlaySetting.performClick();
        assertEquals(XwVoiceSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rainPanelKeepsNoOldRainOnRebind() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The holder is given a plain Fragment, already added to the activity and built from the
        // same card layout.
        Fragment tab = new Fragment(R.layout.xw_item_voice_today);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        XwVoiceTodayItemHolder card = new XwVoiceTodayItemHolder(
                LayoutInflater.from(activity).inflate(R.layout.xw_item_voice_today, null), tab);
        XwVideoTodayItemBean bean = new XwVideoTodayItemBean();
        bean.tsHours72ItemBean = new XwHours72ItemBean();
        bean.hourRainTrendBean = new HourRainTrendEntity();
        bean.hourRainTrendBean.skycon = "RAIN";
        // With a RAIN skycon on the rain trend, the water panel must mention when rain begins once
        // changeAnim has run.
        card.bindData(bean, new ArrayList<>());
        card.changeAnim("day_next");
        assertTrue(shownTexts(card.waterView), shownTexts(card.waterView).contains("点开始下"));

        // Rebinding the same bean without a rain trend must leave the water panel showing nothing,
        // not the earlier text.
        bean.hourRainTrendBean = null;
        card.bindData(bean, new ArrayList<>());
        card.changeAnim("day_next");
        assertEquals("", shownTexts(card.waterView));
    }

    @Test
    public void warningStripShowsEachWarningWithItsDescription() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XwVoiceDetailFragment tab = new XwVoiceDetailFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WarnWeatherPushEntity wind = new WarnWeatherPushEntity();
        wind.type = "大风";
        wind.level = "蓝色";
        wind.content = "预计今天将出现6级大风，请注意防范。";
        XwResponseData data = new XwResponseData();
        data.setList(new ArrayList<>());
        data.setWarnList(new ArrayList<>(Collections.singletonList(wind)));
        tab.voiceViewModel.getResponseData().setValue(data);
        // idleFor moves the main looper's clock forward two seconds and runs the tasks posted in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Expected text: type, level, 预警, a colon and a space, then the content.
        assertEquals("大风蓝色预警: 预计今天将出现6级大风，请注意防范。", shownTexts(tab.binding.warningClyt));
    }

    private static String shownTexts(View view) {
        // Views that are invisible or gone add nothing, and neither do any of their children.
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder texts = new StringBuilder();
        // The ViewGroup check sits in the loop condition, so a plain View that is not a TextView
        // yields an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
