/*
 * Destroy, resume and pause hooks for forwarding a host's lifecycle to a video component.
 */
package com.module.video.listener

interface XwVideoLifecycle {
    fun onDestory()
    fun onResume()
    fun onPause()
}
