/*
 * Shows a watermark with only date, time and weekday. onDataUpdated reads the time attribute by
 * label and passes it through onTimeUpdated, which formats it with the watermark's TimeFormat.
 * Location updates are ignored.
 */
package com.taltavan.fomozysxj.widget.template.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePropertyManagement14Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateProperty14(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplatePropertyManagement14Binding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // Each value is null when format is null, so the three views go blank instead of keeping
        // their previous text.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }

    override fun onLocationUpdated(location: String) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // 时间
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // Throws if the time label is missing (at !!) or if its value is not a whole number (at
        // toLong). For example, "1700000000000" parses to that many milliseconds.
        TemplateUtils.isVisible(map["时间"]!!, binding.tvDate, binding.tvTime, binding.tvWeek) {
            onTimeUpdated(data.timeFormat, it.value.toLong())
        }
    }

}
