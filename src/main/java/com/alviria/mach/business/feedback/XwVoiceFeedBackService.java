/*
 * Retrofit interface for posting feedback. The caller builds the raw request body, every call
 * sends the Domain-Name header, and the Observable emits the server's BaseResponse wrapping a
 * string.
 */
package com.alviria.mach.business.feedback;

import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface XwVoiceFeedBackService {

    @Headers( {"Domain-Name: weather"} )
    @POST("/weatapi/refa/feedback/save")
    Observable<BaseResponse<String>> feedbackSuggestByService(@Body RequestBody body);

}
