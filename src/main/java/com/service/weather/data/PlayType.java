package com.service.weather.data;

/**
 * What the voice play button last asked for.
 */
public final class PlayType {
    public static final int TYPE_STOP_PLAY = 0;
    public static final int TYPE_AUTO_PLAY_DAY = 1;
    public static final int TYPE_AUTO_PLAY_MONTH = 2;

    private PlayType() {
    }
}
