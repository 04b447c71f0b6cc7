/*
 * Retrofit service whose calls each return an Rx Observable of a BaseResponse; the Domain-Name
 * header names the host the network layer maps the call to, so the weather-data call goes to
 * weather-mock and the others to weather.
 */
package lib.weather.app.module.network.api;

import com.alviria.mach.business.video.bean.XwWeatherForecastResponseEntity;
import com.alviria.mach.main.bean.XwWeatherBean;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The home pager's weather requests (Rx): a city's weather by keys, city search, the forecast
 * video, the located-city report, the home banner and the app config.
 */
public interface WeatherApi {
    /**
     * isGps travels as an int flag; keys chooses which parts of the weather come back.
     */
    @Headers({"Domain-Name: weather-mock"})
    @GET("/weatherdataapi/base/v1")
    Observable<BaseResponse<XwWeatherBean>> requestWeatherGroupData(@Query("areaCode") String areaCode,
                                                                  @Query("lon") String lon,
                                                                  @Query("lat") String lat,
                                                                  @Query("isGps") int isGps,
                                                                  @Query("keys") String keys);

    /**
     * Retrofit encodes the city name as a query value; the String data is left to the caller to
     * parse.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/city/search")
    Observable<BaseResponse<String>> getCityInfo(@Query("cityName") String cityName);

    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/video/forecast")
    Observable<BaseResponse<XwWeatherForecastResponseEntity>> getForecastVideo();

    /**
     * The only POST: the caller builds the RequestBody, its media type included.
     */
    @Headers({"Domain-Name: weather"})
    @POST("/weatapi/pos/ud")
    Observable<BaseResponse<String>> postData(@Body RequestBody body);

    /**
     * Banner and config both come back as raw String data for the caller to parse.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/home/banner")
    Observable<BaseResponse<String>> getHomeBanner();

    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/config/get")
    Observable<BaseResponse<String>> getConfig();
}
