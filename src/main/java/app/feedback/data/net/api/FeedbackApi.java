/*
 * Declares the Retrofit calls behind the feedback feature, each tagged with the "Domain-Name:
 * weather" header. Submitting and uploading return plain Calls that the caller must execute or
 * enqueue. The feedback list, one thread and the common questions come back as RxJava Observables
 * wrapped in BaseResponse.
 */
package app.feedback.data.net.api;

import com.comm.common_sdk.base.response.BaseResponse;

import java.util.List;
import java.util.Map;

import app.feature.suggestions.data.bean.CommonQuestionItem;
import app.feature.suggestions.data.bean.FeedbackDetailBean;
import app.feature.suggestions.data.bean.FeedbackListItem;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The feedback endpoints: submit, upload images, the list of one's feedbacks and one thread, and
 * the common questions of the help and feedback page.
 */
public interface FeedbackApi {
    @Headers("Domain-Name: weather")
    @POST("/weatapi/refa/feedback/save")
    Call<BaseResponse> feedbackSuggestByService(@Body RequestBody body);

    /**
     * Each map entry becomes one multipart part: its key gives the part name and its RequestBody
     * the content.
     */
    @Headers("Domain-Name: weather")
    @Multipart
    @POST("/weatapi/refa/feedback/upload")
    Call<BaseResponse> uploadImages(@PartMap Map<String, RequestBody> images);

    @Headers("Domain-Name: weather")
    @GET("/weatapi/refa/feedback/list")
    Observable<BaseResponse<List<FeedbackListItem>>> feedbackList();

    /**
     * Sends id as the id query parameter and returns that thread's messages as FeedbackDetailBean
     * items.
     */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/refa/feedback/detail")
    Observable<BaseResponse<List<FeedbackDetailBean>>> feedbackDetail(@Query("id") int id);

    @Headers("Domain-Name: weather")
    @GET("/weatapi/help/questions")
    Observable<BaseResponse<List<CommonQuestionItem>>> commonQuestions();
}
