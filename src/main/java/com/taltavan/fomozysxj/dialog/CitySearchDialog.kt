/*
 * Shows a full-screen place picker. On show it waits for a location fix and lists the POIs from
 * that fix. Typing a keyword replaces the list with Baidu nearby-search results around the current
 * location. Picking a row dismisses the dialog, stores the row name in LocationUtils.currentSuffix
 * and calls onUpdateLocation; the prefix views open CityPrefixDialog, which sets
 * LocationUtils.currentPrefix. The Dialog, binding and adapter are built on the first show() and
 * reused. The PoiSearch is created by the first keyword and destroyed on each dismiss.
 */
package com.taltavan.fomozysxj.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.poi.PoiSortType
import com.taltavan.fomozysxj.bean.MyPoiInfo
import com.taltavan.fomozysxj.databinding.DialogCitySearchBinding
import com.taltavan.fomozysxj.databinding.ListitemCitySearchBinding
import com.taltavan.fomozysxj.utils.LocationUtils
import logging.output.app.util.DebugLog

class CitySearchDialog(private val context: Context) {

    /**
     * Set only in init(), so reading it before the first show() throws.
     */
    lateinit var binding: DialogCitySearchBinding
        private set
    private lateinit var cityListAdapter: CityListAdapter
    private val cityPrefixDialog: CityPrefixDialog
    var dialog: Dialog? = null
        private set

    private var city: String? = null

    private var poiSearch: PoiSearch? = null

    var onEventListener: OnEventListener? = null

    init {
        cityPrefixDialog = CityPrefixDialog(context)
    }

    /**
     * The dialog null check makes this run once, so later show() calls reuse the same views,
     * listeners and list contents.
     */
    private fun init() {
        if (dialog != null) {
            return
        }
        binding = DialogCitySearchBinding.inflate(LayoutInflater.from(context))
        initView()
        initListener()
        dialog = Dialog(context).apply {
            setContentView(binding.root)
            // Back presses and outside taps do not close the dialog; it closes only through
            // imgClose or by picking a list row.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The search object is released with the dialog; the next keyword makes a new one.
            setOnDismissListener { poiSearch?.destroy(); poiSearch = null }
        }
    }

    private fun initListener() {
        binding.imgClose.setOnClickListener {
            // Clearing the text fires afterTextChanged, and search returns early on an empty
            // string, so closing starts no search.
            binding.etSearch.setText("")
            dialog!!.dismiss()
        }
        binding.tvRefresh.setOnClickListener {
            tryGetLocation()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                search(s.toString())
            }
        })
        // Both prefix views share this listener. It hides this dialog with alpha 0 while the
        // prefix dialog is open and restores it on that dialog's dismiss. A null address is stored
        // as a null prefix and shown as "无前缀".
        val listener = View.OnClickListener {
            cityPrefixDialog.show {
                LocationUtils.currentPrefix = it.address
                binding.tvGoCityPrefix.text = it.address ?: "无前缀"
                onEventListener?.onUpdateLocation()
            }
            binding.root.alpha = 0f
            // This is set again on every click, replacing the previous dismiss listener.
            cityPrefixDialog.dialog!!.setOnDismissListener {
                binding.root.alpha =1f
            }
        }
        binding.tvCityPrefix.setOnClickListener(listener)
        binding.tvCityPrefixAlter.setOnClickListener(listener)
    }

    private fun initView() {
        cityListAdapter = CityListAdapter(this).apply {
            // After a row click the search text is cleared, which, as with imgClose, runs no
            // search.
            onRootClick = {
                binding.etSearch.setText("")
            }
        }
        binding.rvCityList.adapter = cityListAdapter
    }

    private fun search(s: String) {
        // An empty keyword leaves the list as it was.
        if (TextUtils.isEmpty(s)) {
            return
        }
        //这里的Listener始终只用init一次即可
        if (poiSearch == null) {
            // The result listener is attached once per PoiSearch instance. After a dismiss
            // destroys it, the next keyword builds a new instance with a fresh listener.
            poiSearch = PoiSearch.newInstance().apply {
                setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
                    override fun onGetPoiResult(poiResult: PoiResult) {
                        // Each result replaces the whole list; when allPoi is null the list is
                        // left empty.
                        cityListAdapter.cityList.clear()
                        poiResult.allPoi?.let {
                            for (poiInfo in it) {
                                cityListAdapter.cityList.add(MyPoiInfo(poiInfo.name, poiInfo.address))
                            }
                        }
                        DebugLog.log(poiResult.allPoi)
                        cityListAdapter.notifyDataSetChanged()
                    }

                    override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {
                    }

                    override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {

                    }

                    override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {
                    }
                })
            }
        }
        // The search is centred on the current fix, and the !! throws if there is none. show()
        // keeps etSearch disabled until onLocation has a fix. The radius is 100000 metres, so 100
        // km; the request asks for page 0 with 20 results, nearest first.
        val option = PoiNearbySearchOption()
            .location(
                LatLng(
                    LocationUtils.currentLocation?.latitude!!,
                    LocationUtils.currentLocation?.longitude!!
                )
            )
            .radius(100000)
            .sortType(PoiSortType.distance_from_near_to_far)
            .keyword(s)
            .pageNum(0)
            .pageCapacity(20)
        poiSearch!!.searchNearby(
            option
        )
    }

    private fun tryGetLocation() {
        // This does nothing unless the dialog is showing, so show() must call dialog.show() before
        // calling this.
        if (dialog!!.isShowing) {
            LocationUtils.waitLocationSuccess(null, object : LocationUtils.OnLocationListener {
                override fun onLocation() {
                    // The list is rebuilt from the fix's poiList. When that list is empty, a
                    // single fallback row is used instead, built from getLocationPoi() and
                    // addrStr.
                    cityListAdapter.cityList.clear()
                    //定位成功
                    val location = LocationUtils.currentLocation!!
                    city = location.city
                    // Re-enables the controls that show() disabled while waiting for the fix.
                    binding.tvRefresh.isEnabled = true
                    binding.tvGoCityPrefix.text = LocationUtils.currentPrefix ?: "无前缀"
                    binding.etSearch.isEnabled = true
                    val poiList = location.poiList
                    DebugLog.log(location.addrStr, poiList.getOrNull(0), poiList.getOrNull(1))
                    if (poiList.isEmpty()) {
                        cityListAdapter.cityList.add(
                            MyPoiInfo(LocationUtils.getLocationPoi(), location.addrStr)
                        )
                    } else {
                        for (poi in poiList) {
                            cityListAdapter.cityList.add(MyPoiInfo(poi.name, poi.addr))
                            DebugLog.log(poi.name, poi.addr, poi.id, poi.rank, poi.tags)
                        }
                    }
                    cityListAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * init() must come first because the binding does not exist before it. The controls are
     * disabled until a fix arrives.
     */
    fun show() {
        init()
        binding.tvRefresh.isEnabled = false
        binding.etSearch.isEnabled = false
        dialog!!.show()
        tryGetLocation()
        // The window is made full screen and bottom-aligned. Its default background is removed, so
        // only the layout's own background shows.
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.BOTTOM
            window.attributes = attributes
        }
    }

    class CityListAdapter(private val dialog: CitySearchDialog)
        : RecyclerView.Adapter<CityListViewHolder>() {
        /**
         * This list is shared by the search and location callbacks; each one changes it and then
         * calls notifyDataSetChanged.
         */
        val cityList = ArrayList<MyPoiInfo>(0)
        var onRootClick: (() -> Unit)? = null

        override fun getItemCount(): Int {
            return cityList.size
        }

        override fun onBindViewHolder(holder: CityListViewHolder, position: Int) {
            val binding = holder.binding
            val poi = cityList[position]
            binding.tvName.text = poi.poiName
            binding.tvLocation.text = poi.poiAddress
            binding.root.setOnClickListener {
                // Dismissing first runs the dismiss listener, which destroys the PoiSearch before
                // onRootClick clears the text.
                dialog.dialog!!.dismiss()
                onRootClick?.invoke()
                if (dialog.onEventListener != null) {
                    // The position is read at click time rather than at bind time. The indices
                    // check skips a holder with no position (-1) or a list that has shrunk since
                    // binding.
                    val adapterPosition = holder.adapterPosition
                    if (adapterPosition in cityList.indices) {
                        LocationUtils.currentSuffix = cityList[adapterPosition].poiName
                        dialog.onEventListener!!.onUpdateLocation()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityListViewHolder {
            return CityListViewHolder(dialog.context)
        }
    }

    class CityListViewHolder(val binding: ListitemCitySearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(context: Context) : this(
            ListitemCitySearchBinding.inflate(LayoutInflater.from(context))
        )
    }

    /**
     * Tells the host that LocationUtils.currentPrefix or currentSuffix has just been changed.
     */
    interface OnEventListener {
        fun onUpdateLocation()
    }

}
