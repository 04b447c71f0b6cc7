/*
 * Forwards package queries, receiver registration and activity launches to one replaceable
 * SystemConfig, through a single process-wide instance. Each forwarding method reads the current
 * config once and calls the matching SystemConfig method. When no config is set, the method
 * returns null, returns false, or does nothing, so callers cannot tell "no config" from a config
 * that returned the same value. Until setConfig is called, every method takes that fallback path.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;

import com.snassdk.sdk.wrapper.SystemConfig;

import java.util.List;

public class SystemConfigDelegate {

    /**
     * The INSTANCE field is created when this nested class is first initialized, which the outer
     * getInstance triggers, so the singleton is built lazily by class loading.
     */
    public static class InstanceHolder {

        public static final SystemConfigDelegate INSTANCE = new SystemConfigDelegate();

        public static SystemConfigDelegate getInstance() {
            return INSTANCE;
        }
    }

    public static SystemConfigDelegate getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Starts as null and is changed only by setConfig or by direct assignment, since the field is
     * public; every forwarding method checks it for null before use.
     */
    public SystemConfig systemConfig = null;

    public ApplicationInfo getApplicationInfo(String packageName,
            int flags, ApplicationInfo info) {
        // Reading the field into a local means the null check and the call use the same reference,
        // even if setConfig replaces it in between.
        SystemConfig config = getConfig();
        if (config != null) {
            return config.getApplicationInfo(packageName, flags, info);
        }
        return null;
    }

    public final SystemConfig getConfig() {
        return systemConfig;
    }

    public List<ApplicationInfo> getInstalledApplications(
            List<ApplicationInfo> infos) {
        SystemConfig config = getConfig();
        if (config != null) {
            return config.getInstalledApplications(infos);
        }
        return null;
    }

    public List<PackageInfo> getInstalledPackages(List<PackageInfo> infos) {
        SystemConfig config = getConfig();
        if (config != null) {
            return config.getInstalledPackages(infos);
        }
        return null;
    }

    public PackageInfo getPackageInfo(String packageName, int flags,
            PackageInfo info) {
        // Only this method catches exceptions: any Exception thrown by the config is dropped and
        // becomes null, the same result as having no config, while Errors still propagate.
        try {
            SystemConfig config = getConfig();
            if (config != null) {
                return config.getPackageInfo(packageName, flags, info);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public void registerReceiver(Context context, BroadcastReceiver receiver,
            IntentFilter intentFilter, String pkgName, Handler handler,
            int flags, Intent source) {
        SystemConfig config = getConfig();
        if (config != null) {
            config.onRegisterReceiver(context, receiver, intentFilter, pkgName,
                    handler, flags, source);
        }
    }

    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        SystemConfig config = getConfig();
        if (config != null) {
            config.onUnregisterReceiver(context, receiver);
        }
    }

    public List<ResolveInfo> queryIntentActivities(List<ResolveInfo> result,
            Intent intent) {
        SystemConfig config = getConfig();
        if (config != null) {
            return config.queryIntentActivities(result, intent);
        }
        return null;
    }

    /**
     * Passing null switches delegation off again, so every method falls back to null, false or a
     * no-op.
     */
    public void setConfig(SystemConfig systemConfig) {
        this.systemConfig = systemConfig;
    }

    public boolean startActivities(Intent[] intents) {
        SystemConfig config = getConfig();
        // A false result here means either that no config is installed or that the config itself
        // returned false.
        if (config != null) {
            return config.startActivities(intents);
        }
        return false;
    }

    public boolean startActivities(Intent[] intents, Bundle options) {
        SystemConfig config = getConfig();
        if (config != null) {
            return config.startActivities(intents, options);
        }
        return false;
    }

    public boolean startActivity(Intent intent) {
        SystemConfig config = getConfig();
        if (config != null) {
            return config.startActivity(intent);
        }
        return false;
    }

    public boolean startActivity(Intent intent, Bundle options) {
        SystemConfig config = getConfig();
        if (config != null) {
            return config.startActivity(intent, options);
        }
        return false;
    }
}
