package com.dranoza.main.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * ARouter on the JVM: there are no dex files for ARouter.init to scan, so before init we seed ARouter's own
 * route-map cache (SharedPreferences "SP_AROUTER_CACHE", the same one ARouter writes after a scan) with the
 * generated route classes that the build listed in arouter-routes.txt, and mark the current app version as
 * already scanned. ARouter (not in debug mode) then loads exactly those classes by name. Public API only.
 */
public final class RouterBoot {
    private RouterBoot() {}

    public static void init(Application app) {
        try {
            Set<String> routes = new HashSet<>();
            try (InputStream in = RouterBoot.class.getClassLoader().getResourceAsStream("arouter-routes.txt")) {
                if (in == null) throw new IllegalStateException("arouter-routes.txt missing from the class path");
                BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String l; (l = r.readLine()) != null; ) if (!l.trim().isEmpty()) routes.add(l.trim());
            }
            PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            SharedPreferences sp = app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Application.MODE_PRIVATE);
            sp.edit().putStringSet(Consts.AROUTER_SP_KEY_MAP, routes)
                    .putString(Consts.LAST_VERSION_NAME, pi.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, pi.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException("cannot seed ARouter route map", e);
        }
        ARouter.init(app);   // must not be in ARouter.openDebug() mode: debug mode always re-scans dex files
    }
}
