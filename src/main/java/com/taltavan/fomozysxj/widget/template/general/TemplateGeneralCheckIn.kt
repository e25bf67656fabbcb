/*
 * Shows a check-in watermark with a time, a weekday-and-date line and a location line. The time
 * text is built through DateUtils from a java.util.Date, so the TimeFormat argument is ignored and
 * onDataUpdated passes null. The time attribute is required; the location attribute may be absent.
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

class TemplateGeneralCheckIn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val tvTime: TextView
    private val tvDate: TextView
    private val tvLocation: TextView

    init {
        inflate(context, R.layout.listitem_template_general_check_in, this)
        tvTime = findViewById(R.id.tv_time)!!
        tvDate = findViewById(R.id.tv_date)!!
        tvLocation = findViewById(R.id.tv_locate)!!
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        // The text is written before the status check, so hidden views still hold the current
        // time; a missing key or non-numeric value throws.
        attrs["时间"]!!.apply {
            onTimeUpdated(null, value.toLong())
            listOf(tvTime, tvDate).forEach { it.visibility = if (status) VISIBLE else GONE }
        }

        tvLocation.text = attrs["地点"]?.value
        // Only an explicit false hides the line: an absent attribute gives null status, which is
        // not equal to false, so it stays visible with empty text.
        tvLocation.visibility = if (attrs["地点"]?.status == false) GONE else VISIBLE

    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        tvTime.text = DateUtils.getDateOfHM(date)
        // Weekday and month-day are joined with a single space.
        tvDate.text = DateUtils.getDateOfEE(date) + ' ' + DateUtils.getDateOfMD(date)
    }
}
