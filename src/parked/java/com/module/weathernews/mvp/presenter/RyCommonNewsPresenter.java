/*
 * Fetches the hot-news feed over the network and hands it to the view as converted list items.
 * requestHotInfoData builds a Retrofit service from the shared HTTP wrapper, runs the call on the
 * IO scheduler and delivers results on the main thread. A successful response is mapped from
 * RyHotInforItemBean to RyInfoItemBean before it reaches getNewsList. A failed response or a
 * stream error sends a null list instead and calls cancelLoading(false). The view, the TAG used in
 * the log lines and the ad-slot helpers come from RyNewsPresenter, which this class extends.
 */
package com.module.weathernews.mvp.presenter;

import android.annotation.SuppressLint;

import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsOkHttpWrapper;
import com.module.weathernews.api.RyNewsService;
import com.module.weathernews.bean.RyHotInforItemBean;
import com.module.weathernews.bean.RyInfoItemBean;
import com.module.weathernews.mvp.contract.RyNewsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import unnamed.RyInfoItemConverter;

/**
 *
 * 天气资讯相关的Presenter
 */
public class RyCommonNewsPresenter extends RyNewsPresenter {

    public RyCommonNewsPresenter(RyNewsContract.Model model, RyNewsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求热门资讯数据
     */
    @SuppressLint("CheckResult")
    public void requestHotInfoData(String token, @NonNull String page, int cityName, @NonNull int pageType, @NonNull int size, String flag) {


        TsLog.d(TAG, TAG + "->requestHotInfoData()");

        // The service receives both the raw pageType and this derived value as separate arguments,
        // so both must stay in step.
        int requestType = 1;
        // pageType 为 1 时请求类型取 2，其余取 1
        if (pageType == 1) {
            requestType = 2;
        }

        // The network work runs on the IO scheduler and every callback below runs on the Android
        // main thread, so the callbacks can touch the view directly.
        OsOkHttpWrapper.getInstance()
                .getRetrofit().create(RyNewsService.class)
                .getInformationData(token, page, cityName, pageType, size, flag, requestType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<RyHotInforItemBean>>>() {
                    @Override
                    public void onComplete() {
                        TsLog.d(TAG, TAG + "->requestHotInfoData()->onComplete()");
                    }

                    @Override
                    public void onError(Throwable t) {
                        TsLog.d(TAG, TAG + "->requestHotInfoData()->onError():" + t.getMessage());
                        // An error carries no data to the view: it gets an empty tag and a null
                        // list, and loading is stopped with false.
                        if (mRootView != null) {
                            mRootView.getNewsList("", null);
                            mRootView.cancelLoading(false);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<RyHotInforItemBean>> response) {
                        TsLog.d(TAG, TAG + "->requestHotInfoData()->onNext()");
                        // When isSuccess is false, the view gets a null list and loading is
                        // cancelled with false, as on error.
                        if (response.isSuccess()) {
                            List<RyHotInforItemBean> lbs = response.getData();

                            //转化格式
                            List<RyInfoItemBean> lbsTemp = RyInfoItemConverter.getInstance().convert(lbs);

                            // On success only the converted list is delivered, and cancelLoading
                            // is not called on this path.
                            if (mRootView != null) {
                                mRootView.getNewsList("", lbsTemp);
                            }
                        } else if (mRootView != null) {
                            mRootView.getNewsList("", null);
                            mRootView.cancelLoading(false);
                        }
                    }
                });

    }

}
