/*
 * Process-wide single instance holding the parsed global and switch config entities. Both start
 * null until set; AppConfigMgr fills them from the cached config when it finds them empty.
 */
package com.comm.common_sdk.config;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;

/**
 * 远程配置（common_sdk 版实体），由 AppConfigMgr 从缓存配置解析后放入
 */
public class AppConfig {
    /**
     * Created when the class loads, so getInstance needs no null check.
     */
    private static final AppConfig INSTANCE = new AppConfig();

    private GlobalEntity globalEntity;
    private SwitchEntity switchEntity;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public GlobalEntity getGlobalEntity() { return globalEntity; }
    public void setGlobalEntity(GlobalEntity globalEntity) { this.globalEntity = globalEntity; }
    public SwitchEntity getSwitchEntity() { return switchEntity; }
    public void setSwitchEntity(SwitchEntity switchEntity) { this.switchEntity = switchEntity; }
}
