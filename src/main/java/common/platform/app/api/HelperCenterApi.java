/*
 * Retrofit service whose one call gives an RxJava stream of the help questions, wrapped in
 * BaseResponse.
 */
package common.platform.app.api;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dranoza.main.main.bean.XwHelperQuestionBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * The help centre's questions.
 */
public interface HelperCenterApi {
    /**
     * The leading slash makes Retrofit replace the base URL's path.
     */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/help/questions")
    Observable<BaseResponse<List<XwHelperQuestionBean>>> getHelperQuestions();
}
