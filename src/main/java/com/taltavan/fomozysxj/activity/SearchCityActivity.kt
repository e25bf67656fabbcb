/*
 * Lets the user pick a nearby place or search for one by keyword, then posts the chosen MyPoiInfo
 * over EventBus and closes. On create, the first location fix fills poiList with its nearby POIs.
 * After that, each edit of the text box runs a Baidu POI search limited to one city, and its
 * results replace the same list. The location callback, the search listener and the click handler
 * all share the one poiList instance that the adapter is built on, so a clicked position is looked
 * up in the list as it was last filled. A PoiSearch is made lazily on the first search and
 * released in onDestroy.
 */
package com.taltavan.fomozysxj.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.adapter.SearchCityResultAdapter
import com.taltavan.fomozysxj.analytics.AnalyticsManager
import com.taltavan.fomozysxj.bean.MyPoiInfo
import com.taltavan.fomozysxj.utils.LocationUtils
import com.taltavan.fomozysxj.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * 搜索城市
 */
class SearchCityActivity : BaseActivity() {
    /**
     * Single list behind the adapter; both the location callback and the search listener clear and
     * refill it in place rather than replacing it.
     */
    private val poiList = ArrayList<MyPoiInfo>()
    private var showTip = true
    /**
     * City that limits every search; it is set by the location callback and again in onResume.
     */
    var city: String? = null
    /**
     * Created on the first searchPoi call and reused after that; released in onDestroy.
     */
    var poiSearch: PoiSearch? = null

    private lateinit var imgBack: View
    private lateinit var etContent: EditText
    private lateinit var tvAlter: View
    private lateinit var rvCity: RecyclerView
    var resultAdapter: SearchCityResultAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView;
        // Lets content be laid out under the status bar, which is made transparent below, so the
        // layout starts at the top edge of the screen.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
        setContentView(R.layout.activity_search_city)
        imgBack = findViewById<View>(R.id.img_back)!!
        etContent = findViewById<EditText>(R.id.et_content)!!
        tvAlter = findViewById<View>(R.id.tv_alter)!!
        rvCity = findViewById<RecyclerView>(R.id.rv_city)!!
        initView()
        tryGetLocation()
    }

    private fun initView() {
        imgBack.setOnClickListener { onBackPressed() }
        tvAlter.setOnClickListener {
            startActivity(Intent(this, SettingAddressActivity::class.java))
            AnalyticsManager.getInstance().trackEvent("page_to_address_prefix")
        }
        rvCity.layoutManager = LinearLayoutManager(this)
        // The click callback gets the row position and reads that entry from poiList, the same
        // list the adapter was given.
        resultAdapter = SearchCityResultAdapter(rvCity, poiList) {
            val poiInfo = poiList[it]
            // Posts the chosen entry before the screen closes, so any receiver gets it
            // while this activity is still alive.
            EventBus.getDefault().post(poiInfo)
            finish()
        }
        rvCity.adapter = resultAdapter
        // Every change to the text, including clearing it, starts a new search with the whole
        // current text.
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                searchPoi(s.toString())
            }
        })
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it shows a toast, asks
     * for the permission with request code 0 and returns false at once, without waiting for the
     * user's answer.
     */
    private fun requestLocationPermission(): Boolean {
        val permissions =
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        val checkPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showToast(this, "请打开应用定位权限！")
            this.requestPermissions(
                permissions, 0
            )
            return false
        }
        return true
    }

    /**
     * Waits for a location fix, then rebuilds the list from that location's nearby POIs. For
     * example, a fix with three POIs gives three rows; a fix with none gives one row, built from
     * LocationUtils.getLocationPoi() and the address string.
     */
    private fun tryGetLocation() {
        LocationUtils.waitLocationSuccess(null,
            object : LocationUtils.OnLocationListener {
                override fun onLocation() {
                    val currentLocation = LocationUtils.currentLocation!!
                    city = currentLocation.city
                    // This local poiList shadows the field, which is why the field is reached
                    // through this@SearchCityActivity below.
                    val poiList = currentLocation.poiList
                    this@SearchCityActivity.poiList.clear()
                    if (!poiList.isNullOrEmpty()) {
                        for (poi in poiList) {
                            this@SearchCityActivity.poiList.add(MyPoiInfo(poi.name, poi.addr))
                        }
                    } else {
                        this@SearchCityActivity.poiList.add(
                            MyPoiInfo(
                                LocationUtils.getLocationPoi(),
                                currentLocation.addrStr
                            )
                        )
                    }
                    resultAdapter!!.setNewData(this@SearchCityActivity.poiList)
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // Takes the city again from the current location on every resume; it is null only while
        // there is no location yet.
        city = LocationUtils.currentLocation?.city
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the search object only if a search was ever started.
        poiSearch?.destroy()
    }

    fun searchPoi(keyword: String) {
        Log.v("TAG", "尝试搜索Poi: $keyword")
        // The search object and its result listener are set up once, on the first call, and reused
        // by later calls.
        if (poiSearch == null) {
            poiSearch = PoiSearch.newInstance()
            poiSearch!!.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
                // Each result replaces the whole list; a result with no POIs leaves it empty, so
                // no rows are shown.
                override fun onGetPoiResult(result: PoiResult) {
                    poiList.clear()
                    val allPoi = result.allPoi
                    if (!allPoi.isNullOrEmpty()) {
                        for (poi in allPoi) {
                            poiList.add(MyPoiInfo(poi.name, poi.address))
                        }
                    }
                    resultAdapter!!.setNewData(poiList)
                }

                override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {}
                override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {}
                override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {}
            })
        }
        // An empty keyword requires location permission: without it the method returns before
        // searching, and with it the search still runs with the empty keyword.
        if (TextUtils.isEmpty(keyword)) {
            if (!requestLocationPermission()) return
        }
        Log.v("TAG", "搜索Poi: $keyword")
        // Searches only inside city (cityLimit true) and asks for the first page of results
        // (pageNum 0).
        poiSearch!!.searchInCity(
            PoiCitySearchOption().city(city)
                .keyword(keyword).cityLimit(true).pageNum(0)
        )
    }
}
