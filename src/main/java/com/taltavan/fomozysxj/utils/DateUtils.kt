/*
 * Formats a Date through SimpleDateFormat patterns in the Chinese locale, or in English for
 * getDateOfEN. Many public names share one pattern: eleven of them return the full weekday name,
 * getDate repeats getDateOfYMD, and getDateOfD and getDayOfMonth both give the two-digit day.
 */
package com.taltavan.fomozysxj.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date texts the templates show; weekdays in Chinese unless the name says otherwise. */
object DateUtils {
    /**
     * A new formatter is made per call, so none is shared between threads; it uses the device's
     * default time zone.
     */
    private fun format(pattern: String, date: Date, locale: Locale = Locale.CHINA) = SimpleDateFormat(pattern, locale).format(date)

    fun getDateOfHM(date: Date) = format("HH:mm", date)
    fun getDateOfHMS(date: Date) = format("HH:mm:ss", date)
    fun getDateOfYMD(date: Date) = format("yyyy-MM-dd", date)
    fun getDateOfYMDHM(date: Date) = format("yyyy-MM-dd HH:mm", date)
    fun getDateOfYMDS(date: Date) = format("yyyy/MM/dd", date)
    fun getYMDD(date: Date) = format("yyyy.MM.dd", date)
    /**
     * Month and day are not zero-padded here, unlike in getDateOfYearMonthDate.
     */
    fun getDateOfYMDW2(date: Date) = format("yyyy年M月d日", date)
    fun getDateOfYearMonthDate(date: Date) = format("yyyy年MM月dd日", date)
    fun getDate(date: Date) = getDateOfYMD(date)
    fun getDateOfMD(date: Date) = format("MM-dd", date)
    fun getDateOfD(date: Date) = format("dd", date)
    fun getMonth(date: Date) = format("MM", date)
    fun getDayOfMonth(date: Date) = format("dd", date)
    /**
     * The full English weekday name, such as Monday.
     */
    fun getDateOfEN(date: Date) = format("EEEE", date, Locale.ENGLISH)
    /**
     * EE is the short weekday form for the locale.
     */
    fun getDateOfWeekSimple(date: Date) = format("EE", date)
    fun getDateOfEE(date: Date) = getDateOfWeekSimple(date)
    private fun week(date: Date) = format("EEEE", date)
    fun getWeekOfDateXQ(date: Date) = week(date)
    fun getDayOfWeek(date: Date) = week(date)
    fun getDateOfE(date: Date) = week(date)
    fun getDateOfW(date: Date) = week(date)
    fun getDateOfWeek(date: Date) = week(date)
    fun getDateOfWeekZhCn(date: Date) = week(date)
    fun getDateOfWeekday(date: Date) = week(date)
    fun getDateWeek(date: Date) = week(date)
    fun getWeek(date: Date) = week(date)
    fun getWeekDay(date: Date) = week(date)
    fun getWeekOfDate(date: Date) = week(date)
}
