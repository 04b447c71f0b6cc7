package com.component.osvideoplayer;

/**
 * Told of the player's display mode (100 normal, 101 full window), its state (0 idle, 1 preparing, 2 playing,
 * 3 waiting for a source, 4 paused, 5 completed, 6 error) and of media events.
 */
public interface PlayListener {
    void onMode(int mode);

    void onStatus(int status);

    void onEvent(int what, Integer... extra);
}
