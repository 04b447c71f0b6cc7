package weather.app.core.main.fragment.mvp.contract;

import android.app.Activity;

import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.main.bean.XwWeatherBean;
import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import com.alviria.mach.business.video.bean.XwWeatherForecastResponseEntity;
import okhttp3.RequestBody;

/**
 * The home pager's MVP contract: what XwWeatherHomePresenter asks of XwHomeMainFragment (View) and of
 * XwWeatherHomeModel (Model).
 */
public interface WeatherHomeContract {

    interface View extends IView {
        Activity getHostActivity();

        /** No followed city in the database. */
        void onAttentionCitiesEmpty();

        /** The followed cities as stored. */
        void onAttentionCitiesLoaded(List<AttentionCityEntity> list);

        /** The followed cities after the server's today weather was merged in. */
        void onAttentionListUpdated(List<AttentionCityEntity> list);

        /** The located city, with the area code of its position. */
        void onLocationCityReady(AttentionCityEntity locationCity);

        /** The area code of the position could not be had. */
        void onLocationError();

        void deleteCity(String areaCode);

        void onAttentionCitiesRemoved(Map<String, AttentionCityEntity> map);

        void showRealTimeWeather(XwRealTimeWeatherBean bean);
    }

    interface Model extends IModel {
        List<AttentionCityEntity> queryAttentionWeatherList();

        void saveWeatherList(List<AttentionCityEntity> list);

        Observable<BaseResponse<XwWeatherBean>> requestWeatherGroup(AttentionCityEntity attentionCityEntity, String flag);

        Observable<BaseResponse<String>> getAreaCode(String lon, String lat);

        Observable<BaseResponse<String>> loadCityInfo(String cityName);

        Observable<BaseResponse<AttentionResponse>> checkAttention(String areaCode);

        Observable<BaseResponse<String>> loadStaticData();

        Observable<BaseResponse<XwWeatherForecastResponseEntity>> loadForecast();

        Observable<BaseResponse<String>> postRequestBody(RequestBody requestBody);

        Observable<BaseResponse<String>> loadBanner();

        Observable<BaseResponse<String>> loadConfig();
    }
}
