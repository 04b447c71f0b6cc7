/*
 * A Retrofit interface for the weather API's base endpoint; the Domain-Name header names the
 * "weather" domain. The first two calls ask only for realTime data, and the located one adds lon,
 * lat and isGps=1. getWeatherData lets the caller choose the keys and the GPS flag, and answers
 * with the 45-day bean.
 */
package modules.weather.app.business.detail.api;

import com.alviria.mach.main.bean.XwWeather45DayBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 天气详情：城市天气（定位城市带经纬度）与按 keys 取的分项天气数据
 */
public interface WeatherService {

    @Headers("Domain-Name: weather")
    @GET("/weatherdataapi/base/v1?keys=realTime")
    Observable<BaseResponse<WeatherResponseContent>> getWeather(@Query("areaCode") String areaCode);

    @Headers("Domain-Name: weather")
    @GET("/weatherdataapi/base/v1?keys=realTime&isGps=1")
    Observable<BaseResponse<WeatherResponseContent>> getLocationWeather(@Query("areaCode") String areaCode,
                                                                       @Query("lon") String lon,
                                                                       @Query("lat") String lat);

    @Headers("Domain-Name: weather")
    @GET("/weatherdataapi/base/v1")
    Observable<BaseResponse<XwWeather45DayBean>> getWeatherData(@Query("areaCode") String areaCode,
                                                                @Query("lon") String lon,
                                                                @Query("lat") String lat,
                                                                @Query("isGps") int isGps,
                                                                @Query("keys") String keys);
}
