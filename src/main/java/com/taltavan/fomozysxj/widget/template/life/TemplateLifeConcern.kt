/*
 * Concern watermark view showing day, time and date lines for one timestamp taken from the "时间"
 * attribute entry. onDataUpdated parses it and passes it to onTimeUpdated for the text. It then
 * shows or hides all three lines together from that entry's status. Location updates are ignored
 * because the layout has no location line.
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
 * 通用 - 关心模板
 */
class TemplateLifeConcern @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    TemplateView.Impl {

    private val tvDay: TextView
    private val tvTime: TextView
    private val tvDate: TextView

    init {
        inflate(context, R.layout.listitem_template_general_concern, this)

        // Each lookup uses !!, so the layout must define tv_day, tv_time and tv_date.
        tvDay = findViewById(R.id.tv_day)!!
        tvTime = findViewById(R.id.tv_time)!!
        tvDate = findViewById(R.id.tv_date)!!
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        // 时间
        onTimeUpdated(null, attrsMap["时间"]!!.value.toLong())
        // The text is written before this check, even when status is off, so a non-numeric value
        // throws regardless.
        listOf(tvTime, tvDate, tvDay).forEach { it.visibility = if (attrsMap["时间"]!!.status) VISIBLE else GONE }
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // One Date feeds all three DateUtils formatters, so the lines describe the same instant.
        val date = Date(time)
        tvDay.text = DateUtils.getDateOfD(date)
        tvTime.text = DateUtils.getDateOfHM(date)
        // space-separated date line
        tvDate.text = DateTextJoiner.join(DateUtils, date, StringBuilder(), ' ', date)
    }

    override fun onLocationUpdated(location: String) {

    }
}
