/*
 * Generic result callback: onSuccess gets a possibly null value, and onFail gets a code and a
 * message.
 */
package com.module.fortyfivedays.util

interface XwDataCallback<T> {
    fun onSuccess(t: T?)
    fun onFail(code: String?, message: String?)
}
