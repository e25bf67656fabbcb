/*
 * Shows a watermark's time, date and location in text views from its own layout. onDataUpdated
 * fills all three and sets visibility from the entries' status flags. onLocationUpdated and
 * onTimeUpdated later rewrite only the text, so views hidden here stay hidden.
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
class TemplateGeneralTime @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    TemplateView.Impl {

    private val tvDate: TextView
    private val tvLocate: TextView
    private val tvTime: TextView

    /**
     * The layout must contain tv_date, tv_locate and tv_time; the !! throws during construction if
     * one is absent.
     */
    init {
        inflate(context, R.layout.listitem_template_general_time, this)

        tvDate = findViewById(R.id.tv_date)!!
        tvLocate = findViewById(R.id.tv_locate)!!
        tvTime = findViewById(R.id.tv_time)!!
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // The 时间 entry must exist and parse as a Long, or this throws; its status then governs
        // time and date together.
        onTimeUpdated(null,map["时间"]!!.value.toLong())
        listOf(tvTime, tvDate).forEach { it.visibility = if (map["时间"]!!.status) VISIBLE else GONE }
        tvLocate.text = map["地点"]?.value
        // Hidden only for an explicit false status; a missing 地点 entry leaves the view visible
        // with null text.
        tvLocate.visibility = if (map["地点"]?.status == false) GONE else VISIBLE
    }

    override fun onLocationUpdated(location: String) {
        tvLocate.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        tvTime.text = DateUtils.getDateOfHM(date)
        tvDate.text = DateUtils.getDateOfYMD(date)
    }
}
