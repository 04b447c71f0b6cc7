/*
 * Stores and reads the feedback reply count in MMKV under one key; a value that was never saved
 * reads as 0.
 */
package com.module.suggestions.util

import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * 反馈相关配置帮助类
 */
object XwConfigHelper {
    val FEEDBACK_REPLY_KEY: String = "feedback_reply_key"

    /**
     * 保存反馈回复数量
     */
    fun saveFeedbackReplyResult(result: Int) {
        TsMmkvUtils.getInstance().putInt(FEEDBACK_REPLY_KEY, result)
    }

    /**
     * 获取反馈回复数量
     */
    val feedbackReply: Int
        get() = TsMmkvUtils.getInstance().getInt(FEEDBACK_REPLY_KEY, 0)

}
