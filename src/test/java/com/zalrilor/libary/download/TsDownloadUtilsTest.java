package com.zalrilor.libary.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** A downloaded apk goes to the system installer as a content address, not a raw file path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TsDownloadUtilsTest {

    /** FileProvider keeps each authority's folders for the process; each test has its own folders. */
    @Before
    @After
    public void forgetFileProviderFolders() throws Exception {
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void installerGetsTheApkThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getFilesDir(), "news.apk");
        assertTrue(apk.createNewFile());
        TsDownloadUtils.install(app, apk.getPath());
        assertEquals("content", shadowOf(app).getNextStartedActivity().getData().getScheme());
    }
}
