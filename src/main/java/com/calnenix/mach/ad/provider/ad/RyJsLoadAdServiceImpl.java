/*
 * Places native ads inside a WebView page at slots whose positions the page's JavaScript reports.
 * loadFirstAd stores the activity and WebView, then requests the first position on the UI thread.
 * The request goes through the ad library service found through ARouter, and only for URLs
 * containing "mini-h5". On success the ad view is cached by its "news-ad-<index>" key, measured,
 * and passed to the page's insertAdView function. The dp offset the page returns sets the view's
 * vertical translation before the view is re-added to the WebView. When a slot is placed, fails or
 * yields no view, and the target reports isReady(), the second position is requested the same way;
 * updateLayout later re-applies page offsets to the cached views.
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
import com.common.webviewservice.ad.OsJsLoadAdService;
import com.common.webviewservice.entity.OsJsAdConfig;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.app.XwMainApp;

import java.util.HashMap;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.lib.OsAdLibService;
import unnamed.AdTarget;

@Route(path = "/AppMou/webPage/JsLoadAdService")
public class RyJsLoadAdServiceImpl implements OsJsLoadAdService {

    /**
     * Last activity and WebView passed to loadFirstAd or loadSecondAd; updateLayout and
     * updateAdLayouts use them, so updateLayout does nothing before the first load.
     */
    private Activity activity = null;
    /**
     * Ad views keyed by the page slot id "news-ad-<index>", filled by AddViewTask and read by
     * updateAdLayouts; a later view for the same key replaces the earlier one.
     */
    private final HashMap<String, View> adViews = new HashMap<>();
    WebView webView = null;


    /**
     * Only URLs containing this marker get ads; requestAd drops any other URL.
     */
    private static final String MINI_H5_TAG = "mini-h5";


    /**
     * Builds the target for the first position and requests it on the UI thread; it returns at
     * once, and results arrive through AdLoadListener.
     */
    @Override
    public void loadFirstAd(@NonNull Activity activity, @NonNull WebView webView, @NonNull String url) {
        this.activity = activity;
        this.webView = webView;
        final AdTarget tar = new AdTarget();
        tar.activity = activity;
        tar.webView = webView;
        tar.url = url;
        tar.adPosition = "ry_hot_newsdetails_AD1";
        tar.primary = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestAd(tar);
            }
        });
    }


    /**
     * Asks the page to reserve slot "news-ad-<adIndex>" with the measured pixel size, and reads
     * the page's reply as a vertical offset in dp. Example: a reply of "305" translates the view
     * by dp2px(300), because 5 dp is subtracted before conversion.
     */
    public void insertAdView2(AdTarget adTarget, View adView, String adIndex, int width, int height) {


        if (null == adTarget || null == adTarget.webView) {
            return;
        }
        try {
            adTarget.webView.evaluateJavascript("javascript:insertAdView('news-ad-" + adIndex + "', '" + width + "', '" + height + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(final String receiveValue) {
                    // A "null" or empty reply means the page gave no position, so the view is not
                    // attached and no second ad is requested from here.
                    if ("null".equals(receiveValue) || TextUtils.isEmpty(receiveValue)) {
                        return;
                    }

                    // 将js坐标转为原生坐标
                    Log.w("dkk", "------->>>> value = " + receiveValue + " news-ad-" + adIndex);
                    if (null != adView && null != adTarget && null != adTarget.activity && null != adTarget.webView) {
                        // Float.parseFloat throws NumberFormatException on a non-numeric reply.
                        float value = Float.parseFloat(receiveValue);
                        adView.setTranslationY(TsDisplayUtils.dp2px(adTarget.activity, value - 5));
                        // Removing before adding lets the same view be placed again, because
                        // addView on a view that already has a parent throws.
                        adTarget.webView.removeView(adView);
                        adTarget.webView.addView(adView);
                        // Requests the second position once this slot is placed, provided the
                        // target reports isReady().
                        if (null != adTarget && adTarget.isReady()) {
                            // 加载第二个ad
                            loadSecondAd(adTarget.activity, adTarget.webView, adTarget.url, false);
                        }
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Asks the page to delete slot "news-ad-<adIndex>" and, whatever the page returns, detaches
     * the view, hides it and relayouts the WebView; the view stays in adViews.
     */
    public void removeAdView(AdTarget adTarget, String adIndex, View adView) {
        if (null == adTarget || null == adTarget.webView) {
            return;
        }
        try {
            adTarget.webView.evaluateJavascript("javascript:deleteAdView('news-ad-" + adIndex + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(final String receiveValue) {
                    if (null != adView) {
                        adTarget.webView.removeView(adView);
                        adView.setVisibility(View.GONE);
                        adTarget.webView.requestLayout();
                        adTarget.webView.invalidate();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the two known positions to slot numbers "1" and "2"; any other position gives "", which
     * makes the slot id "news-ad-".
     */
    private String getAdIndex(String adPositionId) {
        if ("ry_hot_newsdetails_AD1".equals(adPositionId)) {
            return "1";
        }
        if ("ry_hot_newsdetails_AD2".equals(adPositionId)) {
            return "2";
        }
        return "";
    }

    /**
     * Does nothing until a load has stored an activity; the relayout itself runs on the UI thread
     * because it touches views.
     */
    @Override
    public void updateLayout(@Nullable List<OsJsAdConfig> ads) {
        if (null == adViews) {
            return;
        }
        if (null == ads) {
            return;
        }
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateAdLayouts(ads);
            }
        });

    }


    /**
     * Drops targets without a URL or whose URL lacks MINI_H5_TAG, then requests the position from
     * the ad library with a listener bound to this target and its slot index.
     */
    private void requestAd(final AdTarget tar) {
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
        ARouter.getInstance().navigation(OsAdLibService.class).loadAd(params, new AdLoadListener(tar, adIndex));
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Callbacks for one request; target and adIndex tie each result back to its slot, and
     * callbacks not handled here delegate to the interface defaults.
     */
    private class AdLoadListener implements OsAdListener {
        private AdTarget target;
        private String adIndex;

        public AdLoadListener(AdTarget tar, String index) {
            target = tar;
            adIndex = index;
        }

        @Override
        public void onAdSkipped(OsAdCommModel adCommModel) {
            OsAdListener.super.onAdSkipped(adCommModel);
        }

        @Override
        public void onStartActivity(OsAdCommModel adCommModel, String s, String s1, String s2) {
            OsAdListener.super.onStartActivity(adCommModel, s, s1, s2);
        }

        /**
         * Uses the closed ad's view from the model to remove its slot.
         */
        @Override
        public void onAdClose(OsAdCommModel adCommModel) {
            removeAdView(target, adIndex, adCommModel.getAdView());
        }

        @Override
        public void onAdExposed(OsAdCommModel adCommModel) {

        }

        /**
         * A failed load still moves on to the second position when the target reports isReady().
         */
        @Override
        public void onAdError(OsAdCommModel adCommModel, int i, String s) {
            if (null != target && target.isReady()) {
                Log.w("dkk", "------->>>> 加载失败广告");
                loadSecondAd(target.activity, target.webView, target.url, false);
            }
        }

        @Override
        public void onAdClicked(OsAdCommModel adCommModel) {

        }

        /**
         * A result without a view counts as a failure and moves on to the second position; a view
         * is handed to AddViewTask through XwMainApp.post.
         */
        @Override
        public void onAdSuccess(final OsAdCommModel osAdCommModel) {
            View adView = osAdCommModel.getAdView();
            if (null != adView) {
                if (null != target) {
                    XwMainApp.post(new AddViewTask(adView));
                }
            } else {
                if (null != target && target.isReady()) {
                    // 加载失败
                    loadSecondAd(target.activity, target.webView, target.url, false);
                }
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

        @Override
        public void onAdAnimShowNext(OsAdCommModel adCommModel) {
            OsAdListener.super.onAdAnimShowNext(adCommModel);
        }

        /**
         * Caches the view under its slot key, measures it, and passes the measured size to
         * insertAdView2.
         */
        private class AddViewTask implements Runnable {
            private final View adView;

            public AddViewTask(View adV) {
                this.adView = adV;
            }

            @Override
            public void run() {
                if (null != adViews) {
                    String adKey = "news-ad-" + adIndex;
                    adViews.put(adKey, adView);
                }
                // Measuring with UNSPECIFIED specs gives the size the view wants with no parent
                // limits; these pixel values are what the page receives.
                measureView(adView);
                int width = adView.getMeasuredWidth();
                int height = adView.getMeasuredHeight();
                TsLog.w("dkk", "=====>>>> width x height = " + width + " x " + height);
                insertAdView2(target, adView, adIndex, width, height);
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
     * For each config whose key matches a cached view, re-applies the page's dp offset minus 5 and
     * re-adds the view. Null configs, keys with no cached view and a missing WebView are skipped.
     * A non-numeric value throws, is caught, and ends the remaining entries.
     */
    private void updateAdLayouts(List<OsJsAdConfig> ads) {
        try {
            for (OsJsAdConfig adConfig : ads) {
                if (null == adConfig) {
                    continue;
                }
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
                Log.w("dkk", "------->>>> updateLayout " + adConfig.key + " = " + adConfig.value);
                webView.removeView(view);
                float value = Float.parseFloat(adConfig.value);
                view.setTranslationY(TsDisplayUtils.dp2px(activity, value - 5));
                webView.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like loadFirstAd but for the second position: it stores the activity and WebView
     * again, sets primary from ready, and posts the request through XwMainApp.post instead of
     * runOnUiThread. Every call shown passes false.
     */
    private void loadSecondAd(Activity activity, final WebView webView, String url, boolean ready) {
        this.activity = activity;
        this.webView = webView;
        final AdTarget tar = new AdTarget();
        tar.activity = activity;
        tar.webView = webView;
        tar.url = url;
        tar.adPosition = "ry_hot_newsdetails_AD2";
        tar.primary = ready;
        Log.w("dkk", "------->>>> 加载第二个广告");
        XwMainApp.post(() -> requestAd(tar));
    }
}
