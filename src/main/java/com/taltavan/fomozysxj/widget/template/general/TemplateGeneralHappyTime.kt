/*
 * Shows a watermark's date and location in text views from its own layout. onDataUpdated fills
 * both from a watermark and sets their visibility from status flags. onLocationUpdated and
 * onTimeUpdated later replace just the text.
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

/**
 * Desc:通用 -快乐时光
 */
@SuppressLint("SetTextI18n")
class TemplateGeneralHappyTime @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    TemplateView.Impl {

    private val tvLocation: TextView
    private val tvDate: TextView

    /**
     * The layout must contain tv_locate and tv_date, or the !! throws during construction.
     */
    init {
        inflate(context, R.layout.listitem_template_general_happy_time, this)
        tvLocation = findViewById(R.id.tv_locate)!!
        tvDate = findViewById(R.id.tv_date)!!
    }



    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // Reuses onTimeUpdated so the date text is formatted the same way as later time pushes;
        // the 时间 entry must exist and parse as a Long, or this throws.
        onTimeUpdated(null,map["时间"]!!.value.toLong())
        tvDate.visibility = if (map["时间"]!!.status) VISIBLE else GONE
        tvLocation.text = map["地点"]?.value
        // Hidden only when the 地点 entry exists with status false.
        tvLocation.visibility = if (map["地点"]?.status == false) GONE else VISIBLE
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        tvDate.text = DateUtils.getDateOfYMD(date)
    }
}
