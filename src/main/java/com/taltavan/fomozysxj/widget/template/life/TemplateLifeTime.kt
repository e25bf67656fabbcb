/*
 * A watermark template that shows a date, a time and a location. onDataUpdated builds a map from
 * the default attributes with DataUtils.attrsToMap. It formats the time entry through
 * onTimeUpdated and sets visibility from each entry's status. The two later callbacks change only
 * the text, so visibility stays as the last data update left it.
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

class TemplateLifeTime @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    init {
        inflate(context, R.layout.layout_template_life_time, this)
    }

    /**
     * These lookups must stay below init so they run on the inflated layout; moved above it, the
     * !! would throw.
     */
    private val tvDate: TextView = findViewById(R.id.tv_date)!!
    private val tvLocate: TextView = findViewById(R.id.tv_locate)!!
    private val tvTime: TextView = findViewById(R.id.tv_time)!!


    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // The time entry must exist and hold a whole number, otherwise !! or toLong throws.
        onTimeUpdated(data.timeFormat, map["\u65f6\u95f4"]!!.value.toLong())
        // Time and date share one status, so they are always shown or hidden together.
        listOf(tvTime, tvDate).forEach { it.visibility = if (map["\u65f6\u95f4"]!!.status) VISIBLE else GONE }
        tvLocate.text = map["\u5730\u70b9"]?.value
        // Only an explicit false status hides the view; with a missing entry it stays visible with
        // no text.
        tvLocate.visibility = if (map["\u5730\u70b9"]?.status == false) GONE else VISIBLE
    }

    override fun onLocationUpdated(location: String) {
        tvLocate.text = location
    }

    /**
     * A null format yields null from both safe calls, which clears the time and date.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        tvTime.text = format?.formatTime(time)
        tvDate.text = format?.formatDate(time)
    }
}
