/*
 * Fetches the feedback page's common questions. It gets the FeedbackApi Retrofit service from the
 * repository manager and returns that call's observable without subscribing to it.
 */
package com.module.suggestions.mvp.model;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.module.suggestions.mvp.contract.XwFeedbackContract;

import java.util.List;

import app.feature.suggestions.data.bean.CommonQuestionItem;
import app.feedback.data.net.api.FeedbackApi;
import io.reactivex.Observable;

public class XwFeedbackModel extends BaseModel implements XwFeedbackContract.Model {
    /**
     * Kept in this class's own field because getCommonQuestions reads it directly.
     */
    private final IRepositoryManager repositoryManager;

    public XwFeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        this.repositoryManager = repositoryManager;
    }

    @Override
    public Observable<BaseResponse<List<CommonQuestionItem>>> getCommonQuestions() {
        return repositoryManager.obtainRetrofitService(FeedbackApi.class).commonQuestions();
    }
}
