/*
 * Shows a date and weekday pair and a location text, all driven by a TemplateWatermark.
 * onDataUpdated maps the attribute list. It then calls TemplateUtils.setWaterMark for the first
 * key's entry with tvDate and tvWeek, and for the second key's entry with tvLocation, each with a
 * callback that fills those views. The time callback reuses onTimeUpdated with the watermark's
 * TimeFormat, so stored and pushed times format the same way.
 */
package com.taltavan.fomozysxj.widget.template.pollutionPrevention

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePollutionPrevention10Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplatePollutionPrevention10 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    private val binding: LayoutTemplatePollutionPrevention10Binding =
        LayoutTemplatePollutionPrevention10Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // A missing key makes !! throw before setWaterMark runs.
        TemplateUtils.setWaterMark(
            attrsMap["\u65f6\u95f4"]!!,
            binding.tvDate,
            binding.tvWeek
        ) {
            onTimeUpdated(data.timeFormat, it.value.toLong())
        }
        TemplateUtils.setWaterMark(
            attrsMap["\u5730\u70b9"]!!,
            binding.tvLocation
        ) {
            binding.tvLocation.text = it.value
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // With a null format, both views get null text and appear empty.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
