/*
 * Reads feature switches and global settings from the remote config. getSwitchEntity and
 * getGlobalEntity return what AppConfig holds. When it holds nothing, they first parse the cached
 * config: decode it, decompress it, read the JSON object, and map its "gp" and "sp" members into
 * the two entities. Most switches count as on only when their field equals 1. If parsing fails, a
 * fresh default entity is returned and nothing is stored, so the next call tries to parse again.
 */
package com.comm.common_sdk.config;

import android.text.TextUtils;

import com.comm.common_res.config.ConfigCache;
import com.comm.common_res.resUtils.GZipUtils;
import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 远程配置开关（common_sdk 版），读取缓存配置中的 gp/sp
 */
public class AppConfigMgr {

    /** 禁止截屏 */
    public static boolean getSwitchScreen() {
        // Screen capture is to be blocked only when aosm is 1; any other value reads as off.
        return 1 == getSwitchEntity().getAosm();
    }

    /** 商城地址，未配置时为 null */
    public static String getGoodsUrl() {
        return null;
    }

    /** 活动地址，未配置时为 null (the stand-in server's address when the "standin.server" setting is given) */
    public static String getActivitysUrl() {
        return System.getProperty(com.zalrilor.netlibrary.OsOkHttpWrapper.STANDIN_PROPERTY);
    }

    /** 抽奖详情页返回次数，未配置时为 0 */
    public static int getChoujiangDetailsBack() {
        return 0;
    }

    public static boolean getIsBlack() {
        // blk is already a boolean and is returned as is.
        return getSwitchEntity().blk;
    }

    public static boolean getAosjp1() {
        return 1 == getSwitchEntity().aosjp1;
    }

    public static boolean getAosjp3() {
        return 1 == getSwitchEntity().aosjp3;
    }

    public static boolean getAosjp5() {
        return 1 == getSwitchEntity().aosjp5;
    }

    public static boolean getAosjp29() {
        return 1 == getSwitchEntity().aosjp29;
    }

    /** 微信支付开关 */
    public static boolean getSwitchSupportWeixin() {
        return 1 == getSwitchEntity().getAosw();
    }

    /** 支付宝支付开关 */
    public static boolean getSwitchSupportAlipay() {
        return 1 == getSwitchEntity().getAosa();
    }

    /** 话费 29 元支付页样式：0 旧页面，其余新页面 */
    public static int getHuafeiPayType29() {
        // Returned as the raw int, not compared to 1, because it selects a page style.
        return getSwitchEntity().getAos29p();
    }

    /**
     * 未加载时先解析缓存配置，失败则返回默认对象
     */
    public static SwitchEntity getSwitchEntity() {
        SwitchEntity entity = AppConfig.getInstance().getSwitchEntity();
        if (entity == null) {
            // A successful parse stores both entities, so a later getGlobalEntity finds its value
            // without parsing again unless "gp" was absent.
            parseConfigData();
            entity = AppConfig.getInstance().getSwitchEntity();
        }
        // Callers never get null: without a parsed entity, a new default one is returned and not
        // stored.
        return entity == null ? new SwitchEntity() : entity;
    }

    public static GlobalEntity getGlobalEntity() {
        GlobalEntity entity = AppConfig.getInstance().getGlobalEntity();
        if (entity == null) {
            parseConfigData();
            entity = AppConfig.getInstance().getGlobalEntity();
        }
        return entity == null ? new GlobalEntity() : entity;
    }

    private static void parseConfigData() {
        try {
            // Reverses the cached form: decode first, then decompress into JSON text.
            String json = GZipUtils.decompress(GZipUtils.decode(ConfigCache.getInstance().getCachedConfig()));
            if (TextUtils.isEmpty(json)) {
                return;
            }
            Gson gson = new Gson();
            JsonObject root = gson.fromJson(json, JsonObject.class);
            if (root == null) {
                return;
            }
            // A missing member makes fromJson return null, which leaves that entity unset.
            AppConfig.getInstance().setGlobalEntity(gson.fromJson(root.get("gp"), GlobalEntity.class));
            AppConfig.getInstance().setSwitchEntity(gson.fromJson(root.get("sp"), SwitchEntity.class));
        } catch (Exception e) {
            // Errors are only printed; the getters then fall back to default entities.
            e.printStackTrace();
        }
    }
}
