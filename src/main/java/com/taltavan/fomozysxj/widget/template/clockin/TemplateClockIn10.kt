/*
 * Fills a clock-in watermark with a time block and a location line. onDataUpdated maps
 * defaultAttrList by name and hands the 时间 and 地点 entries to TemplateUtils.updateAttr along with
 * their container views. The lambdas write the text views inside those containers.
 * onLocationUpdated writes the same tvLocation as the 地点 lambda, so the later call wins.
 */
package com.taltavan.fomozysxj.widget.template.clockin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn10Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateClockIn10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding =
        LayoutTemplateClockIn10Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Both lookups use !!, so a list without 时间 or 地点 throws NullPointerException.
        val attrsMap = data.defaultAttrList.attrsToMap()

        TemplateUtils.updateAttr(attrsMap["时间"]!!, binding.tvTimeContainer) {
            // A null format is fine because onTimeUpdated ignores it; the value must parse as a
            // Long millisecond count for Date.
            onTimeUpdated(null, it.value.toLong())
        }
        TemplateUtils.updateAttr(attrsMap["地点"]!!, binding.tvLocationContainer) {
            binding.tvLocation.setText(it.value)
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.setText(location)
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        // Time of day and the date with weekday come from one Date, so both lines describe the
        // same instant.
        binding.tvTime.setText(DateUtils.getDateOfHM(date))
        binding.tvDate.setText("${DateUtils.getDateOfYMD(date)} ${DateUtils.getDateOfWeek(date)}")
    }
}
