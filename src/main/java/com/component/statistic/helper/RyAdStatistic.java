/*
 * Static helpers that each build a parameter map and pass it to RyStatistic.Companion.onCustom
 * under a fixed event code. adShow is the only method that keeps state: it uses two daily counters
 * in RyMmkvU, reset together when the stored date differs from today, to cap how many ad events
 * are reported per day. iLove feeds selected counts into EAHcStatistic for one-time follow-up
 * events. Each of the other methods maps its arguments one-to-one onto keys, and HashMap accepts
 * null values, so null arguments go into the map as they are.
 */
package com.component.statistic.helper;

import com.comm.ads.callback.bean.OsAdStatisticBean;
import com.component.statistic.base.RyStatistic;
import com.component.statistic.mmkv.RyMmkvU;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.HashMap;

public class RyAdStatistic {

    public static final boolean STATIC_CONFIG_RECORD_APP_BEHAVIOR_ENABLED = true;//是否上报事件
    public static final String BEHAVIOR_MAIN_PROCESS_START = "1";//主进程启动
    public static final String BEHAVIOR_MODULE_INIT_SA = "misa1";//模块初始化 启动服务
    public static final String BEHAVIOR_MODULE_INIT_EA = "miea1";//模块初始化 注册广播
    public static final String BEHAVIOR_MODULE_INIT_SERVICE = "misvs";//模块初始化 启动服务
    public static final String BEHAVIOR_SC_LAUNCH_1 = "sl1";//获取锁屏自启动开关 调用点 1
    public static final String BEHAVIOR_SC_LAUNCH_21 = "sl21";//配置SP路由文件 调用点 21
    public static final String BEHAVIOR_SC_LAUNCH_22 = "sl22";//初始化服务管理器 调用点 22
    public static final String BEHAVIOR_SC_LAUNCH_SUB_1 = "sls1";//自启动后注册广播 调用点 31
    public static final String BEHAVIOR_SC_LAUNCH_SUB_21 = "sls21";//自启动后配置SP路由文件 调用点 41
    public static final String BEHAVIOR_SC_LAUNCH_SUB_22 = "sls22";//自启动后初始化服务管理器 调用点 42
    public static final String BEHAVIOR_SC_MODULE_INIT_1 = "si1";//通知锁屏模块进程初始化 调用点 1
    public static final String BEHAVIOR_SC_MODULE_INIT_2 = "si2";//通知锁屏模块前台服务启动成功 调用点 2
    public static final String BEHAVIOR_SC_MODULE_INIT_21 = "si21";//注册广播 调用点 3
    public static final String BEHAVIOR_SC_MODULE_INIT_22 = "si22";//配置SP路由 调用点 4
    public static final String BEHAVIOR_SC_MODULE_INIT_23 = "si23";//锁屏服务列表初始化 调用点 5
    public static final String BEHAVIOR_SC_MODULE_INIT_3 = "si3";//锁屏模块初始化出现死循环 调用点 6
    public static final String BEHAVIOR_SC_MODULE_INIT_REGISTER = "sir1";//开启前台服务之前注册主进程广播
    public static final String BEHAVIOR_SC_RECEIVE_USER_PRESENT = "sr2";//接收到解锁广播

    /**
     * 普通广告
     *
     * @param bean OsAdStatisticBean
     */
    public static void adShow(OsAdStatisticBean bean) {
        // A null bean returns before the date check, so it neither resets nor counts anything.
        if (bean == null) {
            return;
        }
        // The "" default means the first call ever never matches today's date and so runs the
        // reset.
        String timeRecord = RyMmkvU.getString("statistic_key_same_day", "");
        String now = TsDateUtils.getCurDate();
        // On the first call of a new day, both counters are set to 0 and the date is saved. Any
        // day change is enough, so a call just after midnight restarts both caps.
        if (!now.equals(timeRecord)) {
            TsLog.e("statistic 跨天重置....");
            //记录时间
            RyMmkvU.putString("statistic_key_same_day", now);
            //重置2个数据
            RyMmkvU.putInt("statistic_key_gg_show", 0);
            RyMmkvU.putInt("statistic_video_gg_show", 0);
        }

        //只要是广告就应该统计与上报
        int videoGgShow = RyMmkvU.getInt("statistic_key_gg_show");
        // The value read is the number already reported today, so after a reset the first ad is
        // reported as 1.
        videoGgShow += 1;
        // A daily cap of 30 applies. The 30th ad reports element_content 30. The 31st computes 31,
        // fails this check, and sends nothing. The stored value stays 30, so every later ad that
        // day also computes 31 and is dropped.
        if (videoGgShow <= 30) {
            TsLog.w("statistic 普通广告--" + videoGgShow);
            HashMap<String, Object> jsonObject = new HashMap<>();
            jsonObject.put("element_content", videoGgShow);
            RyStatistic.Companion.onCustom("gg_show", jsonObject);
            // The count is saved only inside the branch, after a report is sent, so the stored
            // value never goes past the cap.
            RyMmkvU.putInt("statistic_key_gg_show", videoGgShow);
        }

        // This check is independent of the gg_show cap, so a motivating ad can still reach
        // video_gg_show after gg_show stops for the day. The match is an exact string comparison,
        // and a null from getAdMotivating simply fails it.
        if ("广告激励事件".equals(bean.getAdMotivating())) {
            int videoShowCount = RyMmkvU.getInt("statistic_video_gg_show");
            videoShowCount += 1;
            // The cap is 20 per day and works like the one above: the 21st motivating ad computes
            // 21 and is dropped, and the stored count stays at 20.
            if (videoShowCount <= 20) {
                //上报激励视频广告
                TsLog.w("statistic 激励视频广告--" + videoShowCount);
                HashMap<String, Object> jsonObject = new HashMap<>();
                jsonObject.put("element_content", videoShowCount);
                RyStatistic.Companion.onCustom("video_gg_show", jsonObject);
                RyMmkvU.putInt("statistic_video_gg_show", videoShowCount);
            }
        }
    }

    /**
     * 引擎心跳
     * config
     * element_content：x
     */
    public static void eaAppBlock(String elementContent) {
        // Sends ea_app_block with element_content as its only key.
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        RyStatistic.Companion.onCustom("ea_app_block", jsonObject);
    }

    /**
     * 引擎crash
     * config
     * element_content：x
     * crash_type : x
     */
    public static void eaAppCrash(String elementContent, String crashType) {
        // Sends ea_app_crash with the content and the crash type as two separate keys.
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("crash_type", crashType);
        RyStatistic.Companion.onCustom("ea_app_crash", jsonObject);
    }

    /**
     * 引擎crash-try(业务)
     * config
     * element_content：x
     */
    public static void eaAppCrashCatch(String elementContent) {
        // Same one-key form as ea_app_block, under ea_app_crash_catch.
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        RyStatistic.Companion.onCustom("ea_app_crash_catch", jsonObject);
    }

    /**
     * 引擎素材曝光
     * config
     * element_content：x
     * invoke_content : x
     * ds_content: x
     * tree_content : x
     */
    public static void eaAppImpression(String elementContent, String invokeContent, String dsContent, String treeContent) {
        // Sends the four keys element_content, invoke_content, ds_content and tree_content.
        // eaAppOffer, eaAppRequest, onCreate, onResume and tryPwc send the same four keys under
        // their own event codes.
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("invoke_content", invokeContent);
        jsonObject.put("ds_content", dsContent);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("ea_app_impression", jsonObject);
    }

    /**
     * 引擎素材推送
     * element_content：x
     * invoke_content : x
     * ds_content: x
     * tree_content : x
     */
    public static void eaAppOffer(String elementContent, String invokeContent, String dsContent, String treeContent) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("invoke_content", invokeContent);
        jsonObject.put("ds_content", dsContent);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("ea_app_offer", jsonObject);
    }

    /**
     * 引擎素材拉取
     * element_content：x
     * tree_content : x
     */
    public static void eaAppPreRequest(String elementContent, String treeContent) {
        // Sends only element_content and tree_content. fallback and invokeLaunch use the same two
        // keys.
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("ea_app_pre_request", jsonObject);
    }

    /**
     * 引擎素材渲染
     * element_content：x
     * preload_result_state : x
     * tree_content : x
     */
    public static void eaAppPreload(String elementContent, String preloadResultState, String treeContent) {
        // preload_result_state sits between the content and tree keys and takes the same place
        // that result_state has in ppGcbResult.
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("preload_result_state", preloadResultState);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("ea_app_preload", jsonObject);
    }

    /**
     * 引擎素材拉取
     * element_content：x
     * invoke_content : x
     * ds_content: x
     * tree_content : x
     */
    public static void eaAppRequest(String elementContent, String invokeContent, String dsContent, String treeContent) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("invoke_content", invokeContent);
        jsonObject.put("ds_content", dsContent);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("ea_app_request", jsonObject);
    }

    /**
     * 兜底
     * element_content：x
     * tree_content : x
     */
    public static void fallback(String elementContent, String treeContent) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("fallback", jsonObject);
    }

    /**
     * 广告、聚合sdk、人群盘 cpm value（单位：分次）
     *
     * @param value value
     */
    public static void ggOrPeopleValue(String value) {
        // This overload and ggOrPeopleHcValue differ only in the event code they pass to the
        // two-argument ggOrPeopleValue.
        ggOrPeopleValue("gg_or_people_value", value);
    }

    /**
     * 广告、聚合sdk、人群盘cpm value --回传，（单位：分次）
     *
     * @param value value
     */
    public static void ggOrPeopleHcValue(String value) {
        ggOrPeopleValue("gg_or_people_value_huichuan", value);
    }

    /**
     * 广告、聚合sdk、人群盘cpm value（单位：分次）
     */
    public static void ggOrPeopleValue(String eventCode, String value) {
        // Every value is logged at error level under the tag "EAADHelper" before it is sent.
        TsLog.e("EAADHelper", "onAdExposed: ggOrPeopleValue上报了value" + value);
        HashMap<String, Object> jsonObject = new HashMap<>();
        // The value is sent unchanged as a String under the key "value", with no parsing or unit
        // conversion.
        jsonObject.put("value", value);
        RyStatistic.Companion.onCustom(eventCode, jsonObject);
    }

    /**
     * 广告cpm value（单位：元/千次）
     *
     * @param number number
     * @param cpm    cpm
     */
    public static void ggValue(String eventCode, int number, int cpm) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        // number and cpm are autoboxed into Integer values, so the map carries numbers here, not
        // strings.
        jsonObject.put("number", number);
        jsonObject.put("cpm", cpm);
        RyStatistic.Companion.onCustom(eventCode, jsonObject);
    }

    /**
     * 广告arpu（单位：分/用户/天）
     *
     * @param arpu arpu
     */
    public static void peopleValue(String eventCode, int arpu) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        // The caller picks the event code. arpu is the only key and is boxed to Integer.
        jsonObject.put("arpu", arpu);
        RyStatistic.Companion.onCustom(eventCode, jsonObject);
    }

    /**
     * i_love曝光埋点
     *
     * @param loveCount love次数
     */
    public static void iLove(int loveCount) {
        // The caller passes the count before this exposure. For example, passing 2 sends love_time
        // 3 and then triggers the i_love3 one-time event.
        loveCount += 1;
        TsLog.e("LoveHelper", "i_love上报第" + loveCount + "次");
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("love_time", loveCount);
        RyStatistic.Companion.onCustom("i_love", jsonObject);
        // The one-time reports run after i_love has been sent, and any exception from them is
        // printed and swallowed, so it never reaches the caller.
        try {
            // Only counts 3 through 6 start a one-time event. Each goes through EAHcStatistic, so
            // it is reported at most once per key no matter how often that count comes back. Any
            // other count does nothing more.
            switch (loveCount) {
                case 3:
                    EAHcStatistic.iLoveGgOrPeopleValueHuichuan("i_love3_gg_or_people_value_huichuan");
                    break;
                case 4:
                    EAHcStatistic.iLoveGgOrPeopleValueHuichuan("i_love4_gg_or_people_value_huichuan");
                    break;
                case 5:
                    EAHcStatistic.iLoveGgOrPeopleValueHuichuan("i_love5_gg_or_people_value_huichuan");
                    break;
                case 6:
                    EAHcStatistic.iLoveGgOrPeopleValueHuichuan("i_love6_gg_or_people_value_huichuan");
                    break;
                default:

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 埋点
     *
     * @param loveCount love次数
     */
    public static void stayAlove(int loveCount) {
        // Uses the same +1 step as iLove, but has no one-time follow-up events.
        loveCount += 1;
        TsLog.e("LoveHelper", "stay_alove上报第" + loveCount + "次");
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("love_time", loveCount);

        RyStatistic.Companion.onCustom("stay_alove", jsonObject);
    }


    /**
     * on_create
     * config
     * element_content：x
     * invoke_content : x
     * ds_content: x
     * tree_content : x
     */
    public static void onCreate(String elementContent, String invokeContent, String dsContent, String treeContent) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("invoke_content", invokeContent);
        jsonObject.put("ds_content", dsContent);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("on_create", jsonObject);
    }

    /**
     * on_create_crash
     */
    public static void onCreateCrash() {
        // The event is sent with an empty map and carries no parameters.
        HashMap<String, Object> jsonObject = new HashMap<>();
        RyStatistic.Companion.onCustom("on_create_crash", jsonObject);
    }

    /**
     * on_resume
     * config
     * element_content：x
     * invoke_content : x
     * ds_content: x
     * tree_content : x
     */
    public static void onResume(String elementContent, String invokeContent, String dsContent, String treeContent) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("invoke_content", invokeContent);
        jsonObject.put("ds_content", dsContent);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("on_resume", jsonObject);
    }

    /**
     * ppGcb
     * config
     * element_content：x
     * switch_content : x
     * switch_state_content: x
     */
    public static void ppGcb(String elementContent, String switchContent, String switchStateContent) {
        // Sends element_content, switch_content and switch_state_content. registerGcb sends the
        // same three keys under register_gcb.
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("switch_content", switchContent);
        jsonObject.put("switch_state_content", switchStateContent);
        RyStatistic.Companion.onCustom("pp_gcb", jsonObject);
    }

    /**
     * pp gcb result
     * config
     * element_content：x
     * result_state : x
     * tree_content : x
     */
    public static void ppGcbResult(String elementContent, String resultState, String treeContent) {
        // This result event uses result_state and tree_content, while registerGcbResult sends only
        // element_content.
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("result_state", resultState);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("pp_gcb_result", jsonObject);
    }

    /**
     * record_gcb
     * config
     * element_content：x
     */
    public static void recordGcb(String elementContent) {
        // Sends the single key element_content. registerGcbResult, switchWallpaperInvoke and
        // switchWallpaperImpression use the same one-key form.
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        RyStatistic.Companion.onCustom("record_gcb", jsonObject);
    }

    /**
     * register_gcb
     * config
     * element_content：x
     * switch_content : x
     * switch_state_content: x
     */
    public static void registerGcb(String elementContent, String switchContent, String switchStateContent) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("switch_content", switchContent);
        jsonObject.put("switch_state_content", switchStateContent);
        RyStatistic.Companion.onCustom("register_gcb", jsonObject);
    }

    /**
     * register_gcb_result
     * config
     * element_content：x
     */
    public static void registerGcbResult(String elementContent) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        RyStatistic.Companion.onCustom("register_gcb_result", jsonObject);
    }

    /**
     * try_pwc
     * config
     * element_content：x
     * invoke_content : x
     * ds_content: x
     * tree_content : x
     */
    public static void tryPwc(String elementContent, String invokeContent, String dsContent, String treeContent) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("invoke_content", invokeContent);
        jsonObject.put("ds_content", dsContent);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("try_pwc", jsonObject);
    }

    /**
     * invoke_launch
     * config
     * element_content：x
     * tree_content : x
     */
    public static void invokeLaunch(String elementContent, String treeContent) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("invoke_launch", jsonObject);
    }

    /**
     * switch_wallpaper_invoke
     * config
     * element_content：x
     */
    public static void switchWallpaperInvoke(String elementContent) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        RyStatistic.Companion.onCustom("switch_wallpaper_invoke", jsonObject);
    }

    /**
     * impression_again
     * config
     * element_content：x
     * retry_content : x
     * tree_content : x
     */
    public static void impressionAgain(String elementContent, String retryContent, String treeContent) {
        // retry_content is carried between the content and tree keys. requestAgain sends the same
        // three keys under request_again.
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("retry_content", retryContent);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("impression_again", jsonObject);
    }

    /**
     * request_again
     * config
     * element_content：x
     * retry_content : x
     * tree_content : x
     */
    public static void requestAgain(String elementContent, String retryContent, String treeContent) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        jsonObject.put("retry_content", retryContent);
        jsonObject.put("tree_content", treeContent);
        RyStatistic.Companion.onCustom("request_again", jsonObject);
    }

    /**
     * switch_wallpaper_impression
     * config
     * element_content：x
     */
    public static void switchWallpaperImpression(String elementContent) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("element_content", elementContent);
        RyStatistic.Companion.onCustom("switch_wallpaper_impression", jsonObject);
    }


}
