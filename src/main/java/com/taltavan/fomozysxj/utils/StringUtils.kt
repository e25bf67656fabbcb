/*
 * Formats a count of seconds as zero-padded minutes and seconds.
 */
package com.taltavan.fomozysxj.utils

object StringUtils {
    /** Seconds as "mm:ss", e.g. 65 -> "01:05". */
    @JvmStatic
    fun getRecordTimeText(seconds: Long): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

    /**
     * Minutes are not folded into hours: 3600 gives "60:00".
     */
    @JvmStatic
    fun getRecordTimeText(seconds: Int): String = getRecordTimeText(seconds.toLong())
}
