/*
 * The MVP contract of the 15-day detail page. Display is what the page offers the presenter: its
 * activity, area code, publish time and current realtime bean. It also takes calls that show the
 * realtime weather, the day strip (with an isCache flag), the two-day list and the 45-day list,
 * and that set content visibility and the refresh state. Model returns Observables for the city's
 * weather, two 45-day loads by city code, and the GanZi data.
 */
package modules.weather.app.business.detail.mvp.contract;

import android.app.Activity;

import com.alviria.mach.business.weatherdetail.bean.XwGanZiBean;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.main.bean.XwWeather45DayBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 15日详情页（XwWeather15DetailFragment）：M 层取城市天气与45天数据，V 层展示日期条与每日页
 */
public interface WeatherDetailContract {

    interface Display extends IView {
        Activity getActivity();

        String getAreaCode();

        String getPublishTime();

        XwRealTimeWeatherBean getRealTimeWeather();

        void showRealTimeWeather(XwRealTimeWeatherBean realTimeWeatherBean);

        void showDay16Weather(ArrayList<D45WeatherX> days, boolean isCache);

        void showDay2Weather(ArrayList<D45WeatherX> days);

        void showD45Weather(List<D45WeatherX> days);

        void setContentVisible(boolean visible);

        void setRefreshing(boolean refreshing);
    }

    interface Model extends IModel {
        Observable<BaseResponse<WeatherResponseContent>> loadWeather(AttentionCityEntity city);

        Observable<BaseResponse<XwWeather45DayBean>> load45DayWeather(String cityCode);

        Observable<BaseResponse<XwWeather45DayBean>> loadD45WeatherCached(String cityCode);

        Observable<BaseResponse<XwGanZiBean>> loadGanZi(String cityCode);
    }
}
