/*
 * Produces a random Long of n decimal digits whose leading digit is never zero.
 */
package com.comm.common_sdk.utils

import kotlin.jvm.JvmStatic

object RandomNumberUtil {

    @JvmStatic
    fun generateRandomNumber(n: Int): Long {
        require(n >= 1) { "随机数位数必须大于0" }
        val randomDigit = Math.random() * 9 // 0到9之间的随机数
        val remainingDigits = n - 1
        // Example n=3: randomDigit 4.7 gives 470 after truncation, plus 100 is 570; results span
        // 100 to 999.
        val randomNumber = (randomDigit * Math.pow(10.0, remainingDigits.toDouble())).toLong() +
                Math.pow(10.0, remainingDigits.toDouble()).toLong()
        return randomNumber
    }
}
