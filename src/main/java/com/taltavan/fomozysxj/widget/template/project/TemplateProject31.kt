/*
 * Shows a watermark template with four titled text fields and a time block, filled from a
 * watermark's default attributes. onDataUpdated maps the attribute list by key. It passes each
 * required entry, with its value and title views, to TemplateUtils.dataApply along with a callback
 * that sets the value text. The time entry is routed through onTimeUpdated, and location updates
 * are ignored.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject31Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject31(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplateProject31Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // Keys are fetched with !!, so all five must exist in the map; the first missing key
        // throws and stops the remaining fields from being set.
        TemplateUtils.dataApply(map["材料名称"]!!, binding.tip1, binding.tip1Title) {
            binding.tip1.text = it.value
        }
        TemplateUtils.dataApply(map["规格数量"]!!, binding.tip2, binding.tip2Title) {
            binding.tip2.text = it.value
        }
        TemplateUtils.dataApply(map["使用部位"]!!, binding.tip3, binding.tip3Title) {
            binding.tip3.text = it.value
        }
        TemplateUtils.dataApply(map["验收人"]!!, binding.tip4, binding.tip4Title) {
            binding.tip4.text = it.value
        }
        TemplateUtils.dataApply(map["时间"]!!, binding.tvTimeContainer) {
            // format is passed as null because onTimeUpdated never reads it.
            onTimeUpdated(null, it.value.toLong())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        // Date and weekday are joined by one space.
        binding.tvDate.text = "${DateUtils.getDate(date)} ${DateUtils.getWeek(date)}"
    }

    override fun onLocationUpdated(location: String) {}
}
