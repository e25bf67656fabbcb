/*
 * Fills a project watermark layout from a TemplateWatermark. onDataUpdated maps the default
 * attribute list by key and passes four attributes, each with its views and a fill-in block, to
 * TemplateUtils.setAttributeVisible. The time value goes through onTimeUpdated, so data loads and
 * later time updates share one formatting path. onLocationUpdated overwrites whatever location
 * text the attribute set, so the most recent call wins.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject19Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject19 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplateProject19Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Each lookup ends in !!, so a list missing any of these four keys throws
        // NullPointerException and leaves the views after it unfilled.
        TemplateUtils.setAttributeVisible(attrsMap["\u65bd\u5de5\u533a\u57df"]!!, binding.tip1, binding.tip1Title) {
            binding.tip1.text = it.value
        }

        TemplateUtils.setAttributeVisible(attrsMap["\u65bd\u5de5\u5355\u4f4d"]!!, binding.tip3, binding.tip3Title) {
            binding.tip3.text = it.value
        }

        TemplateUtils.setAttributeVisible(attrsMap["\u65f6\u95f4"]!!, binding.tvTimeContainer) {
            // The stored value must be a decimal epoch-millisecond string, or toLong throws
            // NumberFormatException.
            onTimeUpdated(null, it.value.toLong())
        }

        TemplateUtils.setAttributeVisible(attrsMap["\u5730\u70b9"]!!, binding.tvLocationTitle, binding.tvLocation) {
            binding.tvLocation.text = it.value
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
        val date = Date(timeMillis)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        // Date and weekday share one view, joined by a single space, while the hour and minute go
        // to their own view.
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getWeekDay(date)}"
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

}
