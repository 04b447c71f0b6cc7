/*
 * Contract through which the ad layer calls into the app, published as an ARouter provider so the
 * ad code finds the implementation by route at runtime. The methods fall into three groups:
 * navigation (tabs, web pages, downloads, mini programs, custom pages), request data (headers,
 * params, page id, start count, a context) and boolean checks keyed by position type.
 */
package com.comm.ads.callback;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.callback.listener.OsDownloadVideoCallback;
import com.comm.ads.core.commbean.OsCommYywExtra;

import java.util.List;

/**
 * What the ad library asks of the app: pages to open, headers and parameters, per-slot rules.
 */
public interface OsCallbackAppService extends IProvider {
    /**
     * The extras carry the key/value pairs meant for the target tab.
     */
    void changeMainTab(List<OsCommYywExtra> extras, String tab);

    /**
     * The outcome arrives through the callback's onFinish with a success flag and a file path, not
     * as a return value.
     */
    void downloadVideo(String url, OsDownloadVideoCallback callback);

    Object getHeaders(String key);

    String getPageId(String weatherPosIds);

    Object getParams();

    int getStartNum();

    Context getTmpContext();

    boolean isShowIntervalDay(String posType);

    boolean isSupportClose(String posType);

    boolean isSupportShowMaxTimesDay(String posType);

    boolean isSupportShowMaxTimesDayByZyy(String posType);

    void startCustomerPage(Activity context, String type, String townName, List<OsCommYywExtra> extras);

    void startDownloadPage(String downUrl, boolean isAutoBootAct, boolean isAutoInstall);

    void startOpenPage(List<OsCommYywExtra> paramsBeans, String townName);

    void startWebPage(String url, String title, String content, boolean isShare);

    /**
     * Same as the four-argument overload but without the share flag.
     */
    void startWebPage(String url, String title, String content);

    void startWxMiniProgram(String userName, String path, String content, int miniProgramType);

    void startWishWebPage(String askId, String questionId, List<String> pictureList, List<OsCommYywExtra> extras);

    void uploadXmData(int position, String posId, String adId);
}
