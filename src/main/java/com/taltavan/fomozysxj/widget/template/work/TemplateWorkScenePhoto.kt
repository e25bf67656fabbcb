/*
 * Renders a scene-photo watermark with icon-and-text rows for date-time, place name and
 * coordinates. onDataUpdated reads the "时间" and "地点" attributes, and the location attribute also
 * governs the coordinate row, so the two rows show or hide together. Place text comes first from
 * the attribute value and later from onLocationUpdated, which also rebuilds the coordinate line
 * from the shared LocationUtils.currentLocation. Time text always passes through onTimeUpdated.
 */
package com.taltavan.fomozysxj.widget.template.work

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.BaseWatermarkAttributes
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.LocationUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

import kotlin.math.abs

import okhttp3.internal.format

class TemplateWorkScenePhoto @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val imgTime: View
    private val tvDatetime: TextView
    private val imgLocation: View
    private val tvLocation: TextView
    private val imgCoordinate: View
    private val tvCoordinate: TextView

    init {
        inflate(context, R.layout.layout_template_work_scene_photo, this)
        imgTime = findViewById(R.id.img_time)!!
        tvDatetime = findViewById(R.id.tv_datetime)!!
        imgLocation = findViewById(R.id.img_location)!!
        tvLocation = findViewById(R.id.tv_location)!!
        imgCoordinate = findViewById(R.id.img_coordinate)!!
        tvCoordinate = findViewById(R.id.tv_coordinate)!!
    }

    // Applies the attribute only when it is enabled and shows or hides the views to match
    private inline fun initView(
        attrs: BaseWatermarkAttributes,
        doWithAttr: (BaseWatermarkAttributes) -> Unit,
        vararg views: View
    ) {
        // The action runs before the views change visibility and only for an enabled attribute;
        // all views passed share the one result.
        val viewVisibility = if (attrs.status) {
            doWithAttr(attrs)
            View.VISIBLE
        } else {
            View.GONE
        }
        views.forEach { it.visibility = viewVisibility }
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)
        val attrDatetime = attrs["时间"]!!
        if (attrDatetime.status) {
            initView(attrDatetime, {
                // The value must parse as a Long of epoch milliseconds, or NumberFormatException
                // is thrown.
                onTimeUpdated(null, it.value.toLong())
            }, imgTime, tvDatetime)
        } else {
            imgTime.visibility = View.GONE
            tvDatetime.visibility = View.GONE
        }

        val attrLocation = attrs["地点"]!!
        if (attrLocation.status) {
            // Only the place name comes from the attribute; the coordinate text stays as it was
            // until onLocationUpdated runs.
            initView(attrLocation, {
                tvLocation.text = it.value
            }, imgLocation, tvLocation, imgCoordinate, tvCoordinate)
        } else {
            imgLocation.visibility = View.GONE
            tvLocation.visibility = View.GONE
            imgCoordinate.visibility = View.GONE
            tvCoordinate.visibility = View.GONE
        }
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
        // While LocationUtils.currentLocation holds no fix, the coordinate row shows the "正在定位"
        // text instead of numbers, even though the place name above is already set.
        if (LocationUtils.currentLocation == null) {
            tvCoordinate.text = "正在定位"
        } else {
            val lat = LocationUtils.currentLocation!!.latitude
            val lng =
                LocationUtils.currentLocation!!.longitude
            // Each axis prints its absolute value to two decimals and lets a hemisphere letter
            // carry the sign; a value of exactly zero gets no letter. For example, lat -33.867
            // gives "33.87S".
            val latText = "${format("%.2f", abs(lat))}${
                when {
                    lat > 0 -> {
                        "N"
                    }
                    lat < 0 -> {
                        "S"
                    }
                    else -> {
                        ""
                    }
                }
            }"
            val lngText = "${format("%.2f", abs(lng))}${
                when {
                    lng > 0 -> {
                        "E"
                    }
                    lng < 0 -> {
                        "W"
                    }
                    else -> {
                        ""
                    }
                }
            }"
            // Longitude comes first and there is no space: lng 151.2093 with lat -33.867 gives
            // "151.21E,33.87S".
            tvCoordinate.text = "$lngText,$latText"
        }
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        val date = Date(time)
        // timeFormat is ignored, so the text is always the fixed year-month-day hour-minute form
        // from DateUtils.
        tvDatetime.text = DateUtils.getDateOfYMDHM(date)
    }

}
