/*
 * Robolectric tests that each of the two install entry points starts an activity whose data uses
 * the content scheme, for an apk in internal files and for one in external Downloads. The second
 * test also requires the read-permission grant flag. FileProvider's static cache is cleared by
 * reflection before and after every test.
 */
package com.zalrilor.libary.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import external.plugin.apk.install.ApkInstaller;

/** A downloaded apk goes to the system installer as a content address it may read, not a raw file path (TsDownloadUtils, ApkInstaller). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TsDownloadUtilsTest {

    /** FileProvider keeps each authority's folders for the process; each test has its own folders. */
    @Before
    @After
    public void forgetFileProviderFolders() throws Exception {
        // Reaches the private static cache inside FileProvider by reflection; setAccessible is
        // required because the field is private.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void installerGetsTheApkThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getFilesDir(), "news.apk");
        assertTrue(apk.createNewFile());
        // The apk only has to exist; the test creates it as an empty file.
        TsDownloadUtils.install(app, apk.getPath());
        assertEquals("content", shadowOf(app).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void installerGetsTheDownloadThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk");
        assertTrue(apk.createNewFile());
        ApkInstaller.getInstance().install(app, apk.getPath());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("content", intent.getData().getScheme());
        // Without this flag the installer could not open the content address it is handed.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
