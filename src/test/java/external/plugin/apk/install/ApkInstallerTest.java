package external.plugin.apk.install;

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

/** A downloaded package goes to the system installer as a content address it may read, not a raw file path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkInstallerTest {

    /** FileProvider keeps each authority's folders for the process; each test has its own folders. */
    @Before
    @After
    public void forgetFileProviderFolders() throws Exception {
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void installerGetsTheDownloadThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk");
        assertTrue(apk.createNewFile());
        ApkInstaller.getInstance().install(app, apk.getPath());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("content", intent.getData().getScheme());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
