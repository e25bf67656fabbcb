/*
 * Builds a watermark with a time block (icon, hour-minute, date, weekday) and a location block
 * (place name plus longitude and latitude). onDataUpdated reads the "时间" and "地点" attributes,
 * shows or hides each block as a whole and seeds text from the stored values. onTimeUpdated turns
 * a millisecond timestamp into three texts. onLocationUpdated sets the place name and formats
 * coordinates from LocationUtils.currentLocation, so the coordinate row depends on that shared
 * state and not on the string passed in.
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

class TemplateWorkTimeLocation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val vTimeIcon: View
    private val tvTime: TextView
    private val tvDate: TextView
    private val tvWeek: TextView
    private val imgLocation: View
    private val tvLocation: TextView
    private val imgCoordinate: View
    private val tvCoordinate: TextView

    init {
        inflate(context, R.layout.layout_template_work_time_location, this)
        // Each lookup uses !!, so the layout must carry every one of these ids or construction
        // throws.
        vTimeIcon = findViewById(R.id.v_timeIcon)!!
        tvTime = findViewById(R.id.tv_time)!!
        tvDate = findViewById(R.id.tv_date)!!
        tvWeek = findViewById(R.id.tv_week)!!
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
        // The action runs before any visibility is applied and only for an enabled attribute; all
        // passed views share the one result.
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

        val attrTime = attrs["时间"]!!
        if (attrTime.status) {
            initView(attrTime, {
                // The parsed epoch-millisecond value fills the time, date and weekday texts at
                // once; a non-numeric value throws NumberFormatException.
                onTimeUpdated(null, it.value.toLong())
            }, vTimeIcon, tvTime, tvDate, tvWeek)
        } else {
            // This hides the same four views that initView receives above, so the whole time block
            // disappears together.
            vTimeIcon.visibility = View.GONE
            tvTime.visibility = View.GONE
            tvDate.visibility = View.GONE
            tvWeek.visibility = View.GONE
        }

        val attrLocation = attrs["地点"]!!
        if (attrLocation.status) {
            initView(attrLocation, {
                // Only the place name is seeded here; the coordinate text keeps its old content
                // until onLocationUpdated runs.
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
        // This branch is taken on every call until LocationUtils holds a fix, showing the "正在定位"
        // text in place of numbers.
        if (LocationUtils.currentLocation == null) {
            tvCoordinate.text = "正在定位"
        } else {
            val lat = LocationUtils.currentLocation!!.latitude
            val lng =
                LocationUtils.currentLocation!!.longitude
            // abs drops the sign and the letter carries it, so lat 40.7128 becomes "40.71N". The
            // sign test runs on the raw value, not the rounded one, so lat -0.004 becomes "0.00S".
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
            // For example, lng -74.006 becomes "74.01W", while exactly 0.0 prints "0.00" with no
            // letter.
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
            // Longitude comes before latitude, joined by a comma with no space, giving
            // "74.01W,40.71N" for the example values.
            tvCoordinate.text = "$lngText,$latText"
        }
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        val date = Date(time)
        // timeFormat is ignored, and all three texts come from fixed DateUtils formats of the same
        // Date.
        tvTime.text = DateUtils.getDateOfHM(date)
        tvDate.text = DateUtils.getDateOfYMD(date)
        tvWeek.text = DateUtils.getWeekOfDateXQ(date)
    }

}
