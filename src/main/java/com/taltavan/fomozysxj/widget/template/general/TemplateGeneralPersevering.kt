/*
 * Shows a watermark's date as year-month-day text in a view inflated from its own layout.
 * onDataUpdated passes the 时间 entry through onTimeUpdated and sets visibility from its status.
 * Location updates do not change the view.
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
class TemplateGeneralPersevering @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    TemplateView.Impl {

    private val tvDate: TextView

    init {
        inflate(context, R.layout.listitem_template_general_persevering, this)
        // The layout must contain tv_date, or the !! throws during construction.
        tvDate = findViewById(R.id.tv_date)!!
    }

    override fun onLocationUpdated(location: String) {
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // The 时间 entry must exist and hold a value that parses as a Long of epoch milliseconds, or
        // this throws.
        onTimeUpdated(null,map["时间"]!!.value.toLong())
        tvDate.visibility = if (map["时间"]!!.status) VISIBLE else GONE
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        tvDate.text = DateUtils.getDateOfYMD(date)
    }
}
