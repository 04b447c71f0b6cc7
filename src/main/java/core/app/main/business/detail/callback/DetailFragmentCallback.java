package core.app.main.business.detail.callback;

/**
 * What a day page of the 15-day detail (XwWeatherDetailsFragment) tells its host as the list moves
 * or the day changes.
 */
public interface DetailFragmentCallback {

    void onSkyChange(int position, String skyDayValue, boolean isNight, boolean isToday);

    void onExpandStateChanged(boolean expanded);

    void onScrollStateChanged(int newState);

    void onScrollIdle(boolean isNewsItem);

    void onScrolled();

    void onScrollAlphaChanged(float alpha);

    void onNewsTabChanged(boolean isNewsTab);

    void setFloatAdVisible(boolean visible);
}
