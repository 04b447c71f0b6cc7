package com.component.osvideoplayer;

/**
 * One playable source of the player (a definition of the current video).
 */
public class QSVideo {
    private final String url;
    private final String name;
    private String playCount = "";

    public QSVideo(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public String url() {
        return url;
    }

    public String resolution() {
        return name;
    }

    public String playCount() {
        return playCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }
}
