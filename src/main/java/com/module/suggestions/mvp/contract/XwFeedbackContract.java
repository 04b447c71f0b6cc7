/*
 * Pairs the view that receives the common-question list with the model that fetches it as an Rx
 * observable of a wrapped response; the presenter connects the two.
 */
package com.module.suggestions.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import app.feature.suggestions.data.bean.CommonQuestionItem;
import io.reactivex.Observable;

/**
 * The help and feedback page: its common questions.
 */
public interface XwFeedbackContract {
    interface View extends IView {
        void setCommonQuestions(List<CommonQuestionItem> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<CommonQuestionItem>>> getCommonQuestions();
    }
}
