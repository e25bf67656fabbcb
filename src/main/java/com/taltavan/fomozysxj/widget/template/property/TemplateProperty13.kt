/*
 * Renders a meeting watermark. onDataUpdated maps the default attributes by label and fills the
 * time, place and topic views. Time and place go through onTimeUpdated and onLocationUpdated, so
 * both the stored values and later live updates write to the same views.
 */
package com.taltavan.fomozysxj.widget.template.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePropertyManagement13Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

/**
* 会议
*/
class TemplateProperty13(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplatePropertyManagement13Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // With a null format, all three views receive null text, which a TextView shows as empty.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // 时间
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // The time attribute's value is parsed as epoch milliseconds with toLong, which throws
        // NumberFormatException on non-numeric text. A missing label throws at !! before that.
        TemplateUtils.isVisible(map["时间"]!!, binding.tvDate, binding.tvTime, binding.tvWeek) {
            onTimeUpdated(data.timeFormat, it.value.toLong())
        }

        // 地点
        TemplateUtils.isVisible(map["地点"]!!, binding.tvLocation) {
            onLocationUpdated(it.value)
        }

        // 会议主题
        TemplateUtils.isVisible(map["会议主题"]!!, binding.tvTitle2) {
            binding.tvTitle2.text = it.value
        }
    }


}
