/*
 * Fills a stopwatch-style watermark with a content line, a date line over a separate time line,
 * and a location row with an icon. onDataUpdated looks up the "内容", "时间" and "地点" attributes, and
 * each status decides whether its group of views is shown, with enabled attributes seeding their
 * views from stored values. The time value is routed through onTimeUpdated, which splits one
 * timestamp into a year-month-day text and an hour-minute-second text. onLocationUpdated later
 * replaces only the place text.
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

class TemplateWorkStopwatch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val tvDate: TextView
    private val tvTime: TextView
    private val tvContent: TextView
    private val imgLocation: View
    private val tvLocation: TextView

    init {
        inflate(context, R.layout.layout_template_work_stopwatch, this)
        tvDate = findViewById(R.id.tv_date)!!
        tvTime = findViewById(R.id.tv_time)!!
        tvContent = findViewById(R.id.tv_content)!!
        imgLocation = findViewById(R.id.img_location)!!
        tvLocation = findViewById(R.id.tv_location)!!
    }

    // Applies the attribute only when it is enabled and shows or hides the views to match
    private inline fun initView(
        attrs: BaseWatermarkAttributes,
        doWithAttr: (BaseWatermarkAttributes) -> Unit,
        vararg views: View
    ) {
        // The action runs before the visibility change and only when the attribute is enabled;
        // every passed view gets the same visibility.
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

        // The !! requires the "内容" entry to be present; its value is shown exactly as stored, with
        // no formatting.
        val attrContent = attrs["内容"]!!
        if (attrContent.status) {
            initView(attrContent, {
                tvContent.text = it.value
            }, tvContent)
        } else {
            tvContent.visibility = View.GONE
        }

        val attrTime = attrs["时间"]!!
        if (attrTime.status) {
            initView(attrTime, {
                // One parsed timestamp of epoch milliseconds fills both date and time lines, and a
                // non-numeric value throws NumberFormatException.
                onTimeUpdated(null, it.value.toLong())
            }, tvDate, tvTime)
        } else {
            tvDate.visibility = View.GONE
            tvTime.visibility = View.GONE
        }

        val attrLocation = attrs["地点"]!!
        if (attrLocation.status) {
            initView(attrLocation, {
                tvLocation.text = it.value
            }, imgLocation, tvLocation)
        } else {
            // The icon and text hide together so that no lone icon is left on the watermark.
            imgLocation.visibility = View.GONE
            tvLocation.visibility = View.GONE
        }
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        val date = Date(time)
        // Both lines come from the same Date, so they always describe one instant; timeFormat
        // plays no part.
        tvDate.text = DateUtils.getDateOfYMD(date)
        tvTime.text = DateUtils.getDateOfHMS(date)
    }

}
