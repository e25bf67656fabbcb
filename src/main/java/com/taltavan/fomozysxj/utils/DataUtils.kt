package com.taltavan.fomozysxj.utils

import com.taltavan.fomozysxj.ConstantsPool

object DataUtils {

    /** Whether a stored address level is one of ConstantsPool.ADDRESS_LEVEL_*. */
    @JvmStatic
    fun atAddressLevelRange(level: Int): Boolean =
        level in ConstantsPool.ADDRESS_LEVEL_NONE..ConstantsPool.ADDRESS_LEVEL_COUNTRY

    /** Creates and starts a location client that reports to the listener; the caller stops it. */
    @JvmStatic
    fun getLocation(listener: com.baidu.location.BDAbstractLocationListener): com.baidu.location.LocationClient =
        com.baidu.location.LocationClient(com.taltavan.fomozysxj.MyApplication.getContext())
            .apply { registerLocationListener(listener); start() }

    /** The names of the picture filters, by filter index. */
    @JvmStatic
    fun getAllFilterType(): List<String> =
        listOf("原图", "原色", "暖黄", "黑白", "怀旧", "自然", "冷蓝", "标准", "清新", "明亮", "默认")
}
