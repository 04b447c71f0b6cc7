/*
 * Android logging helper that passes messages to android.util.Log only while debug mode is on, and
 * splits long messages into chunks. The one-argument calls use the fixed TAG. Every level method
 * checks mIsDebug first. segmentLog then drops empty input and slices the rest, and log maps the
 * level to the matching Log call. mIsDebug starts false, so nothing prints until setDebug(true)
 * has been called.
 */
package com.component.statistic.utils

import android.util.Log

/** ts日志打印工具类 */
class RyStatisticHelperLog {
    companion object {
        const val TAG = "TsLog"
        var mIsDebug = false

        @JvmStatic
        fun d(msg: String?) {
            d(TAG, msg)
        }

        @JvmStatic
        fun i(msg: String?) {
            i(TAG, msg)
        }

        @JvmStatic
        fun v(msg: String?) {
            v(TAG, msg)
        }

        @JvmStatic
        fun w(msg: String?) {
            w(TAG, msg)
        }

        @JvmStatic
        fun e(msg: String?) {
            e(TAG, msg)
        }

        @JvmStatic
        fun setDebug(debug: Boolean) {
            mIsDebug = debug
        }

        @JvmStatic
        fun d(tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.DEBUG)
        }

        @JvmStatic
        fun i(tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.INFO)
        }

        @JvmStatic
        fun v(tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.VERBOSE)
        }

        @JvmStatic
        fun w(tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.WARN)
        }

        @JvmStatic
        fun e(tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.ERROR)
        }

        /**
         * A null or empty tag or message is dropped silently. The message is cut into
         * 3072-character pieces, logged in order at the same level; a 7000-character message comes
         * out as 3072, 3072 and 856 characters.
         */
        private fun segmentLog(tag: String?, msg: String?, logType: Int) {
            if ((tag == null) || tag.isEmpty() || (msg == null) || msg.isEmpty()) {
                return
            }
            var logContent = msg
            while (logContent!!.length > 3 * 1024) {
                val subContent = logContent.substring(0, 3 * 1024)
                logContent = logContent.substring(3 * 1024)
                log(tag, subContent, logType)
            }
            log(tag, logContent, logType)
        }

        private fun log(tag: String?, msg: String?, logType: Int) {
            if (msg == null) return
            // Any level outside these five constants falls back to debug.
            when (logType) {
                Log.DEBUG -> Log.d(tag, msg)
                Log.INFO -> Log.i(tag, msg)
                Log.VERBOSE -> Log.v(tag, msg)
                Log.WARN -> Log.w(tag, msg)
                Log.ERROR -> Log.e(tag, msg)
                else -> Log.d(tag, msg)
            }
        }
    }
}
