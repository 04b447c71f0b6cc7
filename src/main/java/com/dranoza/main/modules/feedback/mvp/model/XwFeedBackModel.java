/*
 * Turns feedback into blocking FeedbackApi calls wrapped in Observable.fromCallable, so each
 * request runs only on subscription, on whatever scheduler the subscriber picks. uploadImages
 * posts each file as a multipart part and copies code, message and data into an
 * UploadImageResponse. submitFeedback posts the bean serialized as JSON by Gson. Both methods get
 * the Retrofit service from the repository manager on every call.
 */
package com.dranoza.main.modules.feedback.mvp.model;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.UploadImageResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.alviria.mach.business.feedback.XwFeedBackBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.feedback.data.net.api.FeedbackApi;
import app.main.core.modules.feedback.mvp.contract.FeedBackContract;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The feedback screen's model: uploads the pictures and sends the feedback through FeedbackApi.
 */
public class XwFeedBackModel extends BaseModel implements FeedBackContract.Model {
    private final IRepositoryManager repositoryManager;

    public XwFeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        this.repositoryManager = repositoryManager;
    }

    @Override
    public Observable<UploadImageResponse<List>> uploadImages(List<File> files) {
        // The file list is read when the request runs, not when the Observable is built; an empty
        // list still sends a request with no parts.
        return Observable.fromCallable(() -> {
            Map<String, RequestBody> imageMap = new HashMap<>();
            for (File file : files) {
                // The key closes the "files" name and appends a filename, so each part is named
                // files and carries its own file name. Two files with the same name share one
                // HashMap key, so only the last of them is sent.
                imageMap.put("files\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
            // execute() blocks the subscribing thread. body() is null for a response that is not
            // successful. An I/O failure throws inside the callable and reaches the subscriber as
            // onError.
            BaseResponse body = repositoryManager.obtainRetrofitService(FeedbackApi.class).uploadImages(imageMap).execute().body();
            UploadImageResponse<List> response = new UploadImageResponse<>();
            // A missing body gives an empty response with nothing set, rather than an error.
            if (body != null) {
                response.setCode(body.getCode());
                response.setMsg(body.getMsg());
                response.setData((List) body.getData());
            }
            return response;
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<WeatherResponseContent>> submitFeedback(XwFeedBackBean feedBackBean) {
        return Observable.fromCallable(() -> {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(feedBackBean));
            BaseResponse response = repositoryManager.obtainRetrofitService(FeedbackApi.class).feedbackSuggestByService(body).execute().body();
            // Unchecked cast of the raw body to the typed response; a missing body becomes a new
            // empty BaseResponse.
            return response != null ? (BaseResponse<WeatherResponseContent>) response : new BaseResponse<>();
        });
    }
}
