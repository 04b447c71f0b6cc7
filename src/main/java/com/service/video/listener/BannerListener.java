/*
 * Single argument-free callback, given to VideoService.getWeatherVideoBanner as closeListener.
 */
package com.service.video.listener;

public interface BannerListener {
    void close();
}
