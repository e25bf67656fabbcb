// Stand-in for the Baidu POI search SDK (a server): searches the small place list below for real
// by keyword, city and distance, and answers on the main thread as the SDK does.
package com.baidu.mapapi.search.poi

import android.os.Handler
import android.os.Looper
import com.baidu.mapapi.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class PoiInfo(val uid: String, val name: String, val address: String, val city: String, val location: LatLng, val tag: String) {
    override fun toString() = "$name($address)"
}

/** allPoi is null when nothing was found, as the SDK gives it. */
class PoiResult(val allPoi: List<PoiInfo>?)
/**
 * These result types carry no fields here, while the SDK's carry a place's details; nothing in
 * this stub ever delivers them.
 */
class PoiDetailResult
class PoiDetailSearchResult
class PoiIndoorResult

interface OnGetPoiSearchResultListener {
    fun onGetPoiResult(poiResult: PoiResult)
    fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult)
    fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult)
    fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult)
}

/**
 * With comprehensive, searchNearby keeps the place list's own order, whereas the SDK ranks results
 * by overall relevance.
 */
enum class PoiSortType { comprehensive, distance_from_near_to_far }

class PoiCitySearchOption {
    internal var cityName: String? = null; internal var keywordText = ""; internal var limit = true; internal var page = 0
    fun city(city: String?) = apply { cityName = city }
    fun keyword(keyword: String) = apply { keywordText = keyword }
    fun cityLimit(cityLimit: Boolean) = apply { limit = cityLimit }
    fun pageNum(pageNum: Int) = apply { page = pageNum }
}

class PoiNearbySearchOption {
    internal var at: LatLng? = null; internal var radiusMetres = 1000; internal var sort = PoiSortType.comprehensive
    internal var keywordText = ""; internal var page = 0; internal var cap = 10
    fun location(location: LatLng) = apply { at = location }
    fun radius(radius: Int) = apply { radiusMetres = radius }
    fun sortType(sortType: PoiSortType) = apply { sort = sortType }
    fun keyword(keyword: String) = apply { keywordText = keyword }
    fun pageNum(pageNum: Int) = apply { page = pageNum }
    fun pageCapacity(pageCapacity: Int) = apply { cap = pageCapacity }
}

class PoiSearch private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnGetPoiSearchResultListener? = null

    fun setOnGetPoiSearchResultListener(l: OnGetPoiSearchResultListener) { listener = l }

    /** Drops the listener and any answer not yet delivered. */
    fun destroy() { listener = null; handler.removeCallbacksAndMessages(null) }

    /** A null city searches every city. */
    fun searchInCity(option: PoiCitySearchOption) = answer(Places.all.filter {
        !option.limit || option.cityName.isNullOrEmpty() || it.city.removeSuffix("市") == option.cityName!!.removeSuffix("市")
    }, option.keywordText, option.page, 10)

    fun searchNearby(option: PoiNearbySearchOption): Boolean {
        val at = option.at ?: return false
        return answer(Places.near(at.latitude, at.longitude, option.radiusMetres.toDouble(), option.sort == PoiSortType.distance_from_near_to_far), option.keywordText, option.page, option.cap)
    }

    /** A blank keyword finds nothing, as the server refuses it. */
    private fun answer(list: List<PoiInfo>, keyword: String, page: Int, cap: Int): Boolean {
        val hits = if (keyword.isBlank()) null else list.filter {
            keyword in it.name || keyword in it.address || keyword in it.tag
        }.drop(page * cap).take(cap).ifEmpty { null }
        handler.post { listener?.onGetPoiResult(PoiResult(hits)) }
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance() = PoiSearch()
    }
}

/** The place list: name|address|city|lat|lng|tag. */
internal object Places {
    private const val DATA = """
城市图书馆|西湖区文三路100号|杭州市|30.2760|120.1560|文化
人民公园|西湖区文三路120号|杭州市|30.2745|120.1530|公园
科技园咖啡馆|西湖区文三路90号|杭州市|30.2735|120.1570|美食
中心医院|西湖区学院路8号|杭州市|30.2790|120.1500|医疗
大学东门|西湖区学院路20号|杭州市|30.2820|120.1520|教育
湖滨步行街|上城区湖滨路|杭州市|30.2600|120.1650|购物
火车东站|上城区天城路1号|杭州市|30.2910|120.2130|交通设施
滨江体育馆|滨江区江南大道50号|杭州市|30.2080|120.2100|运动
城市图书馆|徐汇区淮海中路1555号|上海市|31.2050|121.4400|文化
人民公园|黄浦区南京西路231号|上海市|31.2330|121.4720|公园
火车站南广场|静安区秣陵路|上海市|31.2490|121.4550|交通设施
外滩观景台|黄浦区中山东一路|上海市|31.2400|121.4900|景点
"""
    val all: List<PoiInfo> by lazy {
        DATA.trim().lines().mapIndexed { i, line ->
            val fields = line.split('|')
            PoiInfo("p${i + 1}", fields[0], fields[1], fields[2], LatLng(fields[3].toDouble(), fields[4].toDouble()), fields[5])
        }
    }

    /** Metres between two points on the earth (haversine). */
    fun distance(lat: Double, lng: Double, p: LatLng): Double {
        val dLat = Math.toRadians(p.latitude - lat)
        val dLng = Math.toRadians(p.longitude - lng)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat)) * cos(Math.toRadians(p.latitude)) * sin(dLng / 2).pow(2)
        return 2 * 6371000 * asin(sqrt(h))
    }

    fun near(lat: Double, lng: Double, radius: Double, nearestFirst: Boolean = true) =
        all.filter { distance(lat, lng, it.location) <= radius }
            .let { if (nearestFirst) it.sortedBy { p -> distance(lat, lng, p.location) } else it }
}
