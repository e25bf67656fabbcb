/*
 * Shows a clock-in watermark whose time, location and note blocks follow the status flags in a
 * TemplateWatermark's default attributes. onDataUpdated sets visibility and initial text, calling
 * onTimeUpdated for the stored timestamp. Later time or location pushes only rewrite text and
 * never unhide a block.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateClockIn5(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    TemplateView.Impl {
    /**
     * Inflated with attachToParent true, so the layout's views are added as children of this
     * ConstraintLayout.
     */
    val binding = LayoutTemplateClockIn5Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        val dateAttr = map["时间"]!!
        binding.tvDate.visibility = if (dateAttr.status) {
            // Runs only when the status is on; with it off, tvTime and tvDate keep whatever text
            // they last had.
            onTimeUpdated(null, dateAttr.value.toLong())
            View.VISIBLE
        } else {
            View.GONE
        }
        // Must follow the tvDate assignment, since tvTime takes its visibility from tvDate.
        binding.tvTime.visibility = binding.tvDate.visibility
        val locationAttr = map["地点"]!!
        binding.tvLocation.visibility = if (locationAttr.status) {
            binding.tvLocation.text = locationAttr.value
            View.VISIBLE
        } else {
            View.GONE
        }
        // The 可备注内容 value goes into tvCommit, while clNote's visibility shows or hides the whole
        // note block; a missing key throws from !!.
        val noteAttr = map["可备注内容"]!!
        binding.clNote.visibility = if (noteAttr.status) {
            binding.tvCommit.text = noteAttr.value
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Sets text only; if the 地点 status hid tvLocation, the new location is not seen.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    /**
     * tvTime gets hours and minutes, tvDate gets getDateOfYMDS output, one space, then
     * getWeekOfDate for the same Date.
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
