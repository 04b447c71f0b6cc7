/*
 * Downloads layer images by URL on the calling thread. Up to 64 decoded bitmaps stay in an LRU
 * cache keyed by URL.
 */
package com.module.meteorogram.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import java.io.IOException
import java.net.URL

/** 地图图层图片：取过的按地址留在内存里 */
object XwBitmapUtils {
    private val cache = LruCache<String, Bitmap>(64)

    /** 在子线程调用；取不到时抛出 IOException */
    @JvmStatic
    @Throws(IOException::class)
    fun getCacheBitmap(context: Context, url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        cache.get(url)?.let { return it }
        // A stream that does not decode throws instead of caching null, so the next call downloads
        // again.
        val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("not an image: $url")
        cache.put(url, bitmap)
        return bitmap
    }
}
