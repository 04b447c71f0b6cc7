/*
 * Single no-argument callback that is invoked after something has been shown.
 */
package com.module.video.listener

interface XwShowListener {
    fun showed()
}
