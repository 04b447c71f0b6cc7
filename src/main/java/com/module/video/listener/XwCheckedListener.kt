/*
 * Callback that reports a checked position as an int index.
 */
package com.module.video.listener

interface XwCheckedListener {
    fun checked(index: Int)
}
