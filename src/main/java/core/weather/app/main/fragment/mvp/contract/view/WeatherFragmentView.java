package core.weather.app.main.fragment.mvp.contract.view;

import com.service.video.bean.VideoBean;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.main.bean.XwSpeechAudioEntity;
import com.comm.common_res.entity.weather.WaterEntity;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import lib.list.adapter.bean.BaseListItem;

/**
 * One city's weather page (XwWeatherFragment) as its data and voice parts see it.
 */
public interface WeatherFragmentView extends IView {
    void showRealTimeWeather(XwRealTimeWeatherBean entity);

    /** The page's items; localValue: the answer came from the server, status: it is cached data. */
    void showWeatherData(List<BaseListItem> response, boolean localValue, boolean status);

    void showMinutelyRain(WaterEntity entity);

    void showWeatherVideos(List<VideoBean> responseData);

    void showLocationCity(AttentionCityEntity locationCity);

    void onLocationFailure();

    void forceUpdate();

    void stopVoice();

    void onSpeechStart(XwSpeechAudioEntity audioInfo);

    void onSpeechComplete(XwSpeechAudioEntity audioInfo);

    void onPlayProgress(long currentPosition);
}
