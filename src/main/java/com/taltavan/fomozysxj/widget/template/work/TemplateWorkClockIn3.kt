/*
 * Shows a clock-in watermark with one date-time line and one location line. onDataUpdated reads
 * the "时间" and "地点" attributes and hides each line when its attribute is off, otherwise filling it
 * from the stored value. The time fill goes through onTimeUpdated, so the first data load and
 * later time updates share one formatting path. onLocationUpdated only replaces the location text
 * and leaves visibility as onDataUpdated set it.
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
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateWorkClockIn3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val tvDatetime: TextView
    private val tvLocation: TextView

    init {
        inflate(context, R.layout.layout_template_work_clock_in_3, this)
        // Both lookups use !!, so the inflated layout must define these ids or construction
        // throws.
        tvDatetime = findViewById(R.id.tv_datetime)!!
        tvLocation = findViewById(R.id.tv_location)!!
    }

    // Applies the attribute only when it is enabled and shows or hides the views to match
    private inline fun initView(
        attrs: BaseWatermarkAttributes,
        doWithAttr: (BaseWatermarkAttributes) -> Unit,
        vararg views: View
    ) {
        // The action runs before any visibility changes and only for an enabled attribute; every
        // view passed gets the same visibility.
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
        // The !! makes a missing "时间" entry throw, so the attribute list must always carry it, and
        // the same holds for "地点" below.
        val attrDatetime = attrs["时间"]!!
        if (attrDatetime.status) {
            initView(
                attrDatetime,
                {
                    // The stored value must parse as a Long and is read as milliseconds since the
                    // epoch; a non-numeric string throws NumberFormatException.
                    onTimeUpdated(null, it.value.toLong())
                },
                tvDatetime
            )
        } else {
            tvDatetime.visibility = View.GONE
        }
        val attrLocation = attrs["地点"]!!
        if (attrLocation.status) {
            initView(
                attrLocation,
                {
                    tvLocation.text = it.value
                },
                tvLocation
            )
        } else {
            tvLocation.visibility = View.GONE
        }
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        val date = Date(time)
        // timeFormat is not used, so the text is always the fixed year-month-day hour-minute form
        // from DateUtils.
        tvDatetime.text = DateUtils.getDateOfYMDHM(date)
    }

}
