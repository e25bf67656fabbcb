/*
 * Shows a watermark template with two labelled text rows, a time block and a location row, all
 * filled from one TemplateWatermark. onDataUpdated maps the attribute list by entry name and hands
 * each entry's views, status and a setter lambda to TemplateUtils.initAttribute. The time setter
 * goes through onTimeUpdated, so stored data and live clock updates share one format.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject39Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

/**
 * 施工区域
 * 施工内容
 * 时间
 * 地点
 */
class TemplateProject39 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflated with attachToRoot true, so the layout's views are children of this ConstraintLayout
     * from construction on.
     */
    val binding: LayoutTemplateProject39Binding =
        LayoutTemplateProject39Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Each lookup uses !!, so data missing any of the four keys throws NullPointerException
        // before the later rows are bound; apply puts the entry's status and value in scope.
        attrsMap["施工区域"]!!.apply {
            TemplateUtils.initAttribute(binding.tip1, binding.tip1Title, status = status) {
                binding.tip1.text = value
            }
        }
        attrsMap["施工内容"]!!.apply {
            TemplateUtils.initAttribute(binding.tip2, binding.tip2Title, status = status) {
                binding.tip2.text = value
            }
        }
        attrsMap["时间"]!!.apply {
            TemplateUtils.initAttribute(binding.tvTimeContainer, status = status) {
                // The stored value must be epoch milliseconds as a string; anything else makes
                // toLong throw NumberFormatException.
                onTimeUpdated(null, value.toLong())
            }
        }
        attrsMap["地点"]!!.apply {
            TemplateUtils.initAttribute(binding.tvLocationTitle, binding.tvLocation, status = status) {
                binding.tvLocation.text = value
            }
        }
    }

    override fun onLocationUpdated(location: String) {
        // Overwrites whatever location text onDataUpdated set from the data.
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, millis: Long) {
        val date = Date(millis)
        // For one instant, tvTime gets hour and minute and tvDate gets date and weekday joined by
        // a single space; format is not read.
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getDateOfWeekday(date)}"
    }
}
