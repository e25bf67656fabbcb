/*
 * Keeps app settings and small records in one private SharedPreferences file, through paired
 * getters and setters on a single object. Readers open the file and return the stored value or a
 * fixed default. Writers take a fresh editor from getEditor, put one key and commit at once. List
 * records (device history, cities, ping and Wi-Fi results, usage times) are each stored as one
 * JSON string under one key, so every save reads the whole list, changes it in memory and writes
 * all of it back. Generic get, put, remove and contains work on any key, and clear empties the
 * whole file.
 */
package com.taltavan.fomozysxj.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltavan.fomozysxj.ConstantsPool
import com.taltavan.fomozysxj.bean.ADConfigInfo
import com.taltavan.fomozysxj.bean.DeviceInfo
import com.taltavan.fomozysxj.bean.HistoryData
import com.taltavan.fomozysxj.bean.MyAppServerConfigInfo
import com.taltavan.fomozysxj.bean.MyCityInfo
import com.taltavan.fomozysxj.bean.MyCityListData
import com.taltavan.fomozysxj.bean.PingResultBean
import com.taltavan.fomozysxj.bean.PingResultHistoryData
import com.taltavan.fomozysxj.bean.UserInfo
import com.taltavan.fomozysxj.bean.WifiTestRecordBean
import com.taltavan.fomozysxj.bean.WifiTestRecordData

/**
 * Holds only key constants, so nothing is cached between calls and every call goes back to
 * SharedPreferences.
 */
object SharePreferenceUtils {

    /**
     * Public so other code can open the same file; every reader here and getEditor open it with
     * MODE_PRIVATE.
     */
    const val FILE_NAME = "JUZHEN_KEYBOARD_DATA"
    private const val VOICE_STATUS = "VoiceStatus"
    private const val HISTORY = "historyData"
    private const val AD_CONFIG_INFO = "ADConfigInfo"
    private const val PING_HISTORY_DATA = "pingHistoryData"
    private const val RANDOM_ID = "randomId"
    private const val USAGE_TIME = "usageTime"
    private const val WIFI_RECORD_HISTORY_DATA = "wifiRecordHistoryData"
    private const val REFERENCE_LINE_STATUS = "saveReferenceLineStatus"
    private const val OFFICIAL_WATERMARK_STATUS = "saveOfficialWatermarkStatus"
    private const val KEEP_ORIGIN_STATUS = "keepOriginStatus"
    private const val LOCATION_PREFIX = "location_prefix"
    private const val PERSONALIZED = "personalized"
    private const val SHOW_VIP_TIME = "show_vip_time"
    private const val CANCEL_PAY = "cancel_pay"
    private const val DISCOUNT_TYPE = "discount_type"
    private const val DISCOUNT_TIME = "discount_time"
    private const val MY_CITY_LIST_DATA = "myCityListData"
    /**
     * Same text as the literal key read in getVipGuideShowTime, so the getter and the setter use
     * one entry.
     */
    private const val vip_guide_show_time = "vip_guide_show_time"

    /**
     * Each call returns a new editor whose puts take effect only when commit is called; every
     * setter here calls commit, which writes synchronously on the calling thread, and its boolean
     * result is ignored.
     */
    fun getEditor(context: Context): SharedPreferences.Editor {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return sp.edit()
    }

    //是否第一次进首页
    @JvmStatic
    fun getFirstEnterHome(context: Context): Boolean =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean("first_enter_home", true)

    //设置第一次进首页
    @JvmStatic
    fun setFirstEnterHome(context: Context, first: Boolean) {
        // getFirstEnterHome defaults to true, so a fresh install counts as a first entry until
        // this stores false.
        val editor = getEditor(context)
        editor.putBoolean("first_enter_home", first)
        editor.commit()
    }

    //获取vip 引导显示标记
    @JvmStatic
    fun getVipGuideShowTime(context: Context): String? =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("vip_guide_show_time", "")

    //设置引导显示标记
    @JvmStatic
    fun setVipGuideShowTime(context: Context, times: String?) {
        val editor = getEditor(context)
        // Putting a null string removes the key, so the getter then returns its "" default.
        editor.putString(vip_guide_show_time, times)
        editor.commit()
    }

    //获取取消购买时间
    fun getCancelPayTime(context: Context): String? =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(CANCEL_PAY, "")

    //设置取消购买时间
    fun setCancelPayTime(context: Context, times: String?) {
        val editor = getEditor(context)
        editor.putString(CANCEL_PAY, times)
        editor.commit()
    }

    //获取打折类型
    fun getDiscountType(context: Context): Int =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt(DISCOUNT_TYPE, -1)

    //设置打折类型
    fun setDiscountType(context: Context, type: Int) {
        // getDiscountType returns -1 when nothing has been stored.
        val editor = getEditor(context)
        editor.putInt(DISCOUNT_TYPE, type)
        editor.commit()
    }

    //获取折扣时间
    fun getDiscountTime(context: Context): Long =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getLong(DISCOUNT_TIME, 0L)

    //设置折扣时间
    fun setDiscountTime(context: Context, type: Long) {
        // The parameter named type holds the discount time as a Long; getDiscountTime returns 0
        // until one is saved.
        val editor = getEditor(context)
        editor.putLong(DISCOUNT_TIME, type)
        editor.commit()
    }

    //只保留最近三次的使用时间
    @JvmStatic
    fun saveUsageTime(context: Context, time: Long): Boolean {
        // Reads the saved list first so the new time is appended after the older ones.
        val list = getUsageTime(context).toMutableList()
        list.add(time)
        val editor = getEditor(context)
        // takeLast(3) keeps the newest three: a stored [10, 20, 30] plus 40 becomes [10, 20, 30,
        // 40], and [20, 30, 40] is written; with fewer than three entries, all are kept.
        editor.putString(USAGE_TIME, Gson().toJson(list.takeLast(3)))
        editor.commit()
        // Returns true whatever commit reports.
        return true
    }

    @JvmStatic
    fun getUsageTime(context: Context): List<Long> {
        val emptyList = emptyList<Long>()
        // A missing key returns the empty list before Gson is called.
        val source = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(USAGE_TIME, null)
            ?: return emptyList
        // The TypeToken tells Gson the List<Long> element type; a null parse result also falls
        // back to the empty list.
        return Gson().fromJson<List<Long>?>(source, object : TypeToken<List<Long>>() {
        }.type) ?: return emptyList
    }

    //获取是否引导页
    @JvmStatic
    fun getGuide(context: Context): Boolean =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean("guide", false)

    //设置是否引导页
    @JvmStatic
    fun saveGuide(context: Context, guide: Boolean) {
        val editor = getEditor(context)
        editor.putBoolean("guide", guide)
        editor.commit()
    }

    //获取个性化设置
    fun getPersonalizedStatus(context: Context): Boolean =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(PERSONALIZED, false)

    //设置个性化设置
    fun savePersonalizedStatus(context: Context, isPersonalized: Boolean) {
        val editor = getEditor(context)
        editor.putBoolean(PERSONALIZED, isPersonalized)
        editor.commit()
    }

    //获取显示VIP的时间
    fun getShowVipTime(context: Context): Long =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getLong(SHOW_VIP_TIME, 0L)

    //保存显示VIP的时间
    fun saveShowVipTime(context: Context?, free: Long) {
        // context!! throws on a null context before anything is written.
        val editor = getEditor(context!!)
        editor.putLong(SHOW_VIP_TIME, free)
        editor.commit()
    }

    //获取指定 id 的标记
    @JvmStatic
    fun getOutId(context: Context, id: String): Boolean =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(id, false)

    //设置指定 id 的标记
    @JvmStatic
    fun saveOutId(context: Context, id: String, isShow: Boolean) {
        // The id is used as the raw key in the same file as every other setting, so it shares one
        // namespace with the named keys; an id never saved reads as false.
        val editor = getEditor(context)
        editor.putBoolean(id, isShow)
        editor.commit()
    }

    //获取参考线状态
    @JvmStatic
    fun getReferenceLineStatus(context: Context): Boolean =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(REFERENCE_LINE_STATUS, false)

    @JvmStatic
    fun saveReferenceLineStatus(context: Context, status: Boolean) {
        val editor = getEditor(context)
        editor.putBoolean(REFERENCE_LINE_STATUS, status)
        editor.commit()
    }

    //获取原片保存状态
    @JvmStatic
    fun getKeepOriginStatus(context: Context): Boolean =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(KEEP_ORIGIN_STATUS, true)

    @JvmStatic
    fun saveKeepOriginStatus(context: Context, status: Boolean) {
        // Unlike the other status flags, getKeepOriginStatus defaults to true, so originals count
        // as kept until false is saved.
        val editor = getEditor(context)
        editor.putBoolean(KEEP_ORIGIN_STATUS, status)
        editor.commit()
    }

    //获取同意状态
    @JvmStatic
    fun getAppStart(context: Context): Boolean =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean("agree", false)

    @JvmStatic
    fun saveAppStart(context: Context, status: Boolean) {
        // Stored under "agree"; getAppStart reads false until this saves true.
        val editor = getEditor(context)
        editor.putBoolean("agree", status)
        editor.commit()
    }

    //获取水印状态
    @JvmStatic
    fun getOfficialWatermarkStatus(context: Context): Boolean =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(OFFICIAL_WATERMARK_STATUS, false)

    @JvmStatic
    fun saveOfficialWatermarkStatus(context: Context, status: Boolean) {
        val editor = getEditor(context)
        editor.putBoolean(OFFICIAL_WATERMARK_STATUS, status)
        editor.commit()
    }

    //获取地址前缀级别，超出范围时使用默认级别 7
    @JvmStatic
    fun getLocationPrefixLevel(context: Context): Int {
        // The range is checked on read, not on save: any stored value that
        // DataUtils.atAddressLevelRange rejects is replaced by
        // ConstantsPool.ADDRESS_LEVEL_DEFAULT.
        val prefixLevel = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt(LOCATION_PREFIX, ConstantsPool.ADDRESS_LEVEL_DEFAULT)
        return if (DataUtils.atAddressLevelRange(prefixLevel)) prefixLevel else ConstantsPool.ADDRESS_LEVEL_DEFAULT
    }

    @JvmStatic
    fun saveLocationPrefixLevel(context: Context?, level: Int) {
        val editor = getEditor(context!!)
        // No range check here; getLocationPrefixLevel filters the value when it is read.
        editor.putInt(LOCATION_PREFIX, level)
        editor.commit()
    }

    /**
     * 获取历史记录
     */
    @JvmStatic
    fun getHistories(context: Context): ArrayList<DeviceInfo>? {
        val historyJson = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(HISTORY, null)
        // Missing or empty JSON gives null, not an empty list.
        if (TextUtils.isEmpty(historyJson)) return null
        val historyData = JsonParser.fromJson(historyJson, HistoryData::class.java)
        // An empty parsed list also maps to null, so callers get null or a non-empty list; a null
        // parse result passes through as null.
        return if (historyData?.list?.isEmpty() == true) null else historyData?.list
    }

    fun getMyCities(context: Context): ArrayList<MyCityInfo>? {
        // Only a missing key gives null here; a stored list is returned as parsed, even when it is
        // empty.
        val myCitiesJson = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(MY_CITY_LIST_DATA, null)
                ?: return null
        val myCityListData = JsonParser.fromJson(myCitiesJson, MyCityListData::class.java)
        return myCityListData.cityInfos
    }

    /**
     * 保存历史记录
     */
    fun saveHistory(context: Context, info: DeviceInfo?) {
        if (info == null) return
        val data = HistoryData()
        // getHistories returns null for missing or empty history, so a fresh ArrayList starts the
        // list.
        val localData = getHistories(context)?.let {
            for (i in it.indices) {
                // If an entry has the same typeName, the whole function returns and nothing is
                // written. Otherwise the new info is appended at the end.
                if (it[i].typeName == info.typeName) return
            }
            it
        } ?: ArrayList()
        // New entries go at the end, so the history is oldest-first.
        localData.add(info)
        data.list = localData
        val editor = getEditor(context)
        editor.putString(HISTORY, JsonParser.toJson(data))
        editor.commit()
    }

    fun saveMyCityInfo(context: Context, cityInfo: MyCityInfo): Boolean {
        var localData = getMyCities(context)?.let { data ->
            for (i in data.indices) {
                // An entry counts as a duplicate only when both city and addressName are non-empty
                // and equal; the method then returns false and writes nothing.
                if (!TextUtils.isEmpty(data[i].city) && data[i].city == cityInfo.city && !TextUtils.isEmpty(data[i].addressName) && data[i].addressName == cityInfo.addressName)
                    return false
                // Only one entry keeps isLocation. A new location entry clears the flag on the
                // entries checked so far, and these edits are saved only if no later entry turns
                // out to be a duplicate.
                if (cityInfo.isLocation && data[i].isLocation) data[i].isLocation = false
            }
            data
        } ?: ArrayList()
        localData.apply {
            // Inserted at index 0, so this list is newest-first, the reverse of the order
            // saveHistory uses.
            add(0, cityInfo)
        }
        val data = MyCityListData()
        data.cityInfos = localData
        val editor = getEditor(context)
        editor.putString(MY_CITY_LIST_DATA, JsonParser.toJson(data))
        editor.commit()
        // true means the city was written; false comes only from the duplicate check.
        return true
    }

    fun deleteMyCityInfo(context: Context, cityInfo: MyCityInfo) {
        var local = getMyCities(context)?.let {
            for (i in it.indices) {
                // Matches on addressName alone; an entry with an empty addressName never matches.
                if (!TextUtils.isEmpty(it[i].addressName) && it[i].addressName == cityInfo.addressName) {
                    it.removeAt(i)
                    // Stops at the first match, so at most one entry is removed and the loop never
                    // runs over indices shifted by removeAt.
                    break
                }
            }
            it
        } ?: ArrayList()
        val data = MyCityListData()
        data.cityInfos = local
        val editor = getEditor(context)
        // The list is written back even when nothing matched; if no list was stored, an empty one
        // is saved.
        editor.putString(MY_CITY_LIST_DATA, JsonParser.toJson(data))
        editor.commit()
    }

    @JvmStatic
    fun savePingRecordHistory(context: Context, bean: PingResultBean?) {
        if (bean == null) return
        val data = PingResultHistoryData()
        // getPingRecordHistories never returns null, so the bean is appended to the stored list or
        // to a fresh one.
        val localData = getPingRecordHistories(context)
        // The list has no size cap; each save rewrites the whole JSON with one more result.
        localData.add(bean)
        data.beans = localData
        val editor = getEditor(context)
        editor.putString(PING_HISTORY_DATA, JsonParser.toJson(data))
        editor.commit()
    }

    @JvmStatic
    fun getPingRecordHistories(context: Context): ArrayList<PingResultBean> {
        val result: ArrayList<PingResultBean> = ArrayList()
        val historyJson: String? = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(PING_HISTORY_DATA, null)
        if (TextUtils.isEmpty(historyJson)) {
            return result
        }
        val historyData: PingResultHistoryData? = JsonParser.fromJson(historyJson, PingResultHistoryData::class.java)
        // Returns the empty result when the parse yields null or has no beans.
        return if (historyData?.beans == null) result else historyData.beans
    }

    @JvmStatic
    fun clearPingHistory(context: Context) {
        val editor = getEditor(context)
        // Putting a null string removes the key, so later reads take the empty branch.
        editor.putString(PING_HISTORY_DATA, null)
        editor.commit()
    }

    @JvmStatic
    fun getRandomId(context: Context): String? {
        // Returns null until saveRandomId stores a value.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(RANDOM_ID, null)
    }

    @JvmStatic
    fun saveRandomId(context: Context, randomId: String?) {
        val editor = getEditor(context)
        editor.putString(RANDOM_ID, randomId)
        editor.commit()
    }

    @JvmStatic
    fun saveWifiRecordHistory(context: Context, bean: WifiTestRecordBean?) {
        if (bean == null) return
        val data = WifiTestRecordData()
        // Same append-and-rewrite pattern as the ping history, under its own key.
        val localData = getWifiRecordHistories(context)
        localData.add(bean)
        data.beans = localData
        val editor = getEditor(context)
        editor.putString(WIFI_RECORD_HISTORY_DATA, JsonParser.toJson(data))
        editor.commit()
    }

    @JvmStatic
    fun getWifiRecordHistories(context: Context): ArrayList<WifiTestRecordBean> {
        val result: ArrayList<WifiTestRecordBean> = ArrayList()
        val historyJson: String? = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(WIFI_RECORD_HISTORY_DATA, null)
        if (TextUtils.isEmpty(historyJson)) {
            return result
        }
        val historyData: WifiTestRecordData? = JsonParser.fromJson(historyJson, WifiTestRecordData::class.java)
        return if (historyData?.beans == null) result else historyData.beans
    }

    @JvmStatic
    fun saveAdConfigInfo(context: Context, config: ADConfigInfo?) {
        val editor = getEditor(context)
        // A null config removes the key; getAdConfigInfo then builds a default ADConfigInfo.
        editor.putString(AD_CONFIG_INFO, if (config == null) null else JsonParser.toJson(config))
        editor.commit()
    }

    @JvmStatic
    fun getAdConfigInfo(context: Context): ADConfigInfo {
        val json = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(AD_CONFIG_INFO, null)
        // Missing or empty JSON yields a new ADConfigInfo, so callers get an object before any
        // config has been saved.
        return if (TextUtils.isEmpty(json)) {
            ADConfigInfo()
        } else JsonParser.fromJson(json, ADConfigInfo::class.java)
    }

    @JvmStatic
    fun getSystemConfigInfo(context: Context): MyAppServerConfigInfo {
        // The literal key "appConfigInfo" is shared only with saveSystemConfigInfo; the
        // default-object rule is the same as in getAdConfigInfo.
        val json = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("appConfigInfo", null)
        return if (TextUtils.isEmpty(json)) {
            MyAppServerConfigInfo()
        } else JsonParser.fromJson(json, MyAppServerConfigInfo::class.java)
    }

    @JvmStatic
    fun saveSystemConfigInfo(context: Context, config: MyAppServerConfigInfo?) {
        val editor = getEditor(context)
        editor.putString("appConfigInfo", if (config == null) null else JsonParser.toJson(config))
        editor.commit()
    }

    @JvmStatic
    fun saveIsReport(context: Context, isReport: Boolean) {
        val editor = getEditor(context)
        editor.putBoolean("IsReport", isReport)
        editor.commit()
    }

    @JvmStatic
    fun getIsReport(context: Context): Boolean {
        // Defaults to true, so reporting reads as on until false is saved.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean("IsReport", true)
    }

    @JvmStatic
    fun getToken(context: Context): String? {
        // The token and the user id both read as empty strings, not null, when never saved.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("token", "")
    }

    @JvmStatic
    fun getUserId(context: Context): String? {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("userId", "")
    }

    @JvmStatic
    fun saveToken(context: Context, token: String?) {
        // A null token removes the key, so getToken falls back to "".
        val editor = getEditor(context)
        editor.putString("token", token)
        editor.commit()
    }

    @JvmStatic
    fun saveUserId(context: Context, userId: String?) {
        val editor = getEditor(context)
        editor.putString("userId", userId)
        editor.commit()
    }

    fun clear(context: Context) {
        val editor = getEditor(context)
        // Removes every key in FILE_NAME, including the token, user info, configs and counters;
        // afterwards each getter returns its default.
        editor.clear()
        editor.commit()
    }

    /**
     * Defaults to ""; its setter is private to this object.
     */
    fun getSelectHistory(context: Context): String? = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("selectHistory", "")

    private fun saveSelectHistory(context: Context, content: String?) {
        val editor = getEditor(context)
        editor.putString("selectHistory", content)
        editor.commit()
    }

    fun get(context: Context, key: String?, default: Any?): Any? {
        val sp: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        // The runtime type of default picks the getter: "x" reads a String and 3 reads an Int; a
        // null default, or any other type, returns null without reading.
        return when (default) {
            is String -> sp.getString(key, default)
            is Int -> sp.getInt(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Float -> sp.getFloat(key, default)
            is Long -> sp.getLong(key, default)
            else -> null
        }
    }

    fun put(context: Context, key: String?, obj: Any) {
        val editor = getEditor(context)
        when (obj) {
            is String -> editor.putString(key, obj)
            is Int -> editor.putInt(key, obj)
            is Boolean -> editor.putBoolean(key, obj)
            is Float -> editor.putFloat(key, obj)
            is Long -> editor.putLong(key, obj)
            else -> editor.putString(key, obj.toString())
        }
        editor.commit()
    }

    /**
     * Afterwards the getters fall back to their defaults and contains returns false for this key.
     */
    fun remove(context: Context, key: String?) {
        val editor = getEditor(context)
        editor.remove(key)
        editor.commit()
    }

    fun contains(context: Context, key: String?): Boolean {
        // Tells a saved value apart from a getter default, which a plain read cannot do.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).contains(key)
    }

    @JvmStatic
    fun saveAdCount(context: Context) {
        val editor = getEditor(context)
        // Reads the count before writing. With nothing stored it reads 5, so the first call saves
        // 4 and the next saves 3; further calls keep going down past zero.
        val oldCount = getAdCount(context)
        editor.putInt("ADCount", oldCount - 1)
        editor.commit()
    }

    @JvmStatic
    fun getAdCount(context: Context): Int {
        // 5 is the starting count before saveAdCount lowers it.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt("ADCount", 5)
    }

    @JvmStatic
    fun getVibratorStatus(context: Context): Boolean {
        // The vibration, push and voice flags all default to true, so each reads as on until false
        // is saved.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean("VibratorStatus", true)
    }

    @JvmStatic
    fun getIsShowGuide(context: Context): Boolean {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean("isShowGuide", true)
    }

    @JvmStatic
    fun saveIsShowGuide(context: Context, isShowGuide: Boolean) {
        val editor = getEditor(context)
        editor.putBoolean("isShowGuide", isShowGuide)
        editor.commit()
    }

    fun saveVibratorStatus(context: Context, status: Boolean) {
        val editor = getEditor(context)
        editor.putBoolean("VibratorStatus", status)
        editor.commit()
    }

    @JvmStatic
    fun getPushStatus(context: Context): Boolean {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean("pushStatus", true)
    }

    fun savePushStatus(context: Context, isPush: Boolean) {
        val editor = getEditor(context)
        editor.putBoolean("pushStatus", isPush)
        editor.commit()
    }

    @JvmStatic
    fun getVoiceStatus(context: Context): Boolean {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(VOICE_STATUS, true)
    }

    fun saveVoiceStatus(context: Context, status: Boolean) {
        val editor = getEditor(context)
        editor.putBoolean(VOICE_STATUS, status)
        editor.commit()
    }

    @JvmStatic
    fun getUserInfo(context: Context): UserInfo? {
        val json = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("userInfo", null)
                ?: return UserInfo()
        return JsonParser.fromJson(json, UserInfo::class.java)
    }

    @JvmStatic
    fun saveUserInfo(context: Context, userInfo: UserInfo?) {
        val editor = getEditor(context)
        Log.d("answer", "saveUserInfo: ${JsonParser.toJson(userInfo)}")
        // A null userInfo removes the key, so the next getUserInfo returns a new UserInfo.
        editor.putString("userInfo", if (userInfo == null) null else JsonParser.toJson(userInfo))
        editor.commit()
    }

    @JvmStatic
    fun getScreenSize(context: Context): Int {
        // Defaults: ScreenSize 1, ConfigRatio 5, ConfigQuality 1, ConfigScale 1 and WhiteBalance
        // 1; each setter overwrites the value without checking it.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt("ScreenSize", 1)
    }

    @JvmStatic
    fun saveScreenSize(context: Context, size: Int) {
        val editor = getEditor(context)
        editor.putInt("ScreenSize", size)
        editor.commit()
    }

    @JvmStatic
    fun getConfigRatio(context: Context): Int {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt("ConfigRatio", 5)
    }

    @JvmStatic
    fun saveConfigRatio(context: Context, ratio: Int) {
        val editor = getEditor(context)
        editor.putInt("ConfigRatio", ratio)
        editor.commit()
    }

    @JvmStatic
    fun getConfigQuality(context: Context): Int {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt("ConfigQuality", 1)
    }

    @JvmStatic
    fun saveConfigQuality(context: Context, quality: Int) {
        val editor = getEditor(context)
        editor.putInt("ConfigQuality", quality)
        editor.commit()
    }

    @JvmStatic
    fun getConfigScale(context: Context): Int {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt("ConfigScale", 1)
    }

    @JvmStatic
    fun saveConfigScale(context: Context, scale: Int) {
        val editor = getEditor(context)
        editor.putInt("ConfigScale", scale)
        editor.commit()
    }

    @JvmStatic
    fun getConfigWhiteBalance(context: Context): Int {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt("WhiteBalance", 1)
    }

    @JvmStatic
    fun saveConfigWhiteBalance(context: Context, whiteBalance: Int) {
        val editor = getEditor(context)
        editor.putInt("WhiteBalance", whiteBalance)
        editor.commit()
    }

    @JvmStatic
    fun getConfigFrameRate(context: Context): Float {
        // The only Float setting, with a default of 15f. It is read with getFloat to match
        // putFloat, because SharedPreferences throws ClassCastException when a key is read as
        // another type.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getFloat("ConfigFrameRate", 15f)
    }

    @JvmStatic
    fun saveConfigFrameRate(context: Context, frameRate: Float) {
        val editor = getEditor(context)
        editor.putFloat("ConfigFrameRate", frameRate)
        editor.commit()
    }
}
