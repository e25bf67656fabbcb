/*
 * Shows a work-record watermark with a date, a location and a title line filled from a
 * TemplateWatermark. onDataUpdated indexes the default attributes by name and registers each entry
 * with TemplateUtils.updateWith, together with the views it affects. The time entry goes only with
 * tvDate, location with tvLocation, and the "仅限某事使用" entry with tvTitle through an inline action.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord5(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), TemplateView.Impl {
    val binding =
        LayoutTemplateWorkRecord5Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // The !! on each lookup throws NullPointerException when the named entry is absent, so all
        // three names must be present in defaultAttrList.
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.updateWith(
            itemAttr = attrsMap["时间"]!!,
            timeFormat = data.timeFormat,
            containers = arrayOf(binding.tvDate),
            onTimeUpdated = ::onTimeUpdated
        )

        TemplateUtils.updateWith(
            itemAttr = attrsMap["地点"]!!,
            containers = arrayOf(binding.tvLocation),
            onLocationUpdated = ::onLocationUpdated
        )

        TemplateUtils.updateWith(
            itemAttr = attrsMap["仅限某事使用"]!!,
            containers = arrayOf(binding.tvTitle),
            action = { binding.tvTitle.text = this.value }
        )
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // Only the date part of time is written here; no time-of-day text is set. A null format
        // leaves tvDate empty.
        binding.tvDate.text = format?.formatDate(time)
    }
}
