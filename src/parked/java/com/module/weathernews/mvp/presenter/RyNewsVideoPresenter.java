/*
 * Drives the weather-video screen: it loads one in-feed ad, pages the video list and resolves a
 * playable address for a single video. loadHotWeatherFirstAd requests an ad through
 * AdLoaderManager and wraps the returned view in an RyInfoStreamAd, together with the caller's
 * position and id, for the view to insert. Closing that ad sends an item with id "-1" and the
 * caller's title back to the view. requestVideoData fetches an encrypted string page from the
 * model, decrypts it with RyResponseCrypto and parses it with the app's shared Gson into
 * RyWeatherVideoBean items. requestVideoUrl reads a raw response body, AES-decrypts its data field
 * and takes the uri of the first entry. Both network paths subscribe on the IO scheduler, report
 * on the main thread and answer the view or listener on every outcome, as long as that view or
 * listener is present.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsContextUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.module.weathernews.bean.RyInfoStreamAd;
import com.module.weathernews.bean.RyWeatherVideoBean;
import com.module.weathernews.listener.RyVideoUrlCallback;
import com.module.weathernews.mvp.contract.RyVideosContract;
import com.module.weathernews.util.RyAesUtils;

import io.reactivex.Observable;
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

import unnamed.AdListenerDispatcher;
import unnamed.AdLoaderManager;
import unnamed.RyResponseCrypto;

/**
 * 视频相关的presenter
 */
@FragmentScope
public class RyNewsVideoPresenter extends BasePresenter<RyVideosContract.Model, RyVideosContract.View> {
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    /**
     * Handed to each ErrorHandleSubscriber when a request starts; onDestroy clears it, so it only
     * holds a value between injection and destruction.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public RyNewsVideoPresenter(RyVideosContract.Model model, RyVideosContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载热门资讯的首个广告
     */
    public void loadHotWeatherFirstAd(Activity activity, int position, String id, String title) {


        // The id is used both as the ad position requested and as the id set on the resulting feed
        // item.
        OsAdRequestParams params = new OsAdRequestParams().setActivity(activity)
                .setAdPosition(id);

        AdLoaderManager.getInstance().loadAd(params, new OsAdListener() {
            @Override
            public void onAdError(OsAdCommModel model, int code, String message) {
                TsLog.d("adRequest", "DEMO>>>adError");
            }

            @Override
            public void onAdSuccess(OsAdCommModel adInfo) {
                // A null result is ignored, so the view gets neither an insert nor an error for
                // it.
                if (adInfo == null) {
                    return;
                }

                View adView = adInfo.getAdView();
                if (mRootView != null) {
                    // position and id are captured from the method call, so each callback reports
                    // the slot it was requested for: position 3 yields an item at 3.
                    RyInfoStreamAd ryInfoStreamAd = new RyInfoStreamAd(position, adView);
                    ryInfoStreamAd.setId(id);

                    mRootView.insertHotWeatherFirstAd(ryInfoStreamAd);//  插入广告数据
                }

            }


            @Override
            public void onAdClicked(OsAdCommModel adInfo) {
                TsLog.d("adRequest", "DEMO>>>adClicked");
            }

            @Override
            public void onStartActivity(OsAdCommModel adInfo, String packageName, String className, String activityParams) {
                // The remaining ad callbacks are forwarded to AdListenerDispatcher with this
                // listener as the source; only success, close, error, click and exposure are
                // handled in this class.
                AdListenerDispatcher.dispatchStartActivity(this, adInfo, packageName, className, activityParams);
            }

            @Override
            public void onAdStatusChanged(OsAdCommModel adInfo) {
                AdListenerDispatcher.dispatchAdStatusChanged(this, adInfo);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adInfo) {
                AdListenerDispatcher.dispatchAdVideoComplete(this, adInfo);
            }

            @Override
            public void onAdNext(OsAdCommModel adInfo) {
                AdListenerDispatcher.dispatchAdNext(this, adInfo);
            }


            @Override
            public void onBeforeAdShow(OsAdCommModel adInfo) {
                AdListenerDispatcher.dispatchBeforeAdShow(this, adInfo);
            }

            @Override
            public void onAdExposed(OsAdCommModel adInfo) {

                // Exposure only logs when the info is null; a non-null exposure does nothing here.
                if (adInfo == null) {
                    TsLog.d("adRequest", "DEMO>>>adExposed， AdInfo is empty");
                }
            }

            @Override
            public void onAdSkipped(OsAdCommModel adInfo) {
                AdListenerDispatcher.dispatchAdSkipped(this, adInfo);
            }

            @Override
            public void onAdComplete(OsAdCommModel adInfo) {
                AdListenerDispatcher.dispatchAdComplete(this, adInfo);
            }

            @Override
            public void onAdClose(OsAdCommModel model) {
                TsLog.d("adRequest", "DEMO>>>adClose");

                // A null model skips the close notification entirely.
                if (model == null) {
                    return;
                }
                // The close item carries the position, id "-1" and the title instead of an ad
                // view, and the view receives it through closeAd.
                RyInfoStreamAd ryInfoStreamAd = new RyInfoStreamAd(position, "-1", title);
                if (mRootView != null) {
                    mRootView.closeAd(ryInfoStreamAd);
                }

            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                AdListenerDispatcher.dispatchAdAnimShowNext(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdListenerDispatcher.dispatchImageLoadEnd(this, model);
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are dropped after the base teardown; pending callbacks check
        // mRootView, not these fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 请求视频列表
     */
    public void requestVideoData(boolean isRefresh, int nextPage) {

        // nextPage goes to the model unchanged; isRefresh is not used for the request and is only
        // passed back in every onLoadDataFinish call.
        Observable<BaseResponse<String>> observable = mModel.requestVideoData(nextPage);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // A stream error reports null, which differs from the empty list that a
                        // successful but unreadable response gets below.
                        if (mRootView != null) {
                            mRootView.onLoadDataFinish(isRefresh, null);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        try {
                            // Outcomes: an unsuccessful response leaves bean null; a successful
                            // one whose data can't be decrypted or parsed gives an empty list;
                            // otherwise the parsed list is delivered.
                            List<RyWeatherVideoBean> bean = null;
                            if (response.isSuccess()) {

                                String requestResponse = response.getData();
                                // Decryption and parsing failures are caught here, so they reach
                                // the empty-list fallback rather than the outer catch.
                                try {

                                    String requestResponseTemp = RyResponseCrypto.decrypt(requestResponse);
                                    // Uses the app component's shared Gson, obtained from the
                                    // global context, with a TypeToken so that the List element
                                    // type is kept.
                                    bean = ArmsUtils.obtainAppComponentFromContext(TsContextUtils.getContext()).gson().fromJson(requestResponseTemp, new TypeToken<List<RyWeatherVideoBean>>() {
                                    }.getType());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (bean == null) {
                                    bean = new ArrayList<>();
                                }
                            }

                            if (mRootView != null) {
                                mRootView.onLoadDataFinish(isRefresh, bean);
                            }
                        } catch (Exception e) {
                            // Only exceptions outside the inner try land here, e.g. one thrown by
                            // onLoadDataFinish itself, and they are reported as null.
                            e.printStackTrace();

                            if (mRootView != null) {
                                mRootView.onLoadDataFinish(isRefresh, null);
                            }
                        }

                    }
                });
    }

    /**
     * 获取视频的真实地址
     */
    public void requestVideoUrl(String videoId, RyVideoUrlCallback listener) {
        Observable<ResponseBody> observable = mModel.getVideoUrl(videoId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // OkHttp's string() reads the whole body as text, and a body can be
                            // read this way only once.
                            String source = body.string();
                            JSONObject object = new JSONObject(source);
                            String videoUrl = "";
                            // Any retcode other than "200" leaves videoUrl empty, so the listener
                            // gets "" just as it does on failure.
                            if (object.optString("retcode").equals("200")) {
                                String txt = object.optString("data");
                                // A new RyAesUtils is built for each response; the decrypted text
                                // must parse as a JSON array.
                                RyAesUtils aesUtils = new RyAesUtils("AES_KEY_PLACEHOLDER");
                                String txt2 = aesUtils.decrypt(txt);
                                JSONArray array = new JSONArray(txt2);
                                // Only the first entry is used; an empty array makes
                                // getJSONObject(0) throw, and the catch then reports "".
                                JSONObject object1 = array.getJSONObject(0);
                                // A missing uri gives "" through optString rather than an
                                // exception.
                                videoUrl = object1.optString("uri");
                            }
                            if (listener != null) {
                                listener.onResult(videoId, videoUrl);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onResult(videoId, "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Stream errors also answer with an empty URL, so callers must treat "" as
                        // failure.
                        if (listener != null) {
                            listener.onResult(videoId, "");
                        }
                    }
                });
    }
}
