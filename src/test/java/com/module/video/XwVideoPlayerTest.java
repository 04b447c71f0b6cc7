/*
 * Checks the list player XtQSVideoView on the host's MediaPlayer, backed by Robolectric's
 * ShadowMediaPlayer. setUp registers a 95-second clip for URL, puts the player in a plain activity
 * with AndroidMedia as its decoder, and records every status the listener reports in order. Tests
 * drive play, pause, end and full window and read currentState, currentMode or the last recorded
 * status. tearDown destroys the player and resets the shadow's static state.
 */
package com.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.component.osvideoplayer.PlayListener;
import com.component.osvideoplayer.XtQSVideoView;
import com.component.osvideoplayer.media.AndroidMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The list player plays, pauses, ends and goes full window on the host's MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
public class XwVideoPlayerTest {
    /**
     * Never fetched over the network; ShadowMediaPlayer only matches the string against the media
     * info registered in setUp.
     */
    private static final String URL = "http://127.0.0.1/static/video?id=v101";
    private Activity activity;
    private XtQSVideoView player;
    /**
     * Every status reported to onStatus, in order, so the last element is the newest.
     */
    private final List<Integer> states = new ArrayList<>();

    @Before
    public void setUp() {
        // The clip lasts 95 000 ms and, with a preparation delay of 0, prepares as soon as the
        // looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(95_000, 0));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        player = new XtQSVideoView(activity);
        list.addView(player);
        // AndroidMedia drives the platform MediaPlayer, which the shadow backs.
        player.setDecodeMedia(AndroidMedia.class);
        player.setPlayListener(new PlayListener() {
            @Override
            public void onMode(int mode) {
            }

            @Override
            public void onStatus(int status) {
                states.add(status);
            }

            @Override
            public void onEvent(int what, Integer... extra) {
            }
        });
    }

    @After
    public void tearDown() {
        player.destroy();
        ShadowMediaPlayer.resetStaticState();
    }

    @Test
    public void playsPausesAndEnds() {
        player.setUp(URL, "标清");
        player.play();
        // Preparation finishes on the main looper, so it is run before the player is checked; the
        // last status reported is 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertEquals(Integer.valueOf(2), states.get(states.size() - 1));

        player.pauseAuto();
        // After pauseAuto the state is 4; playAuto must resume from there.
        assertEquals(4, player.currentState);
        player.playAuto();
        assertTrue(player.isPlaying());

        // 96 s of looper time passes the 95 s clip's end, after which the last status is 5.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(96));
        assertEquals(Integer.valueOf(5), states.get(states.size() - 1));
    }

    @Test
    public void startButtonGoesWhileLoading() {
        assertEquals(View.VISIBLE, player.startButton2.getVisibility());
        player.setUp(URL, "标清");
        player.play();
        // Read without running the looper: right after play the state is 1 and the start button is
        // already hidden.
        assertEquals(1, player.currentState);
        assertEquals(View.GONE, player.startButton2.getVisibility());
    }

    @Test
    public void noSourceWaitsAndFullWindowComesBack() {
        // With no source set, play only leaves the player waiting to prepare.
        player.play();
        assertTrue(player.isWaitPreparing());
        // Quitting full window while not in it returns false; entering returns true and sets mode
        // 101, and back leaves it, returning true with mode 100.
        assertFalse(player.quitWindowFullscreen());
        assertTrue(player.enterWindowFullscreen());
        assertEquals(101, player.currentMode);
        assertTrue(player.onBackPressed());
        assertEquals(100, player.currentMode);
    }
}
