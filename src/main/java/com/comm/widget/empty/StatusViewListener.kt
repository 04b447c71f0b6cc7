/*
 * Listener with separate retry hooks for the error case and the empty case, so each can react
 * differently.
 */
package com.comm.widget.empty

public interface StatusViewListener {

    fun clickErrorRetry()

    fun clickEmptyRetry()
}
