/*
 * Shows a watermark with a time icon, time, date and weekday, plus a place name and a coordinate
 * line, filled through the TemplateView.Impl callbacks. onDataUpdated shows or hides the time
 * group and the location group as units according to each attribute's status flag. The coordinate
 * text is never written there; only onLocationUpdated sets it, reading
 * LocationUtils.currentLocation at the moment it is called. All time text comes from the
 * TimeFormat handed to onTimeUpdated.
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
import okhttp3.internal.format
import kotlin.math.abs

class TemplateCommonTimeLocation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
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
        inflate(context, R.layout.layout_template_common_time_location, this)

        vTimeIcon = findViewById(R.id.v_timeIcon)!!
        tvTime = findViewById(R.id.tv_time)!!
        tvDate = findViewById(R.id.tv_date)!!
        tvWeek = findViewById(R.id.tv_week)!!
        imgLocation = findViewById(R.id.img_location)!!
        tvLocation = findViewById(R.id.tv_location)!!
        imgCoordinate = findViewById(R.id.img_coordinate)!!
        tvCoordinate = findViewById(R.id.tv_coordinate)!!

    }

    /**
     * Runs init only when status is true, then applies one shared visibility to every passed view,
     * so a group is shown or hidden as a whole.
     */
    private fun initView(
        attr: BaseWatermarkAttributes,
        init: (BaseWatermarkAttributes) -> Unit,
        vararg views: View
    ) {
        val visible: Int
        if (attr.status) {
            visible = VISIBLE
            init.invoke(attr)
        } else visible = GONE

        views.forEach {
            it.visibility = visible
        }

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        // Both "时间" and "地点" must be in the map, or !! throws; the time value must parse as a
        // Long.
        attrs["时间"]!!.apply {
            initView(this, {
                onTimeUpdated(data.timeFormat, it.value.toLong())
            }, vTimeIcon, tvTime, tvDate, tvWeek)
        }

        // This attribute toggles the place and the coordinate views together but only writes the
        // place text; the coordinate keeps whatever onLocationUpdated last set.
        attrs["地点"]!!.apply {
            initView(this, {
                tvLocation.text = it.value
            }, imgLocation, tvLocation, imgCoordinate, tvCoordinate)
        }

    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
        // Each axis is printed as its absolute value to two decimals, with no hemisphere letter
        // when it is exactly zero; longitude -73.987 and latitude 40.748 give "73.99W,40.75N".
        LocationUtils.currentLocation?.apply {
            // Shown as "longitude,latitude" with hemisphere suffixes
            tvCoordinate.text =
                (format("%.2f", abs(longitude)) + if (longitude > 0) "E" else if (longitude < 0) "W" else "") + "," + (
                    format("%.2f", abs(latitude)) + if (latitude > 0) "N" else if (latitude < 0) "S" else "")
        } ?: kotlin.run {
            // Without a current fix, a fixed placeholder replaces the coordinates, while the place
            // name from the argument is still shown.
            tvCoordinate.text = "正在定位"
        }

    }

    /**
     * A null format sets all three views to null text, shown as empty.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        tvTime.text = format?.formatTime(time)
        tvDate.text = format?.formatDate(time)
        tvWeek.text = format?.formatWeek(time)
    }

}
