/*
 * Shows a time watermark with hour-minute text, a date line built from two DateUtils results, and
 * a part-of-day label. onDataUpdated parses the time attribute and calls onTimeUpdated with a null
 * format. The formatting therefore comes from DateUtils and getTimeOfDay, not from the watermark's
 * TimeFormat.
 */
package com.taltavan.fomozysxj.widget.template.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePropertyManagement3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.text.SimpleDateFormat
import java.util.Date

class TemplateProperty3(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplatePropertyManagement3Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Maps the hour of date, read in the default time zone, to one of four labels: 0–10, 11–13,
     * 14–18 and 19–23. For example, 13:30 gives hour 13 and the second label, and 19:00 gives the
     * last.
     */
    private fun getTimeOfDay(date: Date): String {
        val hour = SimpleDateFormat("HH").format(date).toInt()
        return if (hour < 11) {
            "上午"
        } else if (11 <= hour && hour < 14) {
            "中午"
        } else if (14 <= hour && hour < 19) {
            "下午"
        } else "晚上"
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = DateUtils.getDateOfYMD(date) + " " + DateUtils.getDateOfEN(date)
        binding.tvTimeState.text = getTimeOfDay(date)
    }

    override fun onLocationUpdated(location: String) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // 时间
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // Throws at !! if the time label is absent, and at toLong if its value is not numeric
        // epoch milliseconds.
        TemplateUtils.isVisible(map["时间"]!!, binding.tvDate, binding.tvTime, binding.tvTimeState) {
            onTimeUpdated(null, it.value.toLong())
        }
    }

}
