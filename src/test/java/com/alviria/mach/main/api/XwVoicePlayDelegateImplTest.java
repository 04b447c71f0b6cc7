/*
 * Exercises XwVoicePlayDelegateImpl against Robolectric's shadow TextToSpeech. Entities are given
 * as JSON strings keyed by area code, playback is read back as the shadow's last spoken text, and
 * the kept map is read from MMKV under VOICE_ENTITY_LIST. Nothing is spoken until engineReady
 * fires the engine's init callback, so each test calls it before reading spoken().
 */
package com.alviria.mach.main.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.zalrilor.libary.TsCommonLibrary;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

/** The voice play service: plays an area's broadcast by its code, steps to the next and previous area, keeps the map in MMKV. */
@RunWith(RobolectricTestRunner.class)
public class XwVoicePlayDelegateImplTest {

    @Before
    public void setUp() {
        // TsMmkvUtils needs the common library initialised with the application before use, and
        // addLanguageAvailability makes the shadow engine report Chinese as available.
        TsCommonLibrary.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE);
    }

    private static String entity(String areaCode, String text) {
        // The text is inserted into the JSON without escaping, so it must contain no quotes or
        // backslashes.
        return "{\"areaCode\":\"" + areaCode + "\",\"speechMergeList\":[{\"content\":\"" + text + "\"}]}";
    }

    /** The speech engine answers it is ready (a phone's does so a moment after it is made). */
    private static void engineReady() {
        // Takes the init listener of the last TextToSpeech the service created and calls it with
        // SUCCESS.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    private static String spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void playsByAreaCodeAndStepsThroughAreas() {
        XwVoicePlayDelegateImpl service = new XwVoicePlayDelegateImpl();
        service.addVoicePlayEntity("110100", entity("110100", "北京今天晴"));
        // With one area stored there is no next city; adding a second makes hasNextCity true.
        assertFalse(service.hasNextCity());
        service.addVoicePlayEntity("310100", entity("310100", "上海今天多云"));
        assertTrue(service.hasNextCity());
        assertTrue(TsMmkvUtils.getInstance().getString("VOICE_ENTITY_LIST", "").contains("上海今天多云"));

        // Before the engine is initialised nothing has been spoken, so spoken() returns null.
        service.playVoiceByAreaCode("110100", false);
        assertEquals(null, spoken());
        engineReady();
        assertEquals("北京今天晴", spoken());
        // With two areas, both next and previous reach the other area and wrap around, so the
        // spoken text alternates between the two.
        assertTrue(service.playVoiceNext());
        assertEquals("上海今天多云", spoken());
        assertTrue(service.playVoiceNext());
        assertEquals("北京今天晴", spoken());
        assertTrue(service.playVoicePre());
        assertEquals("上海今天多云", spoken());
    }

    @Test
    public void anotherProcessPlaysFromTheKeptMap() {
        // The first instance only writes the map, and a second instance then reads it back as
        // another process would.
        new XwVoicePlayDelegateImpl().addVoicePlayEntity("440100", entity("440100", "广州今天有雨"));

        XwVoicePlayDelegateImpl other = new XwVoicePlayDelegateImpl();
        // playVoiceNext returns false on an instance that has not yet played anything, even though
        // the kept map holds an area.
        assertFalse(other.playVoiceNext());
        other.playVoiceByAreaCode("440100", true);
        engineReady();
        assertEquals("广州今天有雨", spoken());

        // Removal is written through to MMKV, so the kept string no longer contains the area code.
        other.removeVoicePlayEntity("440100");
        assertFalse(TsMmkvUtils.getInstance().getString("VOICE_ENTITY_LIST", "").contains("440100"));
    }
}
