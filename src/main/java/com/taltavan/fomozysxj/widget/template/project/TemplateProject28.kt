/*
 * Fills a project watermark layout from a TemplateWatermark. onDataUpdated maps the default
 * attribute list by label, binds two labelled text entries through TemplateUtils.withBinding, and
 * routes the time entry's value into onTimeUpdated, which writes the time and date views. Location
 * updates are ignored.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject28Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject28 : ConstraintLayout, TemplateView.Impl {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // The property has no initializer, so it is assigned here; the inflated views are attached
        // as children of this view.
        binding = LayoutTemplateProject28Binding.inflate(LayoutInflater.from(context), this, true)
    }

    val binding: LayoutTemplateProject28Binding

    override fun onDataUpdated(data: TemplateWatermark) {
        val dataMap = DataUtils.attrsToMap(data.defaultAttrList)

        // The !! lookups throw NullPointerException if "施工区域", "标号+塌落度值" or "时间" is absent, so the
        // attribute list must contain all three labels.
        TemplateUtils.apply {
            dataMap["施工区域"]!!.withBinding(
                binding.tip1,
                binding.tip1Title,
                setValue = binding.tip1::setText
            )
            dataMap["标号+塌落度值"]!!.withBinding(
                binding.tip2,
                binding.tip2Title,
                setValue = binding.tip2::setText
            )
            dataMap["时间"]!!.withBinding(binding.tvTimeContainer) {
                onTimeUpdated(timeMillis = this.value.toLong())
            }
        }
    }

    /**
     * No location view is written, so incoming location strings are dropped.
     */
    override fun onLocationUpdated(location: String) = Unit

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
        val date = Date(timeMillis)
        // Date takes milliseconds since the epoch; tvDate shows the year-month-day text and the
        // weekday separated by a space.
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getDateOfW(date)}"
    }

}
