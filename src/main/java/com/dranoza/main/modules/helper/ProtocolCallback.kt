/*
 * Callback the protocol dialog uses after the user agrees.
 */
package com.dranoza.main.modules.helper

interface ProtocolCallback {
    fun onAgreeClick()
}
