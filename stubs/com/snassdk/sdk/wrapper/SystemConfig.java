// Stand-in for the SN SDK wrapper's SystemConfig: the hooks a host app may give for package queries,
// receivers and activity starts (unnamed.SystemConfigDelegate forwards to one when set).
package com.snassdk.sdk.wrapper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;

public interface SystemConfig {
    ApplicationInfo getApplicationInfo(String packageName, int flags, ApplicationInfo info);

    List<ApplicationInfo> getInstalledApplications(List<ApplicationInfo> infos);

    List<PackageInfo> getInstalledPackages(List<PackageInfo> infos);

    PackageInfo getPackageInfo(String packageName, int flags, PackageInfo info);

    void onRegisterReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String pkgName,
                            Handler handler, int flags, Intent source);

    void onUnregisterReceiver(Context context, BroadcastReceiver receiver);

    List<ResolveInfo> queryIntentActivities(List<ResolveInfo> result, Intent intent);

    boolean startActivities(Intent[] intents);

    boolean startActivities(Intent[] intents, Bundle options);

    boolean startActivity(Intent intent);

    boolean startActivity(Intent intent, Bundle options);
}
