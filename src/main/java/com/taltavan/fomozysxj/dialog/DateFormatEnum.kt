package com.taltavan.fomozysxj.dialog

/** How a time value is written; [label] shows the parts it has. */
enum class DateFormatEnum(val label: String) {
    /**
     * EditTimeDialog reports the ordinal, so entries must keep this order.
     */
    STANDARD("年-月-日 时:分"),
    SPECIFIC("年-月-日 时:分 星期"),
    LACKSEC("年-月-日 星期"),
    LACKWEEK("年-月-日")
}
