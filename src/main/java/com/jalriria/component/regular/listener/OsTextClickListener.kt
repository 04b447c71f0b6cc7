/*
 * Two callbacks with no defaults, so an implementer must handle both clicks.
 */
package com.jalriria.component.regular.listener

/** 协议与隐私政策文字的点击 */
interface OsTextClickListener {
    fun onProtocalClick()

    fun onPolicyClick()
}
