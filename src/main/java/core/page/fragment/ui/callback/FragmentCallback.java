package core.page.fragment.ui.callback;

import core.weather.app.main.listener.WeatherItemListener;
import weather.module.base.holder.callback.DetailItemCallback;

/** The page callback the weather-detail adapter hands to its rows (news, video banner, daily weather). */
public interface FragmentCallback extends WeatherItemListener, DetailItemCallback {
}
