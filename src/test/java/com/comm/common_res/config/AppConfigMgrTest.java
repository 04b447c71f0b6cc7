/*
 * Checks that AppConfigMgr reads its switches and limits from the remote config held in
 * ConfigCache, and falls back to defaults when nothing is stored. The store helper builds the
 * stored form: UTF-8 JSON, gzipped, Base64-encoded, then that Base64 text encoded in Base64 again.
 * setUp initialises TsCommonLibrary and clears the global and switch entities on AppConfig. That
 * way each test reads the cached string instead of what an earlier test left.
 */
package com.comm.common_res.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.zalrilor.libary.TsCommonLibrary;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/** Switches and limits are read from the stored remote config; a switch is on only when it is 1. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigMgrTest {

    /**
     * Builds the string in layers. For example, {} becomes gzip bytes, then one Base64 string of
     * those bytes, then Base64 of that string's UTF-8 bytes. NO_WRAP keeps each layer free of line
     * breaks.
     */
    private static String store(String json) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        String inner = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        return Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Before
    public void setUp() {
        TsCommonLibrary.getInstance().init(RuntimeEnvironment.getApplication());
        AppConfig.getInstance().setGlobalEntity(null);
        AppConfig.getInstance().setSwitchEntity(null);
    }

    @Test
    public void switchesComeFromTheStoredConfig() throws Exception {
        // The sp values are 1, 0, 2 and 1, and the gp values are 4 and 5. The asserts expect a
        // value of 2 not to count as on, and the two limits to read back as given.
        ConfigCache.getInstance().setCachedConfig(store(
                "{\"sp\":{\"aoyt\":1,\"aotn\":0,\"aopt\":2,\"aowlt\":1},\"gp\":{\"apvfdt\":4,\"assc\":5}}"));

        assertTrue(AppConfigMgr.getSwitchYuLin());
        assertTrue(AppConfigMgr.getSwitchWeatherlistTab());
        assertFalse(AppConfigMgr.getSwitchVideoTab());
        assertFalse("only 1 turns a switch on", AppConfigMgr.getSwitchPeripheryTab());
        assertEquals(4, AppConfigMgr.getVideoFloatShowNumber());
        assertEquals(5, AppConfigMgr.INSTANCE.getStartStewardCloseTime());
    }

    @Test
    public void noStoredConfigGivesDefaults() {
        // An empty cached string is expected to give switches off, a float show number of 1 and a
        // close time of 3.
        ConfigCache.getInstance().setCachedConfig("");

        assertFalse(AppConfigMgr.getSwitchYuLin());
        assertFalse(AppConfigMgr.getSwitchVideoTab());
        assertEquals(1, AppConfigMgr.getVideoFloatShowNumber());
        assertEquals(3, AppConfigMgr.INSTANCE.getStartStewardCloseTime());
    }
}
