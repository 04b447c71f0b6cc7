/*
 * Turns Base64 text back into a string, gunzipping the decoded bytes when they start with the gzip
 * header and otherwise reading them as plain UTF-8. Both string entry points Base64-decode their
 * input and pass the bytes to decompress(ByteArray), which uses isCompressed to pick the path.
 * decode reports failure as null, while the string decompress reports it as an empty string.
 */
package com.comm.common_res.resUtils

import android.text.TextUtils
import android.util.Base64

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream

import kotlin.jvm.JvmStatic

object GZipUtils {


        @JvmStatic
        fun decode(content: String?): String? {
            // Any failure in decoding or in decompress gives null rather than a throw.
            var temp: String? = null
            try {
                temp = decompress(Base64.decode(content, Base64.DEFAULT))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return temp
        }


    @JvmStatic
    fun decompress(content: String?): String? {
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        val contentBytes: ByteArray?
        try {
            contentBytes = Base64.decode(content?.toByteArray(), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            // Malformed Base64 ends up the same as empty input: an empty string.
            return ""
        }
        var result = ""
        try {
            result = decompress(contentBytes)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    @Throws(IOException::class)
    fun decompress(compressed: ByteArray?): String {
        val out = StringBuilder()
        if (null == compressed || compressed.isEmpty()) {
            return ""
        }
        if (isCompressed(compressed)) {
            val gis = GZIPInputStream(ByteArrayInputStream(compressed))
            val br = BufferedReader(InputStreamReader(gis, StandardCharsets.UTF_8))
            // readLine strips line terminators, so a multi-line payload comes back with its lines
            // joined together. use closes the reader and the gzip stream beneath it.
            br.use {
                var buffer: String
                while (true) {
                    buffer = br.readLine() ?: break
                    out.append(buffer)
                }
            }
        } else {
            out.append(String(compressed, StandardCharsets.UTF_8))
        }
        return out.toString()
    }

    fun isCompressed(compressed: ByteArray): Boolean {
        // A gzip stream starts with 0x1f then 0x8b, and GZIP_MAGIC holds these as a little-endian
        // short, so the low byte is compared first. Input shorter than two bytes counts as
        // uncompressed.
        return compressed.size >= 2 && compressed[0] == (GZIPInputStream.GZIP_MAGIC and 0xFF).toByte() && compressed[1] == (GZIPInputStream.GZIP_MAGIC shr 8 and 0xFF).toByte()
    }
}
