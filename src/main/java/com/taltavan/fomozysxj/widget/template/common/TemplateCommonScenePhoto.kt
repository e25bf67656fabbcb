/*
 * Shows a scene-photo watermark with three icon-and-text rows: date and time, location, and
 * coordinates, all driven by a TemplateWatermark. The three-argument constructor inflates the
 * layout before the fields look up its children. onDataUpdated uses initView to show or hide each
 * group by attribute. The coordinate row follows the "地点" attribute but gets its text only in
 * onLocationUpdated, which reads the current position from LocationUtils.
 */
package com.taltavan.fomozysxj.widget.template.common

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
import com.taltavan.fomozysxj.utils.LocationUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.abs

import okhttp3.internal.format

class TemplateCommonScenePhoto: ConstraintLayout, TemplateView.Impl {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Inflate before the view lookups below
    init {
        inflate(context, R.layout.layout_template_common_scene_photo, this)
    }

    /**
     * A layout without any of these ids makes !! throw during construction.
     */
    private val imgTime: View = findViewById(R.id.img_time)!!
    private val tvDatetime: TextView = findViewById(R.id.tv_datetime)!!
    private val imgLocation: View = findViewById(R.id.img_location)!!
    private val tvLocation: TextView = findViewById(R.id.tv_location)!!
    private val imgCoordinate: View = findViewById(R.id.img_coordinate)!!
    private val tvCoordinate: TextView = findViewById(R.id.tv_coordinate)!!

    /**
     * Every given view gets the same visibility, and the fill block runs only for an enabled
     * attribute, so a hidden group keeps its old text.
     */
    private inline fun initView(
        attrs: BaseWatermarkAttributes,
        block: (BaseWatermarkAttributes) -> Unit,
        vararg views: View,
    ) {
        val visibility: Int
        if (attrs.status) {
            block(attrs)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
        views.forEach { it.visibility = visibility }
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        DataUtils.attrsToMap(data.defaultAttrList).let { attrsMap ->
            attrsMap["时间"]!!.also { attr ->
                initView(attr, {
                    // A missing "时间" key throws from !!, and a value that is not a whole number
                    // throws NumberFormatException.
                    onTimeUpdated(data.timeFormat, it.value.toLong())
                }, imgTime, tvDatetime)
            }
            attrsMap["地点"]!!.also { attr ->
                initView(attr, {
                    // Coordinate views are shown or hidden with the location, but only the
                    // location text is set here; the coordinate text keeps whatever
                    // onLocationUpdated last wrote.
                    tvLocation.text = it.value
                }, imgLocation, tvLocation, imgCoordinate, tvCoordinate)
            }
        }
    }

    /**
     * A null timeFormat leaves the text empty.
     */
    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // For example, date "yyyy-MM-dd" and time "HH:mm" join to "yyyy-MM-dd HH:mm"; a new
        // formatter in the default locale is built on each call, and the Long is read as epoch
        // milliseconds.
        tvDatetime.text = timeFormat?.let { SimpleDateFormat(
            "${it.date} ${it.time}",
            Locale.getDefault()
        ).format(time) }
    }

    /**
     * Each coordinate is written as its absolute value to two decimals plus E/W or N/S by sign,
     * and zero gets no letter. Longitude -122.4194 and latitude 37.7749 give "122.42W,37.77N".
     * With no current location a fixed placeholder text is shown instead.
     */
    override fun onLocationUpdated(locationText: String) {
        tvLocation.text = locationText
        // Longitude first, then latitude
        tvCoordinate.text = LocationUtils.currentLocation?.let {
            "${format("%.2f", abs(it.longitude))}${if (it.longitude > 0) "E" else if (it.longitude < 0) "W" else ""}," +
                    "${format("%.2f", abs(it.latitude))}${if (it.latitude > 0) "N" else if (it.latitude < 0) "S" else ""}"
        } ?: "正在定位"
    }
}
