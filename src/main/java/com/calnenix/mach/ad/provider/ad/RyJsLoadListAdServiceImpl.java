/*
 * Places native list ads into a WebView page one slot at a time through a queue. The host supplies
 * the activity, held weakly, plus the WebView and URL through setters. loadPrimaryAd and
 * loadSecondAd build a target for their position and request it on the UI thread, only for URLs
 * containing "mini-h5". Each loaded view is cached by its "news-ad-<index>" key, measured, stored
 * on its target and appended to pendingAds. showNextAd takes targets off the front and asks the
 * page's insertAdView for a dp offset that becomes the view's vertical translation, and
 * updateLayout later re-applies page-reported offsets to cached views.
 */
package com.calnenix.mach.ad.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.common.webviewservice.ad.OsJsLoadListAdService;
import com.common.webviewservice.entity.OsJsAdConfig;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.app.XwMainApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.lib.OsAdLibService;
import unnamed.AdTarget;

@Route(path = "/AppMou/webPage/JsLoadListAdService")
public class RyJsLoadListAdServiceImpl implements OsJsLoadListAdService {

    /**
     * Targets whose views are loaded and measured but not yet placed; ListAddViewTask adds them in
     * arrival order and showNextAd drains them from index 0.
     */
    private final List<AdTarget> pendingAds = new ArrayList<>();
    /**
     * Set by setWebView; updateAdLayouts moves views in this WebView rather than in each target's
     * own.
     */
    WebView webView;
    String url;
    private static final String MINI_H5_TAG = "mini-h5";
    /**
     * Held weakly, so this service does not keep the activity from being collected; updateLayout
     * and updateAdLayouts return when it has been cleared.
     */
    private WeakReference<Activity> activityRef = null;
    private final HashMap<String, View> adViews = new HashMap<>();


    @Override
    public void callbackJavaByJs(@NonNull String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (null == activityRef) {
            return;
        }
        Activity owner = activityRef.get();
    }

    @Override
    public void setActivity(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);

    }

    @Override
    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    @Override
    public void setWebView(@NonNull WebView webView) {
        this.webView = webView;
    }

    /**
     * Returns without a request when the activity or WebView is null, the position is empty, or
     * the URL lacks MINI_H5_TAG; url must be non-null because contains is called on it.
     */
    private void loadAd(Activity activity, final WebView webView, String url, String adPosition) {
        if (null == activity || null == webView) {
            return;
        }
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }
        if (!url.contains(MINI_H5_TAG)) {
            return;
        }
        final AdTarget tar = new AdTarget();
        tar.activity = activity;
        tar.webView = webView;
        tar.url = url;
        tar.adPosition = adPosition;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestAd(tar);
            }
        });
    }

    /**
     * Requests the first list position, whose slot index is "3".
     */
    public void loadPrimaryAd(Activity activity, WebView webView, String url) {
        loadAd(activity, webView, url, "ry_hot_news_AD3");
    }

    /**
     * Same flow for the next list position, whose slot index is "4".
     */
    private void loadSecondAd(Activity activity, final WebView webView, String url) {
        loadAd(activity, webView, url, "ry_hot_news_AD4");
    }

    /**
     * Maps the two list positions to "3" and "4", keeping their slot ids apart from the "1" and
     * "2" used by RyJsLoadAdServiceImpl; other positions give "".
     */
    private String getAdIndex(String adPositionId) {
        if ("ry_hot_news_AD3".equals(adPositionId)) {
            return "3";
        }
        if ("ry_hot_news_AD4".equals(adPositionId)) {
            return "4";
        }
        return "";
    }

    /**
     * Returns if no activity was set or it has been collected; otherwise the relayout runs on that
     * activity's UI thread.
     */
    @Override
    public void updateLayout(@Nullable List<OsJsAdConfig> ads) {
        if (null == adViews) {
            return;
        }
        if (null == ads) {
            return;
        }
        if (null == activityRef) {
            return;
        }
        Activity owner = activityRef.get();
        if (null == owner) {
            return;
        }
        owner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateAdLayouts(ads);
            }
        });

    }


    /**
     * Removes the front target before asking the page, so each queued view is offered once; a
     * target without a WebView is dropped and this call goes no further.
     */
    public void showNextAd() {
        if (null == pendingAds || pendingAds.size() <= 0) {
            return;
        }
        final AdTarget adTarget = pendingAds.remove(0);
        if (null == adTarget || null == adTarget.webView) {
            return;
        }
        try {
            adTarget.webView.evaluateJavascript("javascript:insertAdView('news-ad-" + adTarget.adIndex + "', '" + adTarget.width + "', '" + adTarget.height + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(final String receiveValue) {
                    // An empty or "null" reply leaves the view unplaced and stops the chain;
                    // queued targets wait for the next showNextAd call, made when another ad loads
                    // or fails.
                    if ("null".equals(receiveValue) || TextUtils.isEmpty(receiveValue)) {
                        return;
                    }

                    // 将js坐标转为原生坐标
                    Log.w("dkk", "------->>>> value = " + receiveValue + " news-ad-" + adTarget.adPosition);
                    if (null != adTarget.adView && null != adTarget && null != adTarget.activity && null != adTarget.webView) {
                        float value = Float.parseFloat(receiveValue);
                        // The offset is the page's dp value minus 20; for example, a reply of
                        // "120" gives dp2px(100).
                        adTarget.adView.setTranslationY(TsDisplayUtils.dp2px(adTarget.activity, value - 20));
                        adTarget.webView.removeView(adTarget.adView);
                        adTarget.webView.addView(adTarget.adView);
                        // Calling again after placement drains the queue one slot at a time, each
                        // slot waiting for the page's reply to the previous one.
                        showNextAd();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareAdHost(Activity activity, final WebView webView, final String url) {
    }


    /**
     * Checks the URL the same way as loadAd, then requests through ARouter with a listener
     * carrying this target and its slot index.
     */
    private void requestAd(AdTarget tar) {
        if (null == tar) {
            return;
        }
        if (TextUtils.isEmpty(tar.url)) {
            return;
        }
        if (!tar.url.contains(MINI_H5_TAG)) {
            return;
        }
        String adIndex = getAdIndex(tar.adPosition);
        OsAdRequestParams params = new OsAdRequestParams()

                .setActivity(tar.activity)
                .setAdPosition(tar.adPosition);
        ARouter.getInstance().navigation(OsAdLibService.class).loadAd(params, new ListAdLoadListener(tar, adIndex));
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Per-request callbacks; errors and results without a view only advance the queue through
     * showNextAd, and unhandled callbacks use the interface defaults.
     */
    private class ListAdLoadListener implements OsAdListener {
        private AdTarget target;
        private String adIndex;

        public ListAdLoadListener(AdTarget tar, String index) {
            target = tar;
            adIndex = index;
        }

        @Override
        public void onAdClose(OsAdCommModel adCommModel) {

        }

        @Override
        public void onAdExposed(OsAdCommModel adCommModel) {

        }

        /**
         * A failed request adds nothing to the queue but gives targets already queued another
         * chance to be placed.
         */
        @Override
        public void onAdError(OsAdCommModel adCommModel, int i, String s) {
            TsLog.w("dkk", "------->>>> list 加载失败广告");
            showNextAd();
        }

        @Override
        public void onAdClicked(OsAdCommModel adCommModel) {

        }

        /**
         * Views go to ListAddViewTask through XwMainApp.post; a result without a view is treated
         * like an error.
         */
        @Override
        public void onAdSuccess(final OsAdCommModel osAdCommModel) {
            View adView = osAdCommModel.getAdView();
            if (null != adView) {
                XwMainApp.post(new ListAdLoadListener.ListAddViewTask(adView));
            } else {
                showNextAd();
            }
        }

        @Override
        public void onImageLoadEnd(OsAdCommModel adCommModel) {
            OsAdListener.super.onImageLoadEnd(adCommModel);
        }

        @Override
        public void onBeforeAdShow(OsAdCommModel adCommModel) {
            OsAdListener.super.onBeforeAdShow(adCommModel);
        }

        @Override
        public void onAdComplete(OsAdCommModel adCommModel) {
            OsAdListener.super.onAdComplete(adCommModel);
        }

        @Override
        public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
            OsAdListener.super.onAdVideoComplete(osAdCommModel);
        }

        @Override
        public void onAdStatusChanged(OsAdCommModel adCommModel) {
            OsAdListener.super.onAdStatusChanged(adCommModel);
        }

        @Override
        public void onAdNext(OsAdCommModel adCommModel) {
            OsAdListener.super.onAdNext(adCommModel);
        }

        /**
         * @param adCommModel 实体参数
         */
        @Override
        public void onAdAnimShowNext(OsAdCommModel adCommModel) {
            OsAdListener.super.onAdAnimShowNext(adCommModel);
        }

        @Override
        public void onStartActivity(OsAdCommModel adCommModel, String s, String s1, String s2) {
            OsAdListener.super.onStartActivity(adCommModel, s, s1, s2);
        }

        @Override
        public void onAdSkipped(OsAdCommModel adCommModel) {
            OsAdListener.super.onAdSkipped(adCommModel);
        }

        /**
         * Caches, measures and queues the view on its own target, then calls showNextAd, which
         * places the oldest queued target first, so earlier views go in before this one.
         */
        private class ListAddViewTask implements Runnable {
            private final View adView;

            public ListAddViewTask(View adV) {
                this.adView = adV;
            }

            @Override
            public void run() {
                if (null == adView || null == target) {
                    return;
                }
                String adKey = "news-ad-" + adIndex;
                adViews.put(adKey, adView);
                measureView(adView);
                int width = adView.getMeasuredWidth();
                int height = adView.getMeasuredHeight();
                target.adView = adView;
                target.width = width;
                target.height = height;
                target.adIndex = adIndex;
                pendingAds.add(target);

                showNextAd();


            }
        }
    }

    /**
     * Measures with no width or height constraint and returns the same view, so its measured size
     * can be read next.
     */
    private View measureView(View adView) {
        // 测量一下
        adView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return adView;
    }


    /**
     * Repositions each cached view whose key the page reports, using the offset minus 20 dp to
     * match showNextAd. activityRef is non-null here because updateLayout checks it, but the
     * activity may have been collected since. A null entry or a non-numeric value throws, and the
     * catch ends the pass.
     */
    private void updateAdLayouts(List<OsJsAdConfig> ads) {
        Activity activity = activityRef.get();
        if (null == activity) {
            return;
        }

        try {
            for (OsJsAdConfig adConfig : ads) {
                View view = adViews.get(adConfig.key);
                if (null == view) {
                    continue;
                }
                if (null == webView) {
                    continue;
                }
                if ("null".equals(adConfig.key) || TextUtils.isEmpty(adConfig.key)) {
                    return;
                }
                webView.removeView(view);
                float value = Float.parseFloat(adConfig.value);
                view.setTranslationY(TsDisplayUtils.dp2px(activity, value - 20));
                webView.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
