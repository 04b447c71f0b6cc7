/*
 * Requests a page of hot news items over Retrofit and passes the result to the news view. The
 * network call runs on the io scheduler and the callbacks run on the Android main thread, so view
 * methods are touched only on the UI thread. A successful response is converted to XwInfoItemBean
 * items before it is delivered. An error or an unsuccessful response delivers a null list and ends
 * loading with false. Logging uses the tag field inherited from XwNewsPresenter.
 */
package com.module.weathernews.mvp.presenter;

import android.annotation.SuppressLint;

import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsOkHttpWrapper;
import com.module.weathernews.api.XwNewsService;
import com.module.weathernews.bean.XwHotInforItemBean;
import com.module.weathernews.bean.XwInfoItemBean;
import com.module.weathernews.mvp.contract.XwNewsContract;

import news.data.channel.NewsChannelManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class XwCommonNewsPresenter extends XwNewsPresenter {

    public XwCommonNewsPresenter(XwNewsContract.Model model, XwNewsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Every argument is passed through to getInformationData together with the derived
     * requestMode. The method returns before the response arrives, and the outcome reaches the
     * view only through the subscriber below.
     */
    @SuppressLint("CheckResult")
    public void requestHotInfoData2(String birdLocation, @NonNull String id, int page, @NonNull int pageType, @NonNull int refresh, String newsType) {
        TsLog.d(tag, tag + "->requestHotInfoData()");
        // 1 for any page type other than 1, otherwise 2
        int requestMode;
        if(pageType != 1){
            requestMode = 1;
        }else{
            requestMode = 2;
        }

        // A new service proxy is created from the shared Retrofit instance on each call.
        XwNewsService XwWeatherNewsApi = OsOkHttpWrapper.getInstance().getRetrofit().create(XwNewsService.class);
        Flowable<BaseResponse<List<XwHotInforItemBean>>> flowable = XwWeatherNewsApi.getInformationData(birdLocation, id, page, pageType, refresh, newsType, requestMode);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceSubscriber<BaseResponse<List<XwHotInforItemBean>>>() {
            @Override
            public void onError(Throwable e) {
                TsLog.d(tag, tag + "->requestHotInfoData()->onError():" + e.getMessage());
                // mRootView can be null once the presenter is destroyed, so every view call in the
                // subscriber is guarded.
                if (mRootView != null) {
                    mRootView.getNewsList("", null);//获取新闻列表
                    mRootView.cancelLoading(false);//加载完成
                }
            }

            @Override
            public void onComplete() {
                TsLog.d(tag, tag + "->requestHotInfoData()->onComplete()");
            }

            @Override
            public void onNext(BaseResponse<List<XwHotInforItemBean>> data) {
                TsLog.d(tag, tag + "->requestHotInfoData()->onNext()");
                // A success response hands the converted list to the view. Any other response is
                // handled like a failed request: a null list and loading ended with false.
                List<XwInfoItemBean> mData = null;
                if (data.isSuccess()) {
                    mData = NewsChannelManager.getInstance().convertHotInfoList(data.getData());
                    // On success the presenter does not call cancelLoading; only the failure paths
                    // end loading here.
                    if (mRootView != null) {
                        mRootView.getNewsList("", mData);//获取新闻列表
                    }
                } else if (mRootView != null) {
                    mRootView.getNewsList("", null);//获取新闻列表
                    mRootView.cancelLoading(false);//加载完成
                }
            }
        });
    }
}
