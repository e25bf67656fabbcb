/*
 * Shows a watermark template whose views are filled from a watermark's default attributes.
 * onDataUpdated turns the attribute list into a map and passes five required entries, each with
 * its views, to TemplateUtils.dataApply along with a callback that writes the entry's value into
 * text. The time entry's callback goes through onTimeUpdated. The location entry and
 * onLocationUpdated both write tvLocation, so the later call wins.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject30Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject30(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view at
     * construction.
     */
    val binding = LayoutTemplateProject30Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // Each lookup uses !!, so a missing key throws NullPointerException and leaves the later
        // entries unapplied.
        TemplateUtils.dataApply(map["见证内容"]!!, binding.tip1, binding.tip1Title) {
            binding.tip1.text = it.value
        }
        TemplateUtils.dataApply(map["交底人"]!!, binding.tip2, binding.tip2Title) {
            binding.tip2.text = it.value
        }
        TemplateUtils.dataApply(map["监理单位"]!!, binding.tip3, binding.tip3Title) {
            binding.tip3.text = it.value
        }
        TemplateUtils.dataApply(map["时间"]!!, binding.tvTimeContainer) {
            // The value must parse as a Long of epoch milliseconds, or toLong throws
            // NumberFormatException.
            onTimeUpdated(null, it.value.toLong())
        }
        TemplateUtils.dataApply(map["地点"]!!, binding.tvLocationTitle, binding.tvLocation) {
            binding.tvLocation.text = it.value
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = "${DateUtils.getDate(date)} ${DateUtils.getWeek(date)}"
    }
}
