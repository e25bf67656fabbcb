/*
 * Shows a watermark with a day field, a time and a weekday-and-date line, all derived from one
 * timestamp through DateUtils. It has no location view, so location updates are dropped, and only
 * the time attribute is read from the template data.
 */
package com.taltavan.fomozysxj.widget.template.general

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

class TemplateGeneralConcern @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val tvDay: TextView
    private val tvTime: TextView
    private val tvDate: TextView

    init {
        inflate(context, R.layout.listitem_template_general_concern, this)
        tvDay = findViewById(R.id.tv_day)!!
        tvTime = findViewById(R.id.tv_time)!!
        tvDate = findViewById(R.id.tv_date)!!
    }

    /**
     * Empty because no view in this layout shows a place.
     */
    override fun onLocationUpdated(location: String) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        // The attribute must exist and hold a numeric string; its text is set first, then status
        // shows or hides all three views together.
        attrs["时间"]!!.apply {
            onTimeUpdated(null, this.value.toLong())
            listOf(tvTime, tvDate, tvDay).forEach { it.visibility = if (status) VISIBLE else GONE }
        }
    }

    /**
     * format is unused, and time is taken as epoch milliseconds by java.util.Date.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        tvDay.text = DateUtils.getDateOfD(date)
        tvTime.text = DateUtils.getDateOfHM(date)
        // Weekday and month-day are joined with a single space.
        tvDate.text = DateUtils.getDateOfEE(date) + ' ' + DateUtils.getDateOfMD(date)
    }
}
