/*
 * Shows a watermark's time, a date with its weekday, and its location in text views from its own
 * layout. onDataUpdated fills all three and sets visibility from the entries' status flags.
 * onLocationUpdated and onTimeUpdated later rewrite only the text.
 */
package com.taltavan.fomozysxj.widget.template.general

import android.annotation.SuppressLint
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

@SuppressLint("SetTextI18n")
class TemplateGeneralLocate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    TemplateView.Impl {
    private val tvLocation: TextView
    private val tvDate: TextView
    private val tvTime: TextView

    /**
     * The layout must contain tv_locate, tv_date and tv_time, or the !! throws during
     * construction.
     */
    init {
        inflate(context, R.layout.listitem_template_general_locate, this)
        tvLocation = findViewById(R.id.tv_locate)!!
        tvDate = findViewById(R.id.tv_date)!!
        tvTime = findViewById(R.id.tv_time)!!
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }


    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // The 时间 entry must exist and parse as a Long, or this throws; its status then shows or
        // hides time and date together.
        onTimeUpdated(null,map["时间"]!!.value.toLong())
        listOf(tvTime, tvDate).forEach { it.visibility = if (map["时间"]!!.status) VISIBLE else GONE }
        tvLocation.text = map["地点"]?.value
        // A missing 地点 entry leaves the view visible with null text; only an explicit false status
        // hides it.
        tvLocation.visibility = if (map["地点"]?.status == false) GONE else VISIBLE
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        tvTime.text = DateUtils.getDateOfHM(date)
        // Joins the year-month-day text and the weekday text with one space; the format argument
        // is not consulted.
        tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getWeekOfDateXQ(date)}"
    }
}
