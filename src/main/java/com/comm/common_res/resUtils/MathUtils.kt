/*
 * Rounds numbers to whole values with Math.round, where halves go up: 2.5 becomes 3 and -2.5
 * becomes -2.
 */
package com.comm.common_res.resUtils

object MathUtils {


    fun getValueFormat(inputNumber: Float?): Int {
        var outVal = 0
        try {
            //四舍五入
            outVal = Math.round(inputNumber!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return outVal
    }

    fun getValueStringFormat(inputNumber: Double): String {
        var outVal: String = ""
        try {
            //四舍五入
            outVal = Math.round(inputNumber).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return outVal
    }

    fun getValueStringFormat(inputNumber: Float?): String {
        var outVal: String = ""
        try {
            //四舍五入
            outVal = Math.round(inputNumber!!).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return outVal
    }
}
