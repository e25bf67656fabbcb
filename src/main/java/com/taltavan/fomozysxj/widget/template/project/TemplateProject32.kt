/*
 * Renders a watermark template of four titled text fields plus a time and date block.
 * onDataUpdated builds a key map from the default attributes. For each required key it hands the
 * entry and its views to TemplateUtils.dataApply along with a callback that writes the value, and
 * the time entry's callback reuses onTimeUpdated. Location updates are accepted and dropped.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject32Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject32(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplateProject32Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // The !! makes all five keys preconditions; processing stops at the first absent one with
        // a NullPointerException.
        TemplateUtils.dataApply(map["施工区域"]!!, binding.tip1, binding.tip1Title) {
            binding.tip1.text = it.value
        }
        TemplateUtils.dataApply(map["验收内容"]!!, binding.tip2, binding.tip2Title) {
            binding.tip2.text = it.value
        }
        TemplateUtils.dataApply(map["验收人"]!!, binding.tip3, binding.tip3Title) {
            binding.tip3.text = it.value
        }
        TemplateUtils.dataApply(map["监理单位"]!!, binding.tip4, binding.tip4Title) {
            binding.tip4.text = it.value
        }
        TemplateUtils.dataApply(map["时间"]!!, binding.tvTimeContainer) {
            onTimeUpdated(null, it.value.toLong())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // time is epoch milliseconds; tvDate gets the date and weekday separated by a space, which
        // is why SetTextI18n is suppressed.
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = "${DateUtils.getDate(date)} ${DateUtils.getWeek(date)}"
    }

    override fun onLocationUpdated(location: String) {}
}
