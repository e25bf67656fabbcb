/*
 * Shows a watermark template with three labelled text rows, a time block and a location row, all
 * filled from one TemplateWatermark. onDataUpdated maps the attribute list by entry name and
 * passes each entry's views, status and a setter to TemplateUtils.initAttribute. The time setter
 * reuses onTimeUpdated, and onLocationUpdated can later replace the location text set from data.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject40Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

/**
 * 时间 采购物资 经办人 施工单位 地点
 */
class TemplateProject40 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflated with attachToRoot true, so the views are children of this layout from construction
     * on.
     */
    val binding: LayoutTemplateProject40Binding =
        LayoutTemplateProject40Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Every lookup uses !!, so data missing any of the five keys throws NullPointerException
        // before the later rows are bound.
        attrsMap["采购物资"]!!.apply {
            TemplateUtils.initAttribute(binding.tip1, binding.tip1Title, status = status) {
                binding.tip1.text = value
            }
        }
        attrsMap["经办人"]!!.apply {
            TemplateUtils.initAttribute(binding.tip2, binding.tip2Title, status = status) {
                binding.tip2.text = value
            }
        }
        attrsMap["施工单位"]!!.apply {
            TemplateUtils.initAttribute(binding.tip3, binding.tip3Title, status = status) {
                binding.tip3.text = value
            }
        }
        attrsMap["时间"]!!.apply {
            TemplateUtils.initAttribute(binding.tvTimeContainer, status = status) {
                // The value must be epoch milliseconds as a string, otherwise toLong throws
                // NumberFormatException.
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
        // Replaces the location text that onDataUpdated set.
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, millis: Long) {
        val date = Date(millis)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        // tvTime holds hour and minute while tvDate holds date and weekday of the same instant,
        // joined by one space; format is unused.
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getDateOfWeekday(date)}"
    }
}
