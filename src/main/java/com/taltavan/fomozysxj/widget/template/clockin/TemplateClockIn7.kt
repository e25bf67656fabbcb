/*
 * Renders a clock-in watermark with only time and location blocks, each wrapped in a container
 * whose visibility follows the matching attribute's status. onDataUpdated sets that visibility and
 * the initial text, and onTimeUpdated and onLocationUpdated later replace text alone, leaving
 * hidden containers hidden.
 */
package com.taltavan.fomozysxj.widget.template.clockin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn7Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateClockIn7(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    TemplateView.Impl {
    /**
     * Inflated straight into this ConstraintLayout because attachToParent is true.
     */
    val binding = LayoutTemplateClockIn7Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // Both 时间 and 地点 must be in the map, or !! throws.
        val timeAttr = map["时间"]!!
        // Hiding tvTimeContainer hides the time area at once; tvTime and tvDate text is still set
        // only through onTimeUpdated.
        binding.tvTimeContainer.visibility = if (timeAttr.status) {
            // Requires the value to parse as a Long of milliseconds; otherwise toLong throws.
            onTimeUpdated(null, timeAttr.value.toLong())
            View.VISIBLE
        } else {
            View.GONE
        }
        val locationAttr = map["地点"]!!
        binding.tvLocationContainer.visibility = if (locationAttr.status) {
            binding.tvLocation.text = locationAttr.value
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Writes text only, so with 地点 off the container stays GONE.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    /**
     * Both lines come from one Date built from time; format is not read.
     */
    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        Date(time).run {
            binding.tvTime.text = DateUtils.getDateOfHM(this)
            binding.tvDate.text = buildString {
                append(DateUtils.getDateOfYMDS(this@run))
                append(' ')
                append(DateUtils.getWeekOfDate(this@run))
            }
        }
    }
}
