package core.voice.play.media.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.alviria.mach.main.bean.XwSpeechAudioEntity;
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.oss.voice.data.VoiceSegment;

/** An assembled broadcast is spoken segment by segment; stop tells the listener under the area code. */
@RunWith(RobolectricTestRunner.class)
public class VoicePlayManagerTest {

    @Test
    public void speaksTheSegmentsAndStops() {
        XwSpeechAudioEntity entity = new XwSpeechAudioEntity();
        entity.setAreaCode("110100");
        entity.setSpeechMergeList(Arrays.asList(new VoiceSegment("北京今天晴"), new VoiceSegment("")));
        List<String> events = new ArrayList<>();
        OsMediaVoicePlayListener listener = new OsMediaVoicePlayListener() {
            public void onVoicePrepared(MediaPlayer mediaPlayer, String type, String areaCode) { events.add("prepared " + areaCode); }
            public void onVoiceCompletion(MediaPlayer mediaPlayer, String areaCode, boolean done) { events.add("done " + areaCode); }
            public void onStopIsPlayingBackMusic(MediaPlayer mediaPlayer, String areaCode) { events.add("stop " + areaCode); }
        };

        VoicePlayManager.getInstance().playVoice(RuntimeEnvironment.getApplication(), entity, listener, true);
        assertTrue(VoicePlayManager.isPlaying());
        assertEquals("北京今天晴", org.robolectric.Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        VoicePlayManager.getInstance().stopVoice(listener, "110100");
        assertFalse(VoicePlayManager.isPlaying());
        assertEquals("stop 110100", events.get(events.size() - 1));
    }
}
