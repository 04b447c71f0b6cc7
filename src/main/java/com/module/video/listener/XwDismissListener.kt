/*
 * Single no-argument callback that is invoked after something has been dismissed.
 */
package com.module.video.listener

interface XwDismissListener {
    fun dimissed()
}
