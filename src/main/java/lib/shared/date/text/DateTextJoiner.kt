package lib.shared.date.text

import com.taltavan.fomozysxj.utils.DateUtils
import java.util.Date

/** Joins the short weekday of [week] and the month-day of [day] into [builder]. */
object DateTextJoiner {
    /**
     * Appends to the given builder, then returns its whole contents, including any earlier text.
     */
    fun join(utils: DateUtils, week: Date, builder: StringBuilder, separator: Char, day: Date): String =
        builder.append(utils.getDateOfEE(week)).append(separator).append(utils.getDateOfMD(day)).toString()
}
