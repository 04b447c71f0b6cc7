package core.page.main.fragment.listener;

import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.main.fragment.mvp.ui.fragment.XwWeatherFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

/**
 * What a city page (XwWeatherFragment) tells the home pager that holds it: its weather, refresh and
 * network state, scrolling of its list and the located city.
 */
public interface StatusListener {
    void setRealTimeWeather(XwRealTimeWeatherBean bean);

    void onBackgroundUpdate(boolean isCache, int animStatus);

    /** 2 while refreshing, 1 when done. */
    void onRefreshStateChanged(int status);

    void onAutoRefreshReset(boolean open);

    void onNetworkStateChanged(boolean isNetWork);

    boolean isCurrentFragment(XwWeatherFragment fragment);

    int getFragmentIndex(XwWeatherFragment fragment);

    /** Alpha of the title bar as the page's list scrolls. */
    void onAlphaChanged(float alpha);

    /** Alpha of the news header as the list scrolls down to the news. */
    void onScrollToDown(float alpha);

    void onStorySwitch(boolean isShow);

    void loadLocationCity(AttentionCityEntity locationCity);

    default void onScrollStateChanged(int newState) {
    }
}
