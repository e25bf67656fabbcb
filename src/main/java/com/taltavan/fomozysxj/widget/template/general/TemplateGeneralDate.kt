/*
 * Shows a watermark with a date line and a location line. The date comes from DateUtils on a
 * java.util.Date, so onTimeUpdated ignores its format, and onLocationUpdated replaces the place
 * text whenever a new name arrives.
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

class TemplateGeneralDate @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val tvLocation: TextView
    private val tvDate: TextView

    init {
        inflate(context, R.layout.listitem_template_general_date, this)
        tvLocation = findViewById(R.id.tv_locate)!!
        tvDate = findViewById(R.id.tv_date)!!
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        // Required attribute: a missing key or non-numeric value throws, and the value is written
        // before status decides whether the date is shown.
        attrs["时间"]!!.apply {
            onTimeUpdated(null, value.toLong())
            tvDate.visibility = if (status) VISIBLE else GONE
        }

        tvLocation.text = attrs["地点"]?.value
        // Hidden only by an explicit false status; an absent attribute leaves the line visible
        // with empty text.
        tvLocation.visibility = if (attrs["地点"]?.status == false) GONE else VISIBLE
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }

    /**
     * Only tvDate is refreshed; this layout has no time-of-day view.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        tvDate.text = DateUtils.getDateOfMD(date)
    }
}
