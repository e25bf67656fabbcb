/*
 * Shows a watermark as an hour-minute time, a date with weekday and a location, driven by its host
 * through TemplateView.Impl. onDataUpdated looks up one attribute and hands its value to
 * onTimeUpdated, which fills both time views. onLocationUpdated writes the location text directly.
 */
package com.taltavan.fomozysxj.widget.template.quickconsume

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateQuickConsume4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateQuickConsume4 constructor(context: Context, attrs: AttributeSet? = null, defaultStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defaultStyleAttr), TemplateView.Impl {
    /**
     * Inflating with attachToParent true adds the layout's views as children of this
     * ConstraintLayout, so each binding view is in place once construction ends.
     */
    val binding = LayoutTemplateQuickConsume4Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // The !! throws NullPointerException when defaultAttrList has no entry for the escaped
        // key.
        TemplateUtils.doAfterStatusIsTrue(attrsMap["\u65f6\u95f4"]!!, binding.tvDate, binding.tvTime) {
            // The value becomes epoch milliseconds for Date; the null format is never read by
            // onTimeUpdated.
            onTimeUpdated(null, it.value.toLong())
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        // tvDate gets the year-month-day text, a single space, then the weekday text, all from the
        // same Date.
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getDateOfW(date)}"
    }
}
