package modules.weather.main.ad;

/**
 * Stands in for the ad library's info-stream ad (an ad placed among the video banner pages). The ad
 * stand-ins show no ad, so none is ever made; the banner holders only carry the reference.
 */
public class InfoStreamAd {
}
