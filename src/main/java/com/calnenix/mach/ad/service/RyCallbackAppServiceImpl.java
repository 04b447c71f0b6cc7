/*
 * Implements the ad library's callback interface on the host side, so ad code can drive the app
 * without knowing its screens. It switches home tabs, opens routed, customer, web and mini-program
 * pages, starts video and file downloads, and maps ad position ids to page ids. It also answers
 * per-position policy questions (interval-day checks, closability, daily caps). The class keeps no
 * state of its own: each call fetches what it needs at call time, namely the current activity from
 * AppManager, the app context from XwMainApp, and services or routes from ARouter. Calls may
 * therefore come in any order.
 */
package com.calnenix.mach.ad.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.ads.callback.listener.OsDownloadVideoCallback;
import com.comm.ads.core.commbean.OsCommYywExtra;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.statistic.RyPageId;
import com.component.statistic.event.RyMainTabItem;
import com.jalriria.ossservice.listener.OsVideoDownListener;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.integration.AppManager;
import com.service.user.UserService;
import com.dranoza.main.app.XwMainApp;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;

import unnamed.ParamsProvider;
import unnamed.HeaderManager;
import unnamed.DownloadTaskBuilder;
import unnamed.DownloadManager;
import unnamed.CustomerPageRouter;
import unnamed.StartNumProvider;
import unnamed.DownListenerUtil;
import unnamed.AqiDetailRouter;

/**
 * Registering this path with ARouter is what lets callers fetch this implementation by route or by
 * its interface type instead of constructing it.
 */
@Route(path = "/weatherServer/callback", name = "回调业务接口")
public class RyCallbackAppServiceImpl implements OsCallbackAppService {
    /**
     * Performs no setup for any context; since there are no fields, nothing later depends on this
     * having run.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * 首页Tab切换
     *
     * @param extras 附加参数
     * @param tab    tab的type 内容
     */
    @Override
    public void changeMainTab(@Nullable List<OsCommYywExtra> extras, @Nullable String tab) {
        // Uses the activity currently on top; if there is none, the whole method is skipped, so no
        // navigation or tab event happens.
        Activity activity = AppManager.Companion.getAppManager().getCurrentActivity();
        if (activity != null) {
            // Compares only the simple class name, so any activity class with that exact name
            // counts as the main screen.
            boolean inMainActivity = TextUtils.equals("XwMainActivity", activity.getClass().getSimpleName());
            if (!inMainActivity) {
                // The application context is not an activity, so the new-task flag is required for
                // the launch to succeed from it.
                ARouter.getInstance().build("/main/MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(XwMainApp.getContext());
            }

            Log.w("dkkkk", "首页 ===================>>>>>>>>> changeMainTab " + tab);
            // The tab event is posted 300 ms later rather than immediately, so it follows the
            // navigation started above instead of racing it. It is posted even when no navigation
            // was needed.
            XwMainApp.postDelay(new Runnable() {
                @Override
                public void run() {

                    // The tab value travels as the event's second argument, next to the empty-tab
                    // constant; the third argument is an empty string.
                    EventBus.getDefault().post(new TsHomeTabEvent(RyMainTabItem.EMPTY_TAB, tab, ""));
                }
            }, 300L);
        }
    }

    /**
     * 下载视频
     *
     * @param url           视频的播放地址
     * @param callbackParam 视频下载完成的回调
     */
    @Override
    public void downloadVideo(final String url, final OsDownloadVideoCallback callbackParam) {
        // The download service is looked up through ARouter on every call; without it, the request
        // is dropped silently.
        OssServerDelegate lfService = ARouter.getInstance().navigation(OssServerDelegate.class);
        if (null == lfService) return;
        // Only one video download runs at a time; a second request made during it returns at once,
        // and its callback is never called.
        if (lfService.isVideoDownloading()) return;
        lfService.downLoadVideoInfo(url, new OsVideoDownListener() {
            @Override
            public void onDownloading(String i) {
                // Progress reports are handed to the shared helper together with this listener
                // instance rather than forwarded to the caller.
                DownListenerUtil.onDownloading(this, i);
            }

            @Override
            public void onComplete(String filePath) {
                // The callback is optional; a null callback still lets the download run, but
                // nobody is told when it ends.
                if (null != callbackParam) {
                    // Success is derived from the path alone. For example, "" or null gives
                    // onFinish(false, path), while any non-empty path gives onFinish(true, path).
                    callbackParam.onFinish(!TextUtils.isEmpty(filePath), filePath);
                }

            }
        });
    }

    /**
     * 请求头
     *
     * @param key 参数所对应的键
     * @return Object
     */
    @Override
    @Nullable
    public Object getHeaders(String key) {
        // Every header lookup is scoped to the "weather" group, so the same key under another
        // group is never seen here.
        return HeaderManager.getInstance().getValue("weather", key);
    }

    /**
     * 获取页面坐标ID
     *
     * @param weatherPosIds 位置的字符串
     * @return String
     */
    @Override
    @Nullable
    public String getPageId(@NotNull String weatherPosIds) {
        // TextUtils.isEmpty also returns true for null, so both null and "" yield "" before the
        // switch, which would throw on null.
        if (TextUtils.isEmpty(weatherPosIds)) {
            return "";
        }
        // Matching is exact and case-sensitive, and several groups fall through to one page id.
        // For example, "ry_weather_banner" gives "home_page" and "ry_45day_rain" gives
        // "45day_page". "ry_weather_24h_insert" gives "" because only the "24H" spelling is
        // listed.
        switch (weatherPosIds) {
            // 启动页
            case "ry_start_hot":
            case "ry_start_activity_cold":
            case "ry_start_cold":
            case "ry_start_activity_hot":
                return "start_page";
            case "ry_weather_calendartails":
                return "date_page";
            //主页面
            case "ry_weather_24h_video":
            case "ry_weather_45day_video":
            case "ry_weather_biginsert_cold":
            case "ry_weather_biginsert_hot":
            case "ry_weather_45day_fullinsert":
            case "ry_weather_slide":
            case "ry_weather_45days":
            case "ry_weather_24H_insert":
            case "ry_weather_today":
            case "ry_weather_45day_txtlink":
            case "ry_weather_icon":
            case "ry_weather_home2":
            case "ry_weather_life_card":
            case "ry_weather_nearday":
            case "ry_weather_map":
            case "ry_weather_calendar":
            case "ry_weather_life_txtlink":
            case "ry_home_2F_bigpig":
            case "ry_weather_top_push":
            case "ry_weather_float_banner":
            case "ry_weather_weathervideo":
            case "ry_weather_float_icon_right":
            case "ry_weather_float_icon_left":
            case "ry_weather_videoguide":
            case "ry_weather_float_icon_underwarn":
            case "ry_weather_rain1":
            case "ry_weather_icon_left_amongsmall":
            case "ry_weather_icon_left_amongbig":
            case "ry_weather_bottom_card":
            case "ry_weather_banner":
            case "ry_info_ad1":
            case "ry_info_ad2":
            case "ry_info_ad3":
            case "ry_info_ad4":
            case "ry_info_ad5":
            case "ry_apply_topfixed_banner":
            case "ry_apply_bottom_insert":
            case "ry_apply_title":
            case "ry_apply_video":
            case "ry_apply_robot":
            case "ry_apply_back":
                return "home_page";
            //鱼的seaSpace
            case "ry_fish_fishspace":
            case "ry_fish_title":
            case "ry_fish_fishinfo_AD1":
            case "ry_fish_weather":
                return "fish_page";
            //农耕picture
            case "ry_agriculture_agri_info":
            case "ry_agriculture_soil":
            case "ry_agriculture_agri_index":
                return "agriculture_page";
            //添加界面
            case "ry_addcity_topbanner":
            case "ry_addcity_bottom":
                return "addcity_page";
            //编辑界面
            case "ry_editcity_bottom":
                return "editcity_page";
            case "ry_45day_weatherinfo":
            case "ry_45day_rain":
                return "45day_page";
            case "ry_desktop_alarm":
                return "desktop_alarm";
            case "ry_edweather_24H":
            case "ry_edweather_icon":
            case "ry_edweather_info":
            case "ry_edweather_24H_air":
            case "ry_edweather_banner":
            case "ry_edweather_lifecard":
                return "edweather_page";
            case "ry_life_travel_card":
            case "ry_life_health_card":
            case "ry_life_card1":
            case "ry_life_card2":
                return "lifelist_page";
            case "ry_airquality_24H":
            case "ry_airquality_15day":
                return "airquality_page";
            case "ry_hot_news_AD1":
            case "ry_hot_news_AD2":
            case "ry_hot_news_AD3":
            case "ry_hot_news_AD4":
            case "ry_hot_topbanner":
                return "hotweather_page";
            case "ry_health_banner":
            case "ry_health_insert":
            case "ry_health_knowledge_card1":
            case "ry_health_ask":
            case "ry_health_music":
            case "ry_health_score":
                return "health_page";
            // "ry_set_city" has no return of its own and falls through to the next case, so it
            // also yields "set_page".
            case "ry_set_city":

            case "ry_set_icon":
                return "set_page";
            case "ry_weathervideo_AD1":
            case "ry_weathervideo_AD2":
                return "forecast_video";
            case "ry_yidiannews_AD1":
            case "ry_yidiannews_AD2":
                return "yidiannews";
            case "ry_meteorology_fish":
            case "ry_meteorology_gram":
            case "ry_meteorology_insert":
            case "ry_meteorology_agri":
            case "ry_meteorology_banner":
            case "ry_meteorology_45day_video":
            case "ry_meteorology_45day_fullinsert":
                return "meteorology_page";
        }
        // Any id not listed, for example "ry_foo", ends up here with an empty page id rather than
        // null.
        return "";
    }

    /**
     * 附加参数
     *
     * @return Object
     */
    @Override
    @androidx.annotation.Nullable
    public Object getParams() {
        // Extra parameters come straight from the provider; nothing is cached or changed here.
        return ParamsProvider.get();
    }

    /**
     * 获取启动次数
     *
     * @return int
     */
    @Override
    public int getStartNum() {
        // The start count is read from the provider on each call, so callers always see its
        // current value.
        return StartNumProvider.get();
    }

    /**
     * 上下文
     *
     * @return Context
     */
    @Override
    @androidx.annotation.Nullable
    public Context getTmpContext() {
        // Returns the application context, not an activity, so it outlives any single screen.
        return XwMainApp.getContext();
    }

    /**
     * @param posType
     * @return true：支持判断间隔
     * false:不支持判断间隔
     */
    @Override
    public boolean isShowIntervalDay(@NotNull String posType) {
        // Only the listed positions return true; comparing from the literal keeps a null posType
        // from throwing, and null gives false. For example, "ry_weather_slide" gives true and
        // "ry_weather_banner" gives false.
        if (//冷启动插屏
                "ry_weather_biginsert_cold".equals(posType)
                        //热启动插屏
                        || "ry_weather_biginsert_hot".equals(posType)
                        || "ry_meteorology_insert".equals(posType)
                        //底部运营及应用
                        || "ry_apply_bottom_insert".equals(posType)
                        //45日滑屏插屏
                        || "ry_weather_slide".equals(posType)
                        //2F大广告图
                        || "ry_home_2F_bigpig".equals(posType)
                        //健康
                        || "ry_health_insert".equals(posType)
                        || "ry_weather_voice_insert1".equals(posType)
                        || "ry_weather_voice_insert2".equals(posType)
                        || "ry_weather_voice_insert3".equals(posType)
                        || "ry_weather_voice_play_insert".equals(posType)
                        || "ry_weather_voice_play_insert1".equals(posType)
                        || "ry_info_insert".equals(posType)
                        || "ry_edweather_backinsert".equals(posType)
                        || "ry_start_fullscreen_coldinsert_change".equals(posType)
                        || "ry_start_fullscreen_activity_cold".equals(posType)
                        || "ry_start_fullscreen_hotinsert_change".equals(posType)
                        || "ry_start_fullscreen_activity_hot".equals(posType)
                        || "ry_weather_voice_backinsert".equals(posType)
                        || "ry_edweather_info_insert".equals(posType)
        ) {
            return true;
        }
        // Every position not in the list above, including null, reaches this line.
        return false;
    }

    /**
     * @param posType
     * @return true:支持关闭
     * false：不支持关闭
     */
    @Override
    public boolean isSupportClose(@NotNull String posType) {
        // The whole list is negated, so a posType that matches any entry returns false, and any
        // other value returns true. For example, "ry_start_cold" gives false, while
        // "ry_weather_banner" and null, which TextUtils.equals never matches to a literal, give
        // true. Repeated entries in the list do not change the outcome.
        if (!(TextUtils.equals("ry_start_cold", posType)
                        || TextUtils.equals("ry_start_activity_cold", posType)
                        || TextUtils.equals("ry_start_hot", posType)
                        || TextUtils.equals("ry_start_activity_hot", posType)
                        || TextUtils.equals("ry_weather_biginsert_cold", posType)
                        || TextUtils.equals("ry_weather_biginsert_hot", posType)
                        || TextUtils.equals("ry_edweather_insert", posType)
                        || TextUtils.equals("ry_weather_voice_insert", posType)//语音提醒插屏
                        || TextUtils.equals("ry_airquality_insert", posType)
                        || TextUtils.equals("ry_set_insert", posType)
                        //底部运营及应用
                        || TextUtils.equals("ry_apply_bottom_insert", posType)
                        //首页45日天气广告
                        || TextUtils.equals("ry_weather_45day_video", posType)
                        //首页24小时天气广告
                        || TextUtils.equals("ry_weather_24h_video", posType)
                        //24小时天气详情插屏
                        || TextUtils.equals("ry_weather_24H_insert", posType)

                        //2F大广告位
                        || TextUtils.equals("ry_home_2F_bigpig", posType)

                        //45日滑屏插屏
                        || TextUtils.equals("ry_weather_slide", posType)

                        //首页7天天气图标位
                        || TextUtils.equals("ry_weather_icon_video", posType)

                        //天气设置-7天图标位
                        || TextUtils.equals("ry_set_icon_video", posType)

                        //播报天气广告位
                        || TextUtils.equals("ry_weather_voice_video", posType)
                        //门户页插屏
                        || TextUtils.equals("ry_info_insert", posType)
                        || TextUtils.equals("ry_edweather_backinsert", posType)
                        || TextUtils.equals("ry_weather_voice_backinsert", posType)
                        || TextUtils.equals("ry_weather_voice_insert1", posType)
                        || TextUtils.equals("ry_weather_voice_insert2", posType)
                        || TextUtils.equals("ry_weather_voice_insert3", posType)
                        || TextUtils.equals("ry_edweather_info_insert", posType)

                        //天气界面播报音质页广告位
                        || TextUtils.equals("ry_weather_voice_play_insert", posType)
                        || TextUtils.equals("ry_weather_voice_play_insert1", posType)
                        //天气界面播报完成页广告位
                        || TextUtils.equals("ry_weather_voice_finish_insert", posType)
                        //主页视频插屏
                        || TextUtils.equals("ry_video_insert", posType)
                        || TextUtils.equals("ry_video_backinsert", posType)
                        //内容详情页片段
                        || TextUtils.equals("ry_video_videoview_insert", posType)
                        //内容详情列表video
                        || TextUtils.equals("ry_video_videoview_video", posType)
                        //全屏视频detail
                        || TextUtils.equals("ry_video_videoview_fullscreen", posType)
                        || TextUtils.equals("ry_edweather_icon_video", posType)
                        //启动页全屏
                        || TextUtils.equals("ry_start_fullscreen_coldinsert_change", posType)
                        || TextUtils.equals("ry_start_fullscreen_activity_cold", posType)
                        || TextUtils.equals("ry_start_fullscreen_hotinsert_change", posType)
                        || TextUtils.equals("ry_start_fullscreen_activity_hot", posType)

                        || TextUtils.equals("ry_3Dmap_insert", posType)
                        || TextUtils.equals("ry_3Dmap_fullscreen_insert", posType)
                        || TextUtils.equals("ry_3Dmap_backinsert", posType)
                        || TextUtils.equals("ry_3Dmap_fullscreen_backinsert", posType)

                        || TextUtils.equals("ry_huafei_entry_double_video", posType)
                        || TextUtils.equals("ry_huafei_back_double_video", posType)
                        || TextUtils.equals("ry_huafei_free", posType)
                        || TextUtils.equals("ry_huafei_9.9", posType)
                        || TextUtils.equals("ry_huafei_free_back", posType)
                        || TextUtils.equals("ry_huafei_back", posType)
                        || TextUtils.equals("ry_huafei_back_double_success", posType)

                        || TextUtils.equals("ry_8888_popup", posType)
                        || TextUtils.equals("ry_8888_task_signin_video", posType)
                        || TextUtils.equals("ry_8888_task_drink_video", posType)
                        || TextUtils.equals("ry_8888_task_walk_video", posType)
                        || TextUtils.equals("ry_8888_task_getup_video", posType)
                        || TextUtils.equals("ry_8888_task_sleep_video", posType)

                        || TextUtils.equals("ry_apply_back_huafei_video", posType)
                        || TextUtils.equals("ry_apply_back_huafei", posType)

                        || TextUtils.equals("ry_huafei_free_video", posType)
                        || TextUtils.equals("ry_huafei_pay_video", posType)
                        || TextUtils.equals("ry_huafei_free_receive", posType)
                        || TextUtils.equals("ry_hb_weather_video", posType)
                        || TextUtils.equals("ry_hongbao_popup_kai", posType)

                        || TextUtils.equals("ry_hongbao_popup_ling", posType)
                        || TextUtils.equals("ry_huafei_19.9", posType)
                        || TextUtils.equals("ry_huafei_9.9", posType)
                        || TextUtils.equals("ry_huafei_5", posType)
                        || TextUtils.equals("ry_huafei_3", posType)
                        || TextUtils.equals("ry_huafei_1", posType)
                        || TextUtils.equals("ry_huafei_19.9_pay", posType)
                        || TextUtils.equals("ry_huafei_9.9_pay", posType)
                        || TextUtils.equals("ry_huafei_free_pay", posType)
                        || TextUtils.equals("ry_hongbao_popup_kai", posType)
                        || TextUtils.equals("ry_hongbao_popup_ling", posType)
                        || TextUtils.equals("ry_huafei_entryback_double_video", posType)
                        || TextUtils.equals("ry_3Dmap_video", posType)

                        || TextUtils.equals("ry_wish_shouye_banner_video", posType)
                        || TextUtils.equals("ry_hongbao_popup_2ndpage", posType)
                        || TextUtils.equals("ry_hb_2ndpage_video", posType)
                        || TextUtils.equals("ry_choujiang_refund_video", posType)
                        || TextUtils.equals("ry_choujiang_get_video", posType)
                        || TextUtils.equals("ry_choujiang_popup", posType)
                        || TextUtils.equals("ry_choujiang_product", posType)
                        || TextUtils.equals("ry_v2.8_choujiang_popup", posType)
                        || TextUtils.equals("ry_v2.8_choujiang_product", posType)
                        || TextUtils.equals("ry_choujiang_popup_2.0", posType)
                        || TextUtils.equals("ry_choujiang_product_2.0", posType)
                        || TextUtils.equals("ry_hb_pass_video", posType)
                        || TextUtils.equals("ry_hb_stay_video", posType)
                        || TextUtils.equals("ry_huafei_29.9_receive", posType)
                        || TextUtils.equals("ry_huafei_29.9", posType)
                        || TextUtils.equals("ry_29.9_insert", posType)
                        || TextUtils.equals("ry_order_insert", posType)
                        || TextUtils.equals("ry_huafei_29.9_direct", posType)
                        || TextUtils.equals("ry_huafei_29.9_insert", posType)
                        || TextUtils.equals("ry_huodong_popup", posType)
                        || TextUtils.equals("ry_huafei_back_sale_2.0", posType)
                        || TextUtils.equals("ry_huafei_payback_sale", posType)
                        || TextUtils.equals("ry_goods_activity_popup", posType)
                        || TextUtils.equals("ry_goods_introduction_popup", posType)
                        || TextUtils.equals("ry_goods_nonmember_popup", posType)
                        || TextUtils.equals("ry_goods_member_popup", posType)
                        || TextUtils.equals("ry_goods_popup_detain", posType)
                        || TextUtils.equals("ry_selfad_pic1", posType)
                        || TextUtils.equals("ry_selfad_pic2", posType)
                        || TextUtils.equals("ry_selfad_pic3", posType)
                        || TextUtils.equals("ry_hongbao_member_retain", posType)
                        || TextUtils.equals("ry_weather_top_push", posType)
                        || TextUtils.equals("ry_weather_bottom_card", posType)
                        || TextUtils.equals("ry_wb_video", posType)
                        || TextUtils.equals("ry_wb_insert", posType)
                        || TextUtils.equals("ry_weather_reminder_content", posType)
                        || TextUtils.equals("ry_weather_reminder_above", posType)
                        || TextUtils.equals("ry_weather_reminder_below", posType)
                        || TextUtils.equals("ry_weather_top_push", posType)
                        || TextUtils.equals("ry_weather_bottom_card", posType)
                        || TextUtils.equals("ry_selfad_pic4", posType)
                        || TextUtils.equals("ry_selfad_pic5", posType)
                        || TextUtils.equals("ry_selfad_pic6", posType)
                        || TextUtils.equals("ry_selfad_pic7", posType)
                        || TextUtils.equals("ry_selfad_pic8", posType)
                        || TextUtils.equals("ry_duanju_video", posType)
                        || TextUtils.equals("ry_weather_insert_2pic", posType)
                        || TextUtils.equals("ry_weather_insert_3pic", posType)

        )) {
            // The log line records each result; the true case is logged with the word fused to the
            // method name, the false case with a space before it.
            TsLog.i("OsCallbackAppServiceImpl", posType + "，isSupportClosetrue");
            return true;
        } else {
            TsLog.i("OsCallbackAppServiceImpl", posType + "，isSupportClose " + false);
            return false;
        }
    }

    /**
     * Only the activity and the town name decide what happens; the type and the extras are not
     * passed on to the router.
     */
    @Override
    public void startCustomerPage(@Nullable Activity context, @Nullable String type, @Nullable String townName,
                                  @Nullable List<OsCommYywExtra> extras) {
        if (context == null) {
            // Without an activity, the page is opened from the application context with no host
            // activity.
            CustomerPageRouter.getInstance().openPage(XwMainApp.getContext(), townName, null);
        } else {
            // An activity that is not a FragmentActivity matches neither branch, so no page is
            // opened at all.
            if (context instanceof FragmentActivity) {
                // Both the application context and the fragment activity are passed, so the router
                // gets a long-lived context and a host that can show fragments.
                CustomerPageRouter.getInstance().openPage(XwMainApp.getContext(), townName, (FragmentActivity) context);
            }
        }
    }

    /**
     * 是否支持每日最大展示次数
     */
    @Override
    public boolean isSupportShowMaxTimesDay(@NotNull String posType) {
        // Every position, whatever its value, is reported as subject to a daily maximum.
        return true;
    }

    /**
     * 是否支持每日最大展示次数
     */
    @Override
    public boolean isSupportShowMaxTimesDayByZyy(@NotNull String posType) {
        // Same answer as the check above: true for every posType.
        return true;
    }


    /**
     * 根据链接地址，下载资源
     *
     * @param downUrl       下载链接
     * @param isAutoBootAct 是否自动 开启
     */
    @Override
    public void startDownloadPage(@NotNull String downUrl, boolean isAutoBootAct, boolean isAutoInstall) {
        DownloadTaskBuilder task;
        // The task is built from the application context, so the download does not depend on the
        // caller's screen staying alive.
        DownloadTaskBuilder.Builder builder = new DownloadTaskBuilder.Builder(XwMainApp.getContext(),
                downUrl);
        task = builder.build();
        // The second argument is passed as null; the two flags are forwarded unchanged to the
        // download manager.
        DownloadManager.getInstance().startDownload(task, null, isAutoBootAct, isAutoInstall);
    }

    /**
     * 根据路由地址跳转页面
     *
     * @param paramsBeans
     * @param townName
     */
    @Override
    public void startOpenPage(@Nullable List<OsCommYywExtra> paramsBeans, @Nullable String townName) {
        // A fresh bundle per call, so arguments from an earlier navigation never leak into this
        // one.
        Bundle mBundle = new Bundle();
        // The id of the page in view when the call is made is recorded first, so the opened page
        // can tell where it came from.
        mBundle.putString("lastPageId", RyPageId.Companion.getInstance().getPageId());
        // A null or empty list adds nothing beyond lastPageId.
        if (null != paramsBeans && paramsBeans.size() != 0) {
            for (OsCommYywExtra paramsBean : paramsBeans) {
                // Bundle keys are unique, so a repeated key keeps the last value, and an extra
                // named "lastPageId" replaces the value set above.
                mBundle.putString(paramsBean.getKey(), paramsBean.getValue());

            }
        }
        // The townName argument is used as the ARouter path, and the filled bundle becomes the
        // target page's extras.
        ARouter.getInstance().build(townName).with(mBundle).navigation();
    }

    /**
     * Note the argument order: title is passed before url, and the share flag is forwarded as is.
     */
    @Override
    public void startWebPage(@NonNull String url, @NonNull String title, @NonNull String content, boolean isShare) {
        AqiDetailRouter.openWebPageWithShare(title,url,content, isShare);
    }

    /**
     * 启动M页面
     *
     * @param url
     */
    @Override
    public void startWebPage(@NotNull String url, @NotNull String title, String content) {
        // Same routing as the sharing overload but without a share flag; the helper again takes
        // title before url.
        AqiDetailRouter.openWebPage(title, url, content);
    }

    /**
     * 启动小程序
     *
     * @param userName
     * @param path
     * @param miniProgramType
     */
    @Override
    public void startWxMiniProgram(@Nullable String userName, @Nullable String path, @Nullable String content, int miniProgramType) {
        TsLog.e("LfCallbackAppServiceImpl", "startWxMiniProgram: 小程序");
        // The user service is looked up per call through ARouter; if it is missing, the request
        // ends after the log line.
        UserService lfService = ARouter.getInstance().navigation(UserService.class);
        if (lfService != null) {
            // The top activity must also be a LifecycleOwner. A null activity fails instanceof, so
            // no call is made.
            Activity activity = AppManager.Companion.getAppManager().getCurrentActivity();
            if (activity instanceof LifecycleOwner) {
                // The same activity is passed twice, once as the screen to act from and once as
                // the lifecycle owner that scopes the call. All caller arguments are forwarded
                // unchanged.
                lfService.startPayment(activity, userName, path, content,
                        miniProgramType,
                        (LifecycleOwner) activity);
            }
        }
    }

    /**
     * Returns at once for any arguments; nothing is opened or recorded.
     */
    @Override
    public void startWishWebPage(@NonNull String askId, @NonNull String questionId, List<String> pictureList, List<OsCommYywExtra> extras) {
    }

    /**
     * Returns at once for any position, posId or adId; no data leaves this method.
     */
    @Override
    public void uploadXmData(int position, @NotNull String posId, @NotNull String adId) {
    }
}
