package com.zalrilor.libary.utils;

import com.comm.widget.helper.DoubleClickUtils;

/** The library's name for the fast double-click check; the check itself is DoubleClickUtils'. */
public class TsDoubleClickUtils {

    public static boolean isFastDoubleClick() {
        return DoubleClickUtils.isFastDoubleClick();
    }
}
