/*
 * Lets the user choose how much of the current location to use as an address prefix. The adapter
 * builds its options once, when it is constructed, from LocationUtils.currentLocation. A tap on a
 * row first saves that option's level to shared preferences and then calls onClickItem. The
 * activity sets that callback to post an EB_AddressLevel carrying the chosen prefix on the default
 * EventBus and then close. So the level is already saved before any subscriber receives the new
 * prefix.
 */
package com.taltavan.fomozysxj.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltavan.fomozysxj.ConstantsPool
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.EB_AddressLevel
import com.taltavan.fomozysxj.utils.LocationUtils
import com.taltavan.fomozysxj.utils.SharePreferenceUtils
import org.greenrobot.eventbus.EventBus

class SettingAddressActivity : BaseActivity() {
    private var imgBack: View? = null
    private var rvAddressLevel: RecyclerView? = null

    private fun findView() {
        imgBack = findViewById(R.id.img_back)
        rvAddressLevel = findViewById(R.id.rv_addressLevel)
    }

    private fun initView() {
        imgBack!!.setOnClickListener {
            onBackPressed()
        }

        val adapter = AddressLevelAdapter(this)
        rvAddressLevel!!.adapter = adapter
        // This callback runs from the row's click listener, only after the option's level has been
        // saved.
        adapter.onClickItem = {
            (Log.d("ProjectTest", "新的前缀为:" + it.prefix))
            EventBus.getDefault().post(EB_AddressLevel(it.prefix))

            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, which the next line makes
        // transparent.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        this.supportActionBar?.hide()

        // This must run before findView, otherwise findViewById returns null and the !! calls in
        // initView throw.
        setContentView(R.layout.activity_setting_address)
        findView()
        initView()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAddress: TextView? = null
    }

    class AddressLevelAdapter(private val context: Context) : RecyclerView.Adapter<ViewHolder>() {

        /**
         * A capacity of 8 fits the largest list that init can build: the four single parts plus
         * the four combinations.
         */
        private val options = ArrayList<Option>(8)
        private var lastOption: Option? = null
        private var currentLevel = ConstantsPool.ADDRESS_LEVEL_DEFAULT
        private var lastPos = -1

        /**
         * The prefix is the text shown in the row and posted in the event, while the level is the
         * constant saved to preferences.
         */
        class Option(val prefix: String, val level: Int)

        var onClickItem: ((Option) -> Unit)? = null

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val option = options[position]

            holder.tvAddress!!.text = option.prefix
            // The listener captures this position's option, so a recycled holder gets a new
            // listener each time it is rebound.
            holder.tvAddress!!.setOnClickListener {
                SharePreferenceUtils.saveLocationPrefixLevel(context, option.level)
                onClickItem?.invoke(option)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The row is inflated with no parent, so layout_ attributes on the item's root view
            // are not applied.
            val view = View.inflate(context, R.layout.listitem_address_level, null)
            val holder = ViewHolder(view)
            holder.tvAddress = view.findViewById(R.id.tv_address)
            return holder
        }

        //加入所有前缀，包括有包含关系的前缀
        init {
            val currentLocation = LocationUtils.currentLocation
            // With no current location the list stays empty and getItemCount returns 0.
            if (currentLocation != null) {
                val country = currentLocation.country
                val province = currentLocation.province
                val city = currentLocation.city
                val district = currentLocation.district

                // Each single part is added only when it is non-null, independently of the others.
                if (country != null) {
                    options.add(Option(country, ConstantsPool.ADDRESS_LEVEL_COUNTRY))
                }

                if (province != null) {
                    options.add(Option(province, ConstantsPool.ADDRESS_LEVEL_P))
                }
                if (city != null) {
                    options.add(Option(city, ConstantsPool.ADDRESS_LEVEL_C))
                }

                if (district != null) {
                    options.add(Option(district, ConstantsPool.ADDRESS_LEVEL_D))
                }

                // Combinations are plain concatenation with no separator, and each needs every
                // part it uses. Example: with province P, city C, district D and a null country,
                // the rows are P, C, D, CD, PC, PD, PCD. That is seven rows, in this add order.
                if (city != null && district != null) {
                    val cityAndDistrict = city + district
                    options.add(Option(cityAndDistrict, ConstantsPool.ADDRESS_LEVEL_C_D))
                }
                if (province != null && city != null) {
                    val provinceAndCity = province + city
                    options.add(Option(provinceAndCity, ConstantsPool.ADDRESS_LEVEL_P_C))
                }

                if (province != null && district != null) {
                    val provinceAndDistrict = province + district
                    options.add(
                        Option(
                            provinceAndDistrict,
                            ConstantsPool.ADDRESS_LEVEL_P_D
                        )
                    )
                }

                if (province != null && city != null && district != null) {
                    val provinceAndCityAndDistrict = province + city + district
                    options.add(
                        Option(
                            provinceAndCityAndDistrict,
                            ConstantsPool.ADDRESS_LEVEL_P_C_D
                        )
                    )
                }

            }

        }

        interface OnItemClickListener {
            fun onClick(prefix: String)
        }
    }
}
