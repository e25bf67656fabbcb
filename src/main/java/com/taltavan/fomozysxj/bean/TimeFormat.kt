/*
 * A template's time display as three SimpleDateFormat patterns, each applied to a timestamp in
 * milliseconds with the Chinese locale. As a Parcelable, it writes and reads its fields in the
 * order date, time, week, and the two orders must stay the same.
 */
package com.taltavan.fomozysxj.bean

import android.os.Parcel
import android.os.Parcelable
import com.taltavan.fomozysxj.ConstantsPool
import java.text.SimpleDateFormat
import java.util.Locale

/** How a template shows its time: date, time and weekday patterns. */
class TimeFormat(val date: String, val time: String, val week: String) : Parcelable {

    fun formatDate(time: Long): String = format(date, time)
    fun formatTime(time: Long): String = format(this.time, time)
    fun formatWeek(time: Long): String = format(week, time)

    /**
     * Makes a new formatter on each call. Locale.CHINA gives Chinese weekday names for a pattern
     * like EEEE, whatever the device language.
     */
    private fun format(pattern: String, time: Long) = SimpleDateFormat(pattern, Locale.CHINA).format(time)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(week)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TimeFormat> {
        fun defaultFormat() = TimeFormat(ConstantsPool.TIME_FORMAT_DATE_YMD, ConstantsPool.TIME_FORMAT_HOUR_MINUTE, ConstantsPool.TIME_FORMAT_WEEK)
        override fun createFromParcel(parcel: Parcel) = TimeFormat(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<TimeFormat>(size)
    }
}
