/*
 * Happy-time watermark view with a date line and a location line filled from a TemplateWatermark.
 * onDataUpdated passes the watermark's timeFormat and the "时间" value to onTimeUpdated, then sets
 * each line's visibility from its entry's status. onLocationUpdated rewrites only the location
 * text.
 */
package com.taltavan.fomozysxj.widget.template.life

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

/**
 * 人生 - 开心时光模板
 */
class TemplateLifeHappyTime @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
        TemplateView.Impl {

    private val tvLocation: TextView
    private val tvDate: TextView

    init {
        inflate(context, R.layout.layout_template_life_happy_time, this)

        tvLocation = findViewById(R.id.tv_locate)!!
        tvDate = findViewById(R.id.tv_date)!!
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        // 时间
        onTimeUpdated(data.timeFormat, attrsMap["时间"]!!.value.toLong())
        // The date is formatted first, so "时间" must exist and parse as a Long even when its status
        // hides the line.
        tvDate.visibility = if (attrsMap["时间"]!!.status) VISIBLE else GONE

        // 地点
        tvLocation.text = attrsMap["地点"]?.value
        // Only an explicit false status hides the line; a missing "地点" entry keeps it visible and
        // empty.
        tvLocation.visibility = if (attrsMap["地点"]?.status == false) GONE else VISIBLE
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        tvDate.text = timeFormat?.formatDate(time)
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }
}
