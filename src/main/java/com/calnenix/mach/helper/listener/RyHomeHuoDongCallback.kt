/*
 * Declares a two-method callback that reports whether an operation finished or failed.
 */
package com.calnenix.mach.helper.listener

interface RyHomeHuoDongCallback {
    fun finish()

    fun error()
}
