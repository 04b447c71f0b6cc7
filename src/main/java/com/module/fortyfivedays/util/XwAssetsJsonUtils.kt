/*
 * Reads a named asset file line by line and returns its text as one String.
 */
package com.module.fortyfivedays.util

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class XwAssetsJsonUtils {

    companion object {
        @JvmStatic
        fun getJsonByName(context: Context, name: String?): String {
            var line: String? = ""
            val stringBuilder = StringBuilder()
            try {
                val assetManager = context.resources.assets
                val inputStream = assetManager.open(name!!)
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                // readLine strips line terminators and append adds none back, so lines are joined
                // with no separator, which leaves JSON intact but merges line-based text.
                while (bufferedReader.readLine().also({ line = it }) != null) {
                    stringBuilder.append(line)
                }
                bufferedReader.close()
                inputStreamReader.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return stringBuilder.toString()
        }
    }
}
