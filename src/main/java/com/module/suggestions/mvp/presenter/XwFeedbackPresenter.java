/*
 * Requests the common questions from the model on the IO scheduler, delivers them on the main
 * thread, and ties the subscription to the view's lifecycle. errorHandler is handed to the
 * subscriber when getCommonQuestions runs, so it has to be assigned before that call.
 */
package com.module.suggestions.mvp.presenter;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.module.suggestions.mvp.contract.XwFeedbackContract;

import java.util.List;

import app.feature.suggestions.data.bean.CommonQuestionItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the common questions of the help and feedback page.
 */
public class XwFeedbackPresenter extends BasePresenter<XwFeedbackContract.Model, XwFeedbackContract.View> {
    public RxErrorHandler errorHandler;

    public XwFeedbackPresenter(XwFeedbackContract.Model model, XwFeedbackContract.View rootView) {
        super(model, rootView);
    }

    public void getCommonQuestions() {
        mModel.getCommonQuestions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonQuestionItem>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CommonQuestionItem>> response) {
                        // An unsuccessful response passes null to the view, so setCommonQuestions
                        // must accept null. Stream errors go to errorHandler and never reach
                        // onNext.
                        mRootView.setCommonQuestions(response.isSuccess() ? response.getData() : null);
                    }
                });
    }
}
