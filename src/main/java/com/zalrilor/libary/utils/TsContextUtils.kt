package com.zalrilor.libary.utils

import android.content.Context
import com.zalrilor.libary.TsCommonLibrary

class TsContextUtils {
    companion object {
        /** The application context given to TsCommonLibrary.init. */
        @JvmStatic
        fun getContext(): Context = TsCommonLibrary.getInstance().context
    }
}
