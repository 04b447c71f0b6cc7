package com.zalrilor.share.data

import android.app.Activity
import android.graphics.Bitmap
import com.zalrilor.share.listener.OsShareResultListener

/** One share request: the platform (1 WeChat, 2 WeChat moments, 5 QQ) and the image, as a file or a bitmap. */
class OsShareParamModel(
    val activity: Activity,
    val platform: Int,
    val listener: OsShareResultListener?,
    val filePath: String? = null,
    val bitmap: Bitmap? = null
)
