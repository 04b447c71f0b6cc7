package e.e.b.k;

import com.zalrilor.libary.utils.TsMD5Utils;

/**
 * Request signature: digest of the "areaCode=..,timestamp=..,secret=..,path=.." text.
 */
public final class d_2 {
    private d_2() {
    }

    public static String a(String text) {
        return TsMD5Utils.getMD5(text);
    }
}
