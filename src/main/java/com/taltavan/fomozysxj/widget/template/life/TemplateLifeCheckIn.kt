/*
 * Check-in watermark view with time, date and location lines filled from the "时间" and "地点"
 * attribute entries. onDataUpdated writes both parts, and onTimeUpdated and onLocationUpdated let
 * callers refresh either one alone. Dates are formatted by DateUtils, so the watermark's
 * timeFormat is never used.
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
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

import lib.shared.date.text.DateTextJoiner

/**
 * 通用 - 打卡模板
 */
class TemplateLifeCheckIn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
        TemplateView.Impl {

    private val tvTime: TextView
    private val tvDate: TextView
    private val tvLocation: TextView

    init {
        inflate(context, R.layout.listitem_template_general_check_in, this)

        // Each lookup uses !!, so the inflated layout must define tv_time, tv_date and tv_locate.
        tvTime = findViewById(R.id.tv_time)!!
        tvDate = findViewById(R.id.tv_date)!!
        tvLocation = findViewById(R.id.tv_locate)!!
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        // 时间
        onTimeUpdated(null, attrsMap["时间"]!!.value.toLong())
        // The time is formatted even when "时间" is switched off, so its value must still parse as a
        // Long.
        listOf(tvTime, tvDate).forEach { it.visibility = if (attrsMap["时间"]!!.status) VISIBLE else GONE }

        // 地点
        tvLocation.text = attrsMap["地点"]?.value
        // Compared with == false so that a missing "地点" entry, whose status is null, leaves the
        // line visible with empty text.
        tvLocation.visibility = if (attrsMap["地点"]?.status == false) GONE else VISIBLE
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // time is read as milliseconds since the epoch, as java.util.Date requires.
        val date = Date(time)
        tvTime.text = DateUtils.getDateOfHM(date)
        // space-separated date line
        tvDate.text = DateTextJoiner.join(DateUtils, date, StringBuilder(), ' ', date)
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }
}
