/*
 * Wraps a single MediaPlayer for the video player and reports its events through Callback.
 * doPrepare releases any earlier player, builds and wires a new one, and starts asynchronous
 * preparation. MediaPlayer then calls the listener methods here, which forward to the callback.
 * The control and query methods act on the current player and do nothing, or return 0 or false,
 * while there is none.
 */
package com.component.osvideoplayer.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;

/**
 * The player's decoder on Android's MediaPlayer.
 */
public class AndroidMedia implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

    /**
     * onBuffering receives true when buffering starts and false when it ends.
     */
    public interface Callback {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onBuffering(boolean isBuffering);
    }

    private final Callback callback;
    /**
     * Null before the first doPrepare, after release, and after a failed doPrepare.
     */
    private MediaPlayer mediaPlayer;

    public AndroidMedia(Callback callback) {
        this.callback = callback;
    }

    /**
     * Prepares the source asynchronously; false when the source can't be set.
     */
    public boolean doPrepare(String url, Surface surface) {
        release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setDataSource(url);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            // Returns at once. Callback.onPrepared follows when the source is ready, and
            // MediaPlayer only accepts start after that point.
            mediaPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Drops the partly configured player so that later calls find none.
            release();
            return false;
        }
    }

    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void doPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void doPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void release() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            // Cleared before release so that the field never holds a released player.
            mediaPlayer = null;
            player.release();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        callback.onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        callback.onCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        callback.onError(what, extra);
        // Returning true marks the error as handled, so MediaPlayer does not also report a
        // completion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            callback.onBuffering(true);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            callback.onBuffering(false);
        }
        // All other info codes are ignored.
        return false;
    }
}
