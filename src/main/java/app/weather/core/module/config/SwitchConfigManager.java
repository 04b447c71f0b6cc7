package app.weather.core.module.config;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdConfigManager;

/**
 * Switches of the main screen's ad-driven behaviours (e.g. "ry_apply_back": back offers something instead of
 * leaving), which are on when the ad configuration opens that position. The switches may only change while
 * enabled: from the main screen's onCreate until its tabs are built.
 */
public final class SwitchConfigManager {
    private static final SwitchConfigManager INSTANCE = new SwitchConfigManager();
    private boolean enabled = true;
    private final Map<String, Boolean> switches = new HashMap<>();

    public static SwitchConfigManager getInstance() {
        return INSTANCE;
    }

    public void reset() {
        enabled = true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSwitchOn(String key) {
        if (enabled || !switches.containsKey(key)) {
            switches.put(key, AdConfigManager.getInstance().isAdOpen(key));
        }
        return switches.get(key);
    }
}
