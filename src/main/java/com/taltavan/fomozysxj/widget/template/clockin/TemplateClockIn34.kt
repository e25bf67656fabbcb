/*
 * Shows a clock-in watermark by inflating its layout into this ConstraintLayout and writing date,
 * week, time and location text from a TemplateWatermark. onDataUpdated maps the default attributes
 * by name. It sends the time entry and the location entry, along with their views, through
 * TemplateUtils.setViewVisibilityByStatus. The callbacks hand each value to onTimeUpdated or
 * onLocationUpdated.
 */
package com.taltavan.fomozysxj.widget.template.clockin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn34Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateClockIn34 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding = LayoutTemplateClockIn34Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // A missing "时间" or "地点" key makes the !! lookup throw NullPointerException.
        val attributesMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.setViewVisibilityByStatus(
            attributesMap["时间"]!!,
            binding.tvDate,
            binding.tvWeek,
            binding.tvTime
        ) {
            // The value must be a whole-number string; for example "10" gives 10L, and "1.5"
            // throws NumberFormatException.
            onTimeUpdated(data.timeFormat, it.value.toLong())
        }
        TemplateUtils.setViewVisibilityByStatus(
            attributesMap["地点"]!!,
            binding.tvLocation
        ) {
            onLocationUpdated(it.value)
        }
    }

    override fun onLocationUpdated(location: String) {
        // The location string is shown exactly as received, with no formatting.
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // If format is null, the date, week and time views all show empty text.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
        binding.tvTime.text = format?.formatTime(time)
    }

}
