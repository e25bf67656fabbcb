/*
 * Mutable holders with no-argument constructors. Each wrapper holds a list of one record class:
 * HistoryData holds DeviceInfo, MyCityListData holds MyCityInfo, and the two beans wrappers hold
 * the classes declared just before them.
 */
package com.taltavan.fomozysxj.bean

/** Stored settings records that SharePreferenceUtils keeps as JSON. */
class ADConfigInfo

class MyAppServerConfigInfo {
    var showMarketBox: String? = null
    var marketBoxPackageName: String? = null
}

class DeviceInfo {
    var typeName: String? = null
}

class HistoryData {
    var list: ArrayList<DeviceInfo>? = null
}

class MyCityInfo {
    var city: String? = null
    var addressName: String? = null
    var isLocation: Boolean = false
}

class MyCityListData {
    var cityInfos: ArrayList<MyCityInfo>? = null
}

class PingResultBean

/**
 * beans starts as an empty list, so a new instance never has it null, unlike list in HistoryData.
 */
class PingResultHistoryData {
    var beans: ArrayList<PingResultBean> = ArrayList()
}

class WifiTestRecordBean

class WifiTestRecordData {
    var beans: ArrayList<WifiTestRecordBean> = ArrayList()
}
