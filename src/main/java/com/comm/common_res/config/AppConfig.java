/*
 * Eagerly created process-wide singleton holding the parsed global and switch config objects plus
 * two flags. The objects start null and the flags false until a setter runs, and none of it is
 * persisted here. Access has no synchronization.
 */
package com.comm.common_res.config;

import com.comm.common_res.config.bean.GlobalEntity;
import com.comm.common_res.config.bean.SwitchEntity;

/**
 * 进程内的应用配置与运行状态（解析后的远程配置、热启动、新版本标记）
 */
public class AppConfig {
    /**
     * The static instance is built at class load, so getInstance never returns null and needs no
     * locking.
     */
    private static final AppConfig INSTANCE = new AppConfig();

    /** 设备 OAID */
    public static String mOaid = "";

    private GlobalEntity globalEntity;
    private SwitchEntity switchEntity;
    private boolean hotStart;
    private boolean hasNewVersion;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public GlobalEntity getGlobalEntity() { return globalEntity; }
    public void setGlobalEntity(GlobalEntity globalEntity) { this.globalEntity = globalEntity; }
    public SwitchEntity getSwitchEntity() { return switchEntity; }
    public void setSwitchEntity(SwitchEntity switchEntity) { this.switchEntity = switchEntity; }
    public boolean isHotStart() { return hotStart; }
    public void setHotStart(boolean hotStart) { this.hotStart = hotStart; }
    public boolean isHasNewVersion() { return hasNewVersion; }
    public void setHasNewVersion(boolean hasNewVersion) { this.hasNewVersion = hasNewVersion; }
}
