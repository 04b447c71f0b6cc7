/*
 * Holds a single AppLog SDK instance, creates it on the first init, and passes events to it as
 * JSON. Init builds a config with auto tracking, a Picker and logging, then adds an attribution
 * listener and a data observer. The two callbacks share a map, the static hasUpload flag and the
 * stored "the_first_upload_data" flag, and they call extracted to send the activation attribution
 * report at most once: organic when no attribution data came in, otherwise with its
 * activation_type. The report also needs a device ID, so whichever callback runs after the ID is
 * known sends it.
 */
package com.component.statistic.applog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.picker.Picker;
import com.component.statistic.helper.RyAttributionStatisticHelper;
import com.component.statistic.user.RyAttributionRequestHelper;
import com.component.statistic.utils.RyStatisticCacheUtil;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MainThreadUtil;

public class RyAppLogUtil {   //application  context 初始化 - 抖音统计SDK

    /**
     * One shared Gson instance turns each event's parameter map into JSON text.
     */
    private static Gson gson = new Gson();

    /**
     * This stays null until the first init; every getter and forwarding method checks it, so
     * before init they return null or do nothing.
     */
    public static IAppLogInstance sSaasAppLog;

    //完成激活报告上报:是否走过归因上报逻辑(true标识已上报) 不走home的app_in的溢出数据，可以先获取数据，然后可以在上报
    public static boolean hasUpload;

    public static String TAG = "XwAppLogUtil";

    /**
     * A new config is built on every init call, but only the first call uses it.
     * setEncryptAndCompress is a static SDK setting applied here, not a field of the config.
     */
    @NonNull
    private static InitConfig getInitSasSConfig(Application application, String channelName) {
        final InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", channelName);
        // 域名配置
        config.setUriConfig(0);
        //外部 A/B 实验设置
        config.setAbEnable(false);
        // LOG 日志收集回调，可以通过 logger 输出内部日志，进行调试
        config.setLogger(new ILogger() {
            @Override
            public void log(String msg, Throwable e) {
                // Appending "" turns a null message into text for Log.e; the throwable is not
                // logged.
                Log.e("Saas AppLog------->: ", msg + "");
            }
        });
        //设置为能够打印日志
        config.setLogEnable(true);
        //全埋点配置
        Picker picker = new Picker(application, config);
        config.setPicker(picker);
        //开启自动埋点
        config.setAutoTrackEnabled(true);
        //关闭 H5 的打通
        config.setH5CollectEnable(false);
        AppLog.setEncryptAndCompress(true);
        //初始化后开始自动采集
        config.setAutoStart(true);
        return config;
    }

    /**
     * extracted treats an empty result as meaning the device ID has not arrived yet and skips the
     * report until it has.
     */
    public static String getBddid() {
        if (sSaasAppLog != null)
            return sSaasAppLog.getDid();

        return null;
    }

    public static String getSsid() {
        if (sSaasAppLog != null)
            return sSaasAppLog.getSsid();
        return null;
    }

    /**
     * Here the instance is initialised, then the listeners are added, then init runs a second time
     * with the same config.
     */
    public static void init(Application applicationContext, Context context, String channelName) {
        InitConfig config = getInitSasSConfig(applicationContext, channelName);
        config.enableDeferredALink();
        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            sSaasAppLog.init(context, config);
            initListener();
            sSaasAppLog.init(context, config);
            RyAttributionStatisticHelper.initHsSdk();
        }
    }

    /**
     * Returns without reporting while there is no device ID, so the next callback can try again.
     * An empty map means organic traffic and is reported only if Comm_In_Home was not set.
     * Otherwise the map's values are reported; for example {activation_type: a, touch_timestamp:
     * t, tr_install_type: i} arriving 800 ms after start leads to guiyinReport("a", 800) and
     * attribute("a", "t", "i").
     */
    private static void extracted(Map mAppLogMap, boolean isHadCommIn, long startTime) {
        if (TextUtils.isEmpty(getBddid())) {
            return;
        }
        if (mAppLogMap == null || mAppLogMap.isEmpty()) {
            // If Comm_In_Home is set and no data came in, nothing is sent and hasUpload stays
            // false.
            if (!isHadCommIn) {
                hasUpload = true;
                TsMmkvUtils.getInstance().putBoolean("the_first_upload_data", true);
                RyStatisticCacheUtil.saveActivation("organic");
                RyAttributionStatisticHelper.guiyinReport("organic", (System.currentTimeMillis() - startTime));
                RyAttributionRequestHelper.Companion.attribute("organic", null, "");
            }
        } else {
            hasUpload = true;
            TsMmkvUtils.getInstance().putBoolean("the_first_upload_data", true);
            // These casts hold because the map is filled only from the listener's Map<String,
            // String>.
            String activation_type = (String) mAppLogMap.get("activation_type");
            String touch_timestamp = (String) mAppLogMap.get("touch_timestamp");
            String tr_install_type = (String) mAppLogMap.get("tr_install_type");

            RyAttributionStatisticHelper.guiyinReport(activation_type, (System.currentTimeMillis() - startTime));

            RyAttributionRequestHelper.Companion.attribute(activation_type, touch_timestamp, tr_install_type);
            mAppLogMap.clear();
        }
    }

    public static void setUserUniqueID(String content) {
        if (sSaasAppLog != null) {
            sSaasAppLog.setUserUniqueID(content);
        }
    }

    /**
     * start is taken before the SDK is initialised on the Activity path, so reported durations
     * count from listener setup. isHadCommIn is read only once, so the listeners never see later
     * changes to the stored flag.
     */
    public static void initListener() {
        long start = System.currentTimeMillis();
        //Comm_In_Home:首页app_in是否被调用过 本地缓存设置
        boolean isHadCommIn = TsMmkvUtils.getInstance().getBoolean("Comm_In_Home", false);

        TsLog.i(TAG, "Comm_In_Home=" + isHadCommIn);
        // Both callbacks capture this map; it holds the latest attribution data or is empty.
        Map mAppLogMap = new HashMap();//来源
        //激活回调(如果没有拿到对应数据，则是自然量)
        sSaasAppLog.setALinkListener(new IALinkListener() {

            @Override
            public void onALinkData(@Nullable Map<String, String> obj, @Nullable Exception e) {
            }

            @Override
            public void onAttributionData(@Nullable Map<String, String> obj, @Nullable Exception e) {
                TsLog.i(TAG, "obj" + obj);

                // Clearing the map before putAll keeps only the latest callback's data; a null obj
                // leaves it empty, which extracted reports as organic.
                mAppLogMap.clear();
                if (obj != null) {
                    mAppLogMap.putAll(obj);
                }
                extracted(mAppLogMap, isHadCommIn, start);

                // The activation type is saved even when it is null, and star times are reset to 1
                // on every attribution callback.
                String activationType = obj != null ? obj.get("activation_type") : null;
                //激活归因类型
                RyStatisticCacheUtil.saveActivationType(activationType);

                RyStatisticCacheUtil.saveStarTimes(1);

            }
        });
        sSaasAppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onIdLoaded(String s, String s1, String s2) {

            }

            @Override
            public void onRemoteIdGet(boolean b, String s, String s1, String s2, String s3, String s4, String s5) {
                TsLog.i(TAG, "onRemoteIdGet----    getBddid=" + getBddid());

                TsLog.i(TAG, "b=" + b + ",s=" + s + ",s1=" + s1 + ",s2=" + s2 + ",s3=" + s3 + ",s4=" + s4 + ",s5=" + s5);
                // uploaded is read once here, so the delayed check below uses this value together
                // with the live hasUpload.
                boolean uploaded = TsMmkvUtils.getInstance().getBoolean("the_first_upload_data", false);
                if (!hasUpload && !uploaded) {
                    //数据超过1.5s没获取成功，也是自然量，直接激活上报
                    if (mAppLogMap == null || mAppLogMap.isEmpty()) {
                        TsLog.i(TAG, "等待1.5s");
                        MainThreadUtil.postDelayed(() -> {
                            if (!hasUpload && !uploaded) {
                                extracted(mAppLogMap, isHadCommIn, start);
                            }
                        }, 1500L);
                    } else {
                        TsLog.i(TAG, "直接归因上报");
                        extracted(mAppLogMap, isHadCommIn, start);
                    }
                }
            }

            @Override
            public void onRemoteAbConfigGet(boolean b, JSONObject jsonObject) {

            }

            @Override
            public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {

            }

            @Override
            public void onAbVidsChange(String s, String s1) {

            }
        });
    }

    /**
     * Params go through Gson into a JSONObject; on a JSONException the stack trace is printed and
     * the event is dropped, and before init the event is ignored.
     */
    public static void onEvent(String event, Map params) {
        try {
            if (sSaasAppLog != null) {
                sSaasAppLog.onEventV3(event, new JSONObject(gson.toJson(params)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the Context overload, the listeners are added before a single init, which gets the
     * application context and the activity.
     */
    public static void init(Application applicationContext, Activity context, String channelName) {

        InitConfig config = getInitSasSConfig(applicationContext, channelName);
        config.enableDeferredALink();
        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            initListener();
            sSaasAppLog.init(applicationContext.getApplicationContext(), config, context);
            RyAttributionStatisticHelper.initHsSdk();
        }
    }
}
