package lib.weather.app.home.api;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The home pager's city requests: the area code of a position, today's weather of the followed
 * cities and the day's static data. data is gzip text where the presenter decompresses it.
 */
public interface AreaCodeApi {
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/city/getAreaCodeByLocation")
    Observable<BaseResponse<String>> getAreaCode(@Query("lon") String lon, @Query("lat") String lat);

    /** areaCodes: the followed cities' area codes joined by commas. */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/city/attention")
    Observable<BaseResponse<AttentionResponse>> checkAttention(@Query(value = "areaCodes", encoded = true) String areaCodes);

    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/static/historyToday")
    Observable<BaseResponse<String>> getStaticData();
}
