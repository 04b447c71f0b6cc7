/*
 * Implements the bridge that web pages call into native code; ARouter resolves the route path
 * below to this class. Each method either returns a JSON snapshot built from local caches and
 * configuration, posts an EventBus event, or hands off to a service looked up through ARouter on
 * each call (mainly UserService and LuckDrawService). Login and payment results come back later
 * through callbacks. Those callbacks answer the page with jsCallback, either directly on an
 * OsWebPageWithoutTitleActivity or through LuckDrawService. The only mutable state shared between
 * calls is payEventSubscriber, which shareContent replaces each time it registers a new payment
 * listener.
 */
package com.calnenix.mach.ad.provider;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.event.TsReloadEvent;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.config.AppConfigMgr;
import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.comm.common_sdk.utils.EventBusUtilKt;
import com.common.webviewservice.OsAppJsActionService;
import com.common.webviewservice.OsWebPageService;
import com.component.statistic.api.RyStatisticApi;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.integration.AppManager;
import com.service.luckdraw.LuckDrawService;
import com.service.user.UserService;
import com.service.user.event.OsShoppingVipPaySuccessEvent;
import com.sun.moon.weather.R;
import com.alviria.mach.business.rank.XwRankingShareActivity;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import com.zalrilor.libary.utils.TsToastUtils;
import unnamed.AdStatusManager;
import unnamed.AppGsonUtil;
import unnamed.AppVersionUtil;
import unnamed.ConfigValueUtil;
import unnamed.LoginResult;
import unnamed.NoticeHelper;
import unnamed.PayResultEvent;

/**
 * ARouter resolves this path to this implementation, so callers obtain it through ARouter
 * navigation rather than constructing it.
 */
@Route(path = "/AppMou/webPage/AppJsActionService")
public class RyAppJsActionServiceImpl implements OsAppJsActionService {

    /**
     * Filled by init from an ARouter lookup and null until init has run.
     */
    public OsWebPageService webPageService;

    /**
     * The payment subscriber registered most recently by shareContent; each subscriber compares
     * itself with this field, so only the newest one acts on an event.
     */
    private Object payEventSubscriber;

    @Override
    public void init(Context context) {
        webPageService = (OsWebPageService) ARouter.getInstance().build("/webPage/webpagenew/WebPageService").navigation();
    }

    @Override
    public void closeWebView(@Nullable ComponentActivity componentActivity) {
        // The activity argument is not used; the only effect is a global
        // OsShoppingVipPaySuccessEvent on the default bus.
        EventBus.getDefault().post(new OsShoppingVipPaySuccessEvent());
    }

    @Override
    public String readLocalStorage() {
        return "";
    }

    @Override
    public void startActivity(@Nullable ComponentActivity componentActivity, @Nullable String router, @Nullable String url, @Nullable String openParams) {
        // The "/ranking/task" router does not navigate: it runs a login through UserService and
        // finishes the calling activity once the callback fires, ignoring url and openParams. A
        // missing service or a null activity makes the call do nothing.
        if (TextUtils.equals(router, "/ranking/task")) {
            UserService service = ARouter.getInstance().navigation(UserService.class);
            if (service != null) {
                if (componentActivity != null)
                    service.loginWithCallback(componentActivity, (LoginResult loginEntity) -> {
                        finishActivity(componentActivity, loginEntity);
                    }, "I am web.");
            }
        } else {
            // Every other router is opened with url under the "url" key plus the extras decoded
            // from openParams. For example, an extra whose key is "id" and whose value is "7" adds
            // id=7. A later extra with the same key, including "url", replaces the earlier value
            // because Bundle.putString overwrites.
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            if (!TextUtils.isEmpty(openParams)) {
                List<RyWebViewExtra> extras = AppGsonUtil.getInstance().fromJsonList(openParams, RyWebViewExtra.class);
                if (extras != null && extras.size() > 0) {
                    for (RyWebViewExtra extra : extras) {
                        bundle.putString(extra.getKey(), extra.getValue());
                    }
                }
            }

            ARouter.getInstance()
                    .build(router)
                    .with(bundle)
                    .navigation();
        }
    }

    @Override
    public String getUserInfo() {
        return "";
    }

    @Override
    public void loadAd(@Nullable ComponentActivity componentActivity, String s) {
        // The activity is passed both as the first and the last argument. An empty or null s is
        // replaced by a fixed fallback address.
        UserService service = ARouter.getInstance().navigation(UserService.class);
        if (service != null) {
            if (!TextUtils.isEmpty(s)) {
                service.observeUserState(componentActivity, s,componentActivity);
            } else {
                service.observeUserState(componentActivity, "https://work.weixin.qq.com/kfid/YOUR_KF_ID",componentActivity);
            }
        }
    }

    @Override
    public void openPayment(@Nullable ComponentActivity componentActivity, @NonNull String s) {

    }

    @Override
    public void setCookie(@Nullable String s, @Nullable String s1) {

    }

    @Override
    public String getAccessToken() {
        // Builds a JSON string with longitude, latitude and cityName read from OsLbsCache at call
        // time.
        JsonObject object = new JsonObject();
        object.addProperty("longitude", OsLbsCache.getLon());
        object.addProperty("latitude", OsLbsCache.getLat());
        object.addProperty("cityName", OsLbsCache.getCity());
        return object.toString();
    }

    @Override
    public void saveImage(String s) {

    }

    @Override
    public void copyToClipboard(String s) {
        // Hands the string to XwRankingShareActivity.open and does nothing else with it.
        XwRankingShareActivity.open(s);
    }

    @Override
    public void openLoginPage(@Nullable ComponentActivity componentActivity, @Nullable String s) {
        // Shows a notice with fixed arguments and fixed text; s is ignored.
        NoticeHelper.showNotice(componentActivity, 11, 0, "开奖啦，开奖啦，快来看看中奖的名单中有没有你", 1);
    }

    @Override
    public void reportEvent(@Nullable ComponentActivity componentActivity, @Nullable String s, @Nullable String s1) {
        // s1 picks the reply route in notifyLoginResult. "3" sends the reply straight to the page,
        // while null or non-numeric text such as "abc" fails parsing, keeps 0 and goes through the
        // luck draw service.
        int type = 0;
        try {
            type = Integer.parseInt(s1);
        } catch (Exception ex) {
            // not a number: keep the default type
        }
        // A copy is needed because the lambda below can only capture an effectively final local.
        int finalType = type;
        UserService service = ARouter.getInstance().navigation(UserService.class);
        if (service != null) {
            if (componentActivity != null)
                service.requestUnlock(componentActivity, (LoginResult loginEntity) -> {
                    notifyLoginResult(finalType, componentActivity, s, loginEntity);
                }, s, type);
        }
    }

    @Override
    public void shareContent(@Nullable ComponentActivity componentActivity1, @Nullable String s, @Nullable String s1, @Nullable String s2) {
        // s2 is the tab to open after a successful payment; null or non-numeric text leaves it at
        // 0.
        int tab = 0;
        try {
            tab = Integer.parseInt(s2);
        } catch (Exception ex) {
            // not a number: keep the default tab
        }
        int finalTab = tab;
        UserService service = ARouter.getInstance().navigation(UserService.class);
        if (service != null) {
            if (componentActivity1 != null) {
                // The subscriber is registered and stored before showRewardVideo starts the flow,
                // so a result event raised by that flow already has a listener.
                EventBusUtilKt.addEventBus(componentActivity1, payEventSubscriber = new Object() {
                    @Subscriber(mode = ThreadMode.MAIN)
                    public void onPayEvent(PayResultEvent payevent) {
                        // Earlier shareContent calls may leave their subscribers registered. For
                        // example, after two calls and one event, the first subscriber returns
                        // here and only the second replies.
                        if (payEventSubscriber != this) {
                            return;
                        }
                        // Only events with type 1 are handled; every other type is ignored.
                        if (payevent.type == 1) {
                            // Both replies can fire for one event: one through LuckDrawService
                            // when it is available, and one directly to the page when the activity
                            // is an OsWebPageWithoutTitleActivity.
                            LuckDrawService luckdrawService = ARouter.getInstance().navigation(LuckDrawService.class);
                            if (luckdrawService != null) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("status", payevent.success ? 1 : 0);
                                luckdrawService.jsCallback(componentActivity1, "paymentCallback", jsonObject.toString());
                            }
                            if (componentActivity1 instanceof OsWebPageWithoutTitleActivity) {
                                // The direct reply adds the fixed __code__ and __message__ fields
                                // to the status. For example, a failed payment gives status 0 with
                                // __code__ "0".
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("status", payevent.success ? 1 : 0);
                                jsonObject.addProperty("__code__", "0");
                                jsonObject.addProperty("__message__", "SUCCESS");
                                ((OsWebPageWithoutTitleActivity) componentActivity1).jsCallback("paymentCallback", jsonObject.toString());
                            }
                            // Only a successful payment switches tabs. For example, s2 "2" opens
                            // tab 2.
                            if (payevent.success) {
                                Log.e("AppJsActionServiceImpl", "onPayEvent: 支付成功");
                                UserService service = ARouter.getInstance().navigation(UserService.class);
                                if (service != null) {
                                    service.navigateToTab(componentActivity1, finalTab);
                                }
                            }
                        }

                    }
                });
                // Starts the reward video with s, s1 and the fixed value 1; the payment result
                // arrives later through the subscriber above.
                service.showRewardVideo(componentActivity1, s, s1, 1);
            }
        }
    }

    @Override
    public String getAppVersion() {
        return AppVersionUtil.getVersion();
    }

    @Override
    @Nullable
    public String queryConfig(@Nullable String key) {
        // A null or empty key returns null without consulting ConfigValueUtil.
        if (TextUtils.isEmpty(key))
            return null;
        return ConfigValueUtil.toText(ConfigValueUtil.parse(key));
    }

    @Override
    @Nullable
    public String getCurrentLocation() {
        JsonObject object = new JsonObject();
        // The flag is added as the string "1" or "0" because of the "" + concatenation, so the
        // page receives text, not a number.
        object.addProperty("bannerStatus", "" + (AdStatusManager.getInstance().isBannerShowing() ? 1 : 0));
        return object.toString();
    }

    @Override
    public void showToast(String s) {
        TsToastUtils.setToastStrShort(s);
    }

    @Override
    public void callNativeMethod(ComponentActivity componentActivity1, String s, String s1) {
        // Passes the activity and both strings to UserService.openShareDialog; nothing happens if
        // the service is not found.
        UserService service = ARouter.getInstance().navigation(UserService.class);
        if (service != null) {
            service.openShareDialog(componentActivity1, s, s1);
        }
    }

    @Override
    @NotNull
    public JsonObject getBubbleStatus(@NotNull String s) {
        JsonObject object = new JsonObject();
        // Reports whether the bubble identified by s is showing, again as the string "1" or "0".
        object.addProperty("bubbleStatus", "" + (AdStatusManager.getInstance().isBubbleShowing(s) ? 1 : 0));
        return object;
    }

    @Override
    @NonNull
    public JsonObject getNetworkStatus(@Nullable ComponentActivity componentActivity) {
        // Needs a non-null activity because its resources are read directly. getDimension returns
        // pixels as a float, so the value goes out as text such as "150.0".
        float tabHeight = componentActivity.getResources().getDimension(R.dimen.bg_main_tab_height);
        JsonObject object = new JsonObject();
        object.addProperty("tabHeight", "" + tabHeight);
        return object;
    }

    @Override
    @NonNull
    public JsonObject getPageInfo(@Nullable ComponentActivity componentActivity) {
        JsonObject object = new JsonObject();
        // Reports AppConfigMgr.getChoujiangDetailsBack() as a string under the "count" key.
        object.addProperty("count", "" + AppConfigMgr.getChoujiangDetailsBack());
        return object;
    }

    @Override
    @NonNull
    public JsonObject buildPageParams(@Nullable ComponentActivity componentActivity1) {
        JsonObject object = new JsonObject();
        UserService service = ARouter.getInstance().navigation(UserService.class);
        if (service != null) {
            // The payType property holds the device id from UserService. Without the service the
            // result is an empty object.
            object.addProperty("payType", "" + service.getDeviceId(componentActivity1));
        }
        return object;
    }

    @Override
    public void playVideo(String s) {

    }

    @Override
    public void openUrl(String s) {
        // s must be a JSON object: malformed text makes Gson throw, and a non-object value makes
        // getAsJsonObject throw. A missing eventType or eventCode becomes "".
        JsonObject obj = new JsonParser().parse(s).getAsJsonObject();
        String eventType = obj.has("eventType") ? obj.get("eventType").getAsString() : "";
        String eventCode = obj.has("eventCode") ? obj.get("eventCode").getAsString() : "";
        if (TextUtils.isEmpty(eventType)) {
            return;
        }
        // Only "show" and "click" are reported, and in both cases the whole payload, including
        // eventType and eventCode, is passed on as a map.
        switch (eventType) {
            case "show":
                RyStatisticApi.onShow(eventCode, TsGsonUtils.fromJson(s, HashMap.class));
                break;
            case "click":
                RyStatisticApi.onClick(eventCode, TsGsonUtils.fromJson(s, HashMap.class));
                break;
        }
    }

    @Override
    public void goBack(@Nullable ComponentActivity componentActivity) {

    }

    @Override
    public void finishPage(@Nullable ComponentActivity componentActivity1) {
        // Asks listeners to reload by posting TsReloadEvent(true); the activity argument is not
        // used.
        EventBus.getDefault().post(new TsReloadEvent(true));
    }

    @Override
    @NonNull
    public String evaluateParam(@NonNull String s) {
        // Serializes the switch settings to JSON and returns the top-level field named s. A
        // missing field gives "", and a nested object comes back as its JSON text.
        SwitchEntity entity = AppConfigMgr.getSwitchEntity();
        try {
            String data_str = AppGsonUtil.getInstance().toJson(entity);
            JSONObject object = new JSONObject(data_str);
            String param = object.optString(s);
            return param;
        } catch (JSONException e) {
            // A JSONException from parsing the serialized settings is rethrown unchecked, so the
            // caller gets no string back.
            throw new RuntimeException(e);
        }
    }

    @Override
    @NonNull
    public String evaluateGlobal(@NonNull String s) {
        // Same lookup as evaluateParam, but over the global settings entity.
        GlobalEntity entity = AppConfigMgr.getGlobalEntity();
        try {
            String data_str = AppGsonUtil.getInstance().toJson(entity);
            JSONObject object = new JSONObject(data_str);
            String param = object.optString(s);
            return param;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void refreshWebView(@Nullable ComponentActivity componentActivity1) {

    }

    @Override
    public void onPageLoaded(@Nullable ComponentActivity componentActivity1) {
        UserService service = ARouter.getInstance().navigation(UserService.class);
        if (service != null) {
            // Passes the activity to UserService.checkLoginStatus when the service is found.
            service.checkLoginStatus(componentActivity1);
        }
    }

    @Override
    public void showAd(@Nullable ComponentActivity componentActivity, @Nullable String s) {
        // Forwards the activity and s unchanged to AdStatusManager.
        AdStatusManager.getInstance().showAd(componentActivity, s);
    }

    @Override
    public void clearCache() {

    }

    /**
     * Sends the login result to the web page: type 3 goes to the page itself,
     * any other type goes through the luck draw service.
     */
    public static void notifyLoginResult(int realClick, ComponentActivity componentActivity, String fromSource, LoginResult loginEntity) {
        // Worked reply: a successful login with fromSource "task" yields
        // {"status":1,"fromSource":"task"}. With type 3 and an activity that is not an
        // OsWebPageWithoutTitleActivity, no reply is sent.
        if (3 == realClick) {
            if (componentActivity instanceof OsWebPageWithoutTitleActivity) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("status", loginEntity.success ? 1 : 0);
                jsonObject.addProperty("fromSource", fromSource);
                ((OsWebPageWithoutTitleActivity) componentActivity).jsCallback("loginCallback", jsonObject.toString());
            }
        } else {
            LuckDrawService luckDrawService = ARouter.getInstance().navigation(LuckDrawService.class);
            if (luckDrawService != null) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("status", loginEntity.success ? 1 : 0);
                jsonObject.addProperty("fromSource", fromSource);
                luckDrawService.jsCallback(componentActivity, "loginCallback", jsonObject.toString());
            }
        }
    }

    /**
     * The login result is ignored, so the page closes whether or not the login succeeded.
     */
    public static void finishActivity(ComponentActivity componentActivity, LoginResult loginEntity) {
        componentActivity.finish();
    }


}
