/*
 * Exercises the voice play page end to end under Robolectric, with HomeTestEnv supplying the
 * weather data. The main test opens the page through the plugin and builds the activity from the
 * recorded intent. It then fires the text-to-speech init callback by hand and waits until the
 * spoken text matches the page's text. Other tests check that the play page's first button starts
 * the detail page and that a dismissed video guide never runs its start action. Tear-down stops
 * playback and clears the current city so no state leaks between tests.
 */
package com.module.voicebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.plugs.XwVoicePlayPlugin;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.module.voicebroadcast.mvp.ui.activity.XwVoicePlayActivity;
import com.module.voicebroadcast.mvp.ui.activity.XwVoicePlayDetailActivity;
import com.module.voicebroadcast.widget.XwVideoGuidePopup;
import com.service.voiceplay.VoicePlayService;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.Locale;

/** The voice play page, opened from the 15-day page's voice entry: speaks (once the speech engine is ready) and shows the city's broadcast from the stand-in server, lists the hot news. */
@RunWith(RobolectricTestRunner.class)
public class XwVoicePlayDetailActivityTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        // Registers Chinese with Robolectric's text-to-speech so the page's engine finds that
        // language available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE);
    }

    @After
    public void tearDown() {
        // Stops playback through the routed service so speech from one test does not carry into
        // the next.
        ARouter.getInstance().navigation(VoicePlayService.class).stopPlayVoice();
        // Resets the shared current-city singleton, which the main test sets to 110100.
        OsCurrentCity.getInstance().setAreaCode("");
        env.close();
    }

    @Test
    public void opensFromThePluginAndSpeaksTheCitysBroadcast() throws Exception {
        // The environment follows the city, and the current-city singleton is given the same code
        // and name.
        env.follow("110100", "北京");
        OsCurrentCity.getInstance().setAreaCode("110100");
        OsCurrentCity.getInstance().setCityName("北京");

        XwVoicePlayPlugin.Companion.get().turnToPlayDetailActivity("110100", "");
        // The plugin only starts the activity, and Robolectric records the intent instead of
        // launching it, so the page is built from that intent here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(XwVoicePlayDetailActivity.class.getName(), intent.getComponent().getClassName());
        XwVoicePlayDetailActivity page = Robolectric.buildActivity(XwVoicePlayDetailActivity.class, intent).setup().get();

        // Polls until the page has created a speech engine.
        HomeTestEnv.waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric never calls the init listener on its own, and firing it with SUCCESS is what
        // lets the page start speaking.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Speech may be split over several utterances, so all spoken pieces are joined before
        // being compared with the page's text.
        HomeTestEnv.waitFor(() -> page.binding.speechText.getText().toString().equals(String.join("", shadowOf(tts).getSpokenTextList())));
        // the sky, the temperatures, the wind with its unit, tomorrow
        String spoken = String.join("", shadowOf(tts).getSpokenTextList());
        // Requires the city, today's sky, a low-to-high range with optional minus signs, a wind
        // level and tomorrow's part; for example 北京，今天晴，-3到5度，北风3级，明天多云，… matches. On failure the
        // spoken text is the assertion message.
        assertTrue(spoken, spoken.matches("北京，今天[^，]+，-?\\d+到-?\\d+度.*风\\d+级.*明天[^，]+，.*"));
        // The news block is awaited before the items are counted.
        HomeTestEnv.waitFor(() -> page.binding.newsLayout.getVisibility() == View.VISIBLE);
        assertTrue(page.binding.newsRecyclerView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void voicePlayButtonOpensThePlayPage() {
        XwVoicePlayActivity main = Robolectric.buildActivity(XwVoicePlayActivity.class).setup().get();
        ((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(XwVoicePlayDetailActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dismissedVideoGuideStartsNoVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] started = {false};
        // The first action records that it ran, and the second does nothing.
        XwVideoGuidePopup guide = new XwVideoGuidePopup(activity, () -> started[0] = true, () -> { });
        guide.setShowPopupWindow(true);
        guide.dismiss();
        // Idling the main looper for five seconds lets any delayed action posted by the popup run,
        // so the assertion also covers delayed starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(started[0]);
    }
}
