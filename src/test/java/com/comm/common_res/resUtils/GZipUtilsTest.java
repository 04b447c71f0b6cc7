/*
 * Checks GZipUtils on Base64 text of gzipped JSON, the form server answers carry, and on inputs
 * that are not gzip. gzipBase64 compresses UTF-8 text and encodes it with DEFAULT flags, so its
 * output can contain line breaks.
 */
package com.comm.common_res.resUtils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Base64(gzip(JSON)) fields of the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class GZipUtilsTest {

    private static String gzipBase64(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    @Test
    public void decompressesBase64OfGzip() throws Exception {
        String json = "[{\"areaCode\":\"c1101\",\"name\":\"北京\"}]";
        // decompress and decode are both expected to return the original JSON for the same input.
        assertEquals(json, GZipUtils.decompress(gzipBase64(json)));
        assertEquals(json, GZipUtils.decode(gzipBase64(json)));
    }

    @Test
    public void plainBase64PassesAndBrokenInputGivesEmpty() {
        String plain = Base64.encodeToString("{\"a\":1}".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // Base64 of bytes that are not gzip comes back as the decoded text itself.
        assertEquals("{\"a\":1}", GZipUtils.decompress(plain));
        // Text that is not Base64 and a null input both give an empty string, not an exception.
        assertEquals("", GZipUtils.decompress("%%%"));
        assertEquals("", GZipUtils.decompress((String) null));
    }
}
