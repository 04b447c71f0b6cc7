/*
 * Holds one forecast day (a millisecond timestamp, sky condition and temperature) as a Parcelable
 * and derives display text from it. The Parcel constructor and writeToParcel must agree on field
 * order, and CREATOR rebuilds objects through that constructor. Date strings come from
 * TsTimeUtils, the temperature range from TemperatureTextUtil, and sky wording from Skycon.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.zalrilor.libary.utils.TsTimeUtils
import java.util.Date
import unnamed.TemperatureTextUtil

data class D45RainDayInfo(val date: Long, val skycon: Skycon?, val temp: Temp?) : Parcelable {

    /**
     * Reads date, skycon and temp in the same order writeToParcel writes them; changing the order
     * on only one side corrupts restored objects.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(Skycon::class.java.classLoader),
        parcel.readParcelable(Temp::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeParcelable(skycon, flags)
        parcel.writeParcelable(temp, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<D45RainDayInfo> {
        override fun createFromParcel(parcel: Parcel): D45RainDayInfo {
            return D45RainDayInfo(parcel)
        }

        override fun newArray(size: Int): Array<D45RainDayInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Empty when temp is null; otherwise it is the min text, a tilde, the max text and one
     * trailing degree sign, shaped like "3~9°".
     */
    val tempScope: String
        get() = if (temp == null) "" else
            TemperatureTextUtil.wholeDegrees(temp.min) + "~" + TemperatureTextUtil.wholeDegrees(temp.max) + "°"

    val dateDesc: String
        get() = TsTimeUtils.getMmDd3ByDate(Date(date))

    val dateDesc1: String
        get() = TsTimeUtils.getMmDdByDate(Date(date))

    /**
     * An empty day or night code falls back to the other one, equal codes give a single
     * description, and differing codes give day then night joined by 转.
     */
    fun getSkyStatusDesc(skyCon: Skycon? = skycon): String {
        if (skyCon == null) {
            return ""
        }
        return when {
            TextUtils.isEmpty(skyCon.day) -> {
                skyCon.getWeatherDesc(skyCon.night)
            }

            TextUtils.isEmpty(skyCon.night) -> {
                skyCon.getWeatherDesc(skyCon.day)
            }

            TextUtils.equals(skyCon.day, skyCon.night) -> {
                skyCon.getWeatherDesc(skyCon.day)
            }

            else -> {
                skyCon.getWeatherDesc(skyCon.day) + "转" + skyCon.getWeatherDesc(skyCon.night)
            }
        }
    }


    fun getWeatherDesc() = getSkyStatusDesc(skycon)

    /**
     * Returns 0 when temp is null, so a missing value reads the same as a real zero average.
     */
    fun getAvgTemp() = temp?.avg ?: 0f

    fun getTemperatureDesc(): String {
        val sb = StringBuilder()
        sb.append(TsTimeUtils.getMmDdByDate(Date(date)))
            .append(' ')
            .append(skycon?.getWeatherDesc() ?: "")
            .append(' ')
            .append(tempScope)
        return sb.toString()
    }

}
