/*
 * Renders a work-record watermark showing date, time, weekday, location and a highlighted line
 * from a TemplateWatermark. onDataUpdated maps defaultAttrList by name and registers three entries
 * with TemplateUtils.updateWith. The time entry goes with its three views and the onTimeUpdated
 * reference, and location goes with onLocationUpdated. The "仅限某事使用" entry goes with an action that
 * writes tvHighlight.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord7Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord7(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding =
        LayoutTemplateWorkRecord7Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // If "时间", "地点" or "仅限某事使用" is missing, the matching !! throws NullPointerException, and
        // any rows after it are not set up.
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.updateWith(
            itemAttr = attrsMap["时间"]!!,
            timeFormat = data.timeFormat,
            containers = arrayOf(
                binding.tvDate,
                binding.tvTime,
                binding.tvWeek
            ),
            onTimeUpdated = ::onTimeUpdated
        )

        TemplateUtils.updateWith(
            itemAttr = attrsMap["地点"]!!,
            containers = arrayOf(binding.tvLocation),
            onLocationUpdated = ::onLocationUpdated
        )

        TemplateUtils.updateWith(
            itemAttr = attrsMap["仅限某事使用"]!!,
            containers = arrayOf(binding.tvHighlight),
            action = { binding.tvHighlight.text = value }
        )
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
        // formatWeek turns the same timestamp into the weekday, so all three views describe one
        // instant.
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
