/*
 * Loads the list of weather videos and resolves a playable address for a single video, reporting
 * each result to a view or a callback. Both requests come from the injected model. They run on the
 * io scheduler and are delivered on the main thread through ErrorHandleSubscriber, which is built
 * with the injected error handler. The video list arrives as gzip-compressed JSON inside a
 * BaseResponse. The address arrives as a JSON body whose data field is decrypted with XwAesUtils.
 * Failures are reported through the same callbacks instead of being thrown, so receivers must
 * handle null lists and empty addresses.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.comm.common_res.resUtils.GZipUtils;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsContextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.module.weathernews.bean.XwWeatherVideoBean;
import com.module.weathernews.listener.XwVideoUrlCallback;
import com.module.weathernews.mvp.contract.XwVideosContract;
import com.module.weathernews.util.XwAesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class XwNewsVideoPresenter extends BasePresenter<XwVideosContract.Model, XwVideosContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public AppManager appManager;

    @Inject
    public XwNewsVideoPresenter(XwVideosContract.Model model, XwVideosContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * isRefresh is not sent with the request; it is handed back with the result so the view can
     * tell a refresh from loading more. offset is passed to the model unchanged.
     */
    public void loadVideoList(boolean isRefresh, int offset) {
        mModel.requestVideoData(offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.onLoadDataFinish(isRefresh, null);//加载失败
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> data) {
                        // The view gets three distinct outcomes: null for a failed request or an
                        // unsuccessful response, an empty list when the payload cannot be
                        // decompressed or parsed, and the parsed list otherwise.
                        List<XwWeatherVideoBean> videoList;
                        try {
                            if (data.isSuccess()) {
                                // the payload is a gzip-compressed JSON array
                                try {
                                    String s = GZipUtils.decompress(data.getData());
                                    // Gson is taken from the app component so it shares the
                                    // app-wide configuration. The TypeToken keeps the element type
                                    // of the generic list.
                                    Gson gson = ArmsUtils.obtainAppComponentFromContext(TsContextUtils.getContext()).gson();
                                    videoList = gson.fromJson(s, new TypeToken<List<XwWeatherVideoBean>>() {
                                    }.getType());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    videoList = null;
                                }
                                if(videoList == null){
                                    videoList = new ArrayList<>();
                                }
                            } else {
                                videoList = null;
                            }
                            if (mRootView != null) {
                                mRootView.onLoadDataFinish(isRefresh, videoList);//加载成功
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mRootView != null) {
                                mRootView.onLoadDataFinish(isRefresh, null);//加载失败
                            }
                        }
                    }
                });

    }

    /**
     * Each outcome reaches a non-null listener with the id it was asked for, and an empty string
     * stands for any failure. This lets several lookups be matched to their videos.
     */
    public void loadVideoUrl(String id, XwVideoUrlCallback listener) {
        mModel.getVideoUrl(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String url = "";
                            // The body is read once as text. A retcode other than 200, including a
                            // missing one that optString reads as an empty string, leaves the
                            // address empty.
                            String resultStr = responseBody.string();
                            JSONObject json = new JSONObject(resultStr);
                            String retCode = json.optString("retcode");
                            if (retCode.equals("200")) {
                                String data = json.optString("data");
                                XwAesUtils aesUtils = new XwAesUtils("");
                                String sourceData = aesUtils.decrypt(data);
                                // The decrypted text must be a JSON array whose first object
                                // carries uri. An empty array or malformed text throws, and the
                                // catch below reports it as an empty address.
                                JSONArray jsonArray = new JSONArray(sourceData);
                                url = jsonArray.getJSONObject(0).optString("uri");
                            }
                            if (null != listener) {
                                listener.onResult(id, url);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (null != listener) {
                                listener.onResult(id, "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (null != listener) {
                            listener.onResult(id, "");
                        }
                    }
                });
    }

    public void onPageEvent(Activity activity, int position, String channel, String adSlot) {

    }
}
