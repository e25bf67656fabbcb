/*
 * A ConstraintLayout watermark template that shows a location, a date and a time. onDataUpdated
 * turns the watermark's default attributes into a map with DataUtils.attrsToMap and sends the time
 * entry through onTimeUpdated. It then sets each view's visibility from the entry's status.
 * onLocationUpdated and onTimeUpdated can later refresh the text alone, leaving visibility as it
 * was.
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

class TemplateLifeLocate @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    init {
        inflate(context, R.layout.layout_template_life_locate, this)
    }

    /**
     * These lookups must stay below the init block, because properties initialise in declaration
     * order; declared earlier, findViewById would search an empty layout and the !! would throw.
     */
    private val tvLocation: TextView = findViewById(R.id.tv_locate)!!
    private val tvDate: TextView = findViewById(R.id.tv_date)!!
    private val tvTime: TextView = findViewById(R.id.tv_time)!!

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // The time entry is required: a missing key throws at !!, and a value that is not a whole
        // number throws at toLong.
        onTimeUpdated(data.timeFormat, map["\u65f6\u95f4"]!!.value.toLong())
        listOf(tvTime, tvDate).forEach { it.visibility = if (map["\u65f6\u95f4"]!!.status) VISIBLE else GONE }
        tvLocation.text = map["\u5730\u70b9"]?.value
        // Only an entry that exists with status false hides the view; with no location entry the
        // view stays visible with no text.
        tvLocation.visibility = if (map["\u5730\u70b9"]?.status == false) GONE else VISIBLE
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }

    /**
     * With a null format the safe calls yield null, so both views are cleared.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        tvTime.text = format?.formatTime(time)
        tvDate.text = format?.formatDate(time)
    }
}
