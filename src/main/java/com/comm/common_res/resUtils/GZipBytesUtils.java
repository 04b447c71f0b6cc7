package com.comm.common_res.resUtils;

import java.io.IOException;

/**
 * Byte helper of the config path: gzip-compressed bytes come back as their text, plain bytes as UTF-8 text.
 */
public final class GZipBytesUtils {
    private GZipBytesUtils() {
    }

    public static String toText(byte[] data) throws IOException {
        return GZipUtils.INSTANCE.decompress(data);
    }
}
