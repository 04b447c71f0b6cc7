package e.e.a.f;

import com.comm.common_res.resUtils.GZipUtils;

import java.io.IOException;

/**
 * Byte helper of the config path: gzip-compressed bytes come back as their text, plain bytes as UTF-8 text.
 */
public final class a {
    private a() {
    }

    public static String b(byte[] data) throws IOException {
        return GZipUtils.INSTANCE.decompress(data);
    }
}
