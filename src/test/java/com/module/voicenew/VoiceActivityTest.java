/*
 * Covers the new voice page. Opening it through its route with jump type 80 adds a voice fragment
 * that speaks today's weather, while opening it without that extra adds no fragment. Further
 * checks cover the entry animation and a word card holder that must return to the first word
 * whenever it is bound to new data. HomeTestEnv serves the data, and the current-city singleton is
 * set and cleared around each test.
 */
package com.module.voicenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.module.voicenew.activity.VoiceActivity;
import com.module.voicenew.bean.XtVoiceWordEntity;
import com.module.voicenew.bean.XtVoiceWordItemBean;
import com.module.voicenew.databinding.XtItemVoiceWordBinding;
import com.module.voicenew.fragment.VoiceFragment;
import com.module.voicenew.holder.VoiceWordHolder;
import com.sun.moon.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The voice page (/voicenew/VoiceNewActivity) opened to play today: shows the city's today card and speaks today's broadcast from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
        // Clears the current city so a later test does not start in 110100.
        OsCurrentCity.getInstance().setAreaCode("");
        env.close();
    }

    @Test
    public void routeOpensThePageThatSpeaksToday() throws Exception {
        env.follow("110100", "北京");
        OsCurrentCity.getInstance().setAreaCode("110100");
        OsCurrentCity.getInstance().setCityName("北京");

        // ARouter resolves the route with jump_type passed as a string extra, and Robolectric
        // records the started intent that the activity is then built from.
        ARouter.getInstance().build("/voicenew/VoiceNewActivity").withString("jump_type", "80").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceActivity.class.getName(), intent.getComponent().getClassName());
        VoiceActivity page = Robolectric.buildActivity(VoiceActivity.class, intent).setup().get();
        // The voice fragment is looked up in the page's content frame so its speech manager can be
        // read later.
        VoiceFragment fragment = (VoiceFragment) page.getSupportFragmentManager().findFragmentById(R.id.frame_content);

        // Waits for both an engine and a spoken text, since the engine may exist before it has
        // spoken.
        HomeTestEnv.waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null
                && shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText() != null);
        String spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
        // Needs text right after 今天 that does not begin with a comma, so 北京，今天晴… passes while
        // 北京，今天，… fails because of its empty part.
        assertTrue(spoken, spoken.startsWith("北京，今天") && !spoken.startsWith("北京，今天，"));
        // The string extra "80" must reach the speech manager as the integer play type 80.
        assertEquals(80, fragment.ttsManager.getPlayType());
        assertEquals("北京", ((TextView) page.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void withoutAJumpTypeNoVoicePageIsAdded() {
        VoiceActivity page = Robolectric.buildActivity(VoiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), VoiceActivity.class)).setup().get();
        // With no jump_type in the intent, the content frame must stay empty.
        assertNull(page.getSupportFragmentManager().findFragmentById(R.id.frame_content));
    }

    @Test
    public void pageSlidesInFromTheRight() {
        VoiceActivity page = Robolectric.buildActivity(VoiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), VoiceActivity.class)).setup().get();
        // Robolectric records the enter animation given to the pending transition, so the slide-in
        // resource can be checked directly.
        assertEquals(R.anim.common_activity_slide_in_right, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
    }

    /**
     * Builds a word item holding one entity whose description list is a mutable copy of the given
     * texts.
     */
    private static XtVoiceWordItemBean words(String... texts) {
        XtVoiceWordEntity entity = new XtVoiceWordEntity();
        entity.contentDescList = new ArrayList<>(Arrays.asList(texts));
        return new XtVoiceWordItemBean(Collections.singletonList(entity));
    }

    @Test
    public void wordCardShowsTheFirstWordOfEachNewBind() {
        XtItemVoiceWordBinding binding = XtItemVoiceWordBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        VoiceWordHolder holder = new VoiceWordHolder(null, binding);
        holder.bindData(words("早安", "午安"), null);
        // Moving to word 1 and back to 0 leaves the card on 早安.
        holder.showWord(1);
        holder.showWord(0);
        assertEquals("早安", binding.wordTv.getText().toString());
        // Binding new data must show its first word, replacing the word from the old list.
        holder.bindData(words("晚安"), null);
        assertEquals("晚安", binding.wordTv.getText().toString());
    }
}
