/*
 * A Retrofit interface with one GET to the weather domain's ganzhi endpoint, keyed by area code,
 * returning the XwGanZiBean in a BaseResponse as an Observable.
 */
package modules.weather.app.business.detail.mvp.service;

import com.alviria.mach.business.weatherdetail.bean.XwGanZiBean;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 城市当天的干支（农历）信息
 */
public interface GanZiService {

    @Headers("Domain-Name: weather")
    @GET("/weatherdataapi/ganzhi/v1")
    Observable<BaseResponse<XwGanZiBean>> getGanZi(@Query("areaCode") String areaCode);
}
