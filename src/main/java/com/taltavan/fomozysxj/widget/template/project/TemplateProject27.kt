/*
 * Fills a project watermark layout from a TemplateWatermark. onDataUpdated turns the watermark's
 * default attribute list into a map keyed by label and hands four entries, each with its target
 * views and setter, to TemplateUtils.withBinding. The time entry's callback passes its value on to
 * onTimeUpdated. tvLocation can be written both by the "地点" entry's setter and by
 * onLocationUpdated, so whichever runs last decides what is shown.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject27Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject27 : ConstraintLayout, TemplateView.Impl {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // binding has no initializer, so it must be assigned here; attachToParent true makes the
        // inflated views children of this ConstraintLayout.
        binding = LayoutTemplateProject27Binding.inflate(LayoutInflater.from(context), this, true)
    }

    val binding: LayoutTemplateProject27Binding

    override fun onDataUpdated(data: TemplateWatermark) {
        val dataMap = DataUtils.attrsToMap(data.defaultAttrList)

        // Each lookup uses !!, so a watermark missing any of these four labels throws
        // NullPointerException, and entries after the missing one are not bound.
        TemplateUtils.apply {
            dataMap["施工区域"]!!.withBinding(
                binding.tip1,
                binding.tip1Title,
                setValue = binding.tip1::setText
            )
            dataMap["施工内容"]!!.withBinding(
                binding.tip2,
                binding.tip2Title,
                setValue = binding.tip2::setText
            )
            dataMap["时间"]!!.withBinding(binding.tvTimeContainer) {
                // format is omitted, so the interface's default is used; only the entry's value,
                // converted with toLong, is passed on.
                onTimeUpdated(timeMillis = this.value.toLong())
            }
            dataMap["地点"]!!.withBinding(
                binding.tvLocationTitle,
                binding.tvLocation,
                setValue = binding.tvLocation::setText
            )
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
        val date = Date(timeMillis)
        // timeMillis is milliseconds since the epoch. tvTime gets the hour-minute text, and tvDate
        // gets the year-month-day text, a space, then the weekday.
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getDateOfW(date)}"
    }

}
