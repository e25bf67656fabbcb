/*
 * Fills a work-record watermark layout with date, time, location and a top-right line taken from a
 * TemplateWatermark. onDataUpdated maps the default attributes by name and passes each entry it
 * needs to TemplateUtils.updateWith, along with the views that entry governs. Date, time and
 * location are written through the onTimeUpdated and onLocationUpdated overrides. The top-right
 * text is written by an inline action instead.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord4(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding =
        LayoutTemplateWorkRecord4Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // If "时间", "地点" or "主题" is missing from defaultAttrList, its !! throws
        // NullPointerException, and no later entries are registered.
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.updateWith(
            itemAttr = attrsMap["时间"]!!,
            timeFormat = data.timeFormat,
            containers = arrayOf(binding.tvDate, binding.tvTime),
            onTimeUpdated = ::onTimeUpdated
        )
        TemplateUtils.updateWith(
            itemAttr = attrsMap["地点"]!!,
            containers = arrayOf(binding.tvLocation),
            onLocationUpdated = ::onLocationUpdated
        )
        TemplateUtils.updateWith(
            itemAttr = attrsMap["主题"]!!,
            containers = arrayOf(binding.tvTopRight),
            action = { binding.tvTopRight.text = this.value }
        )
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
    }
}
