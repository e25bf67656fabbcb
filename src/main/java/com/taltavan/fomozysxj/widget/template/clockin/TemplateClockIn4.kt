/*
 * Draws a clock-in watermark: onDataUpdated maps the TemplateWatermark's default attributes, shows
 * or hides the time, location and note areas by each attribute's status, and fills their text.
 * onTimeUpdated and onLocationUpdated later change only text, so a field hidden by onDataUpdated
 * stays hidden until the next data update.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateClockIn4(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    TemplateView.Impl {
    val binding = LayoutTemplateClockIn4Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // A key missing from the map makes !! throw a NullPointerException, so the attribute list
        // must carry all three keys read here.
        val dateAttr = map["时间"]!!
        binding.tvDate.visibility = if (dateAttr.status) {
            // Text is written before the view is made visible; the value must parse as a Long of
            // epoch milliseconds or toLong throws.
            onTimeUpdated(null, dateAttr.value.toLong())
            View.VISIBLE
        } else {
            View.GONE
        }
        // Copied after tvDate is decided, so the 时间 status alone hides or shows both the clock and
        // the date line.
        binding.tvTime.visibility = binding.tvDate.visibility
        val locationAttr = map["地点"]!!
        binding.tvLocation.visibility = if (locationAttr.status) {
            binding.tvLocation.text = locationAttr.value
            View.VISIBLE
        } else {
            View.GONE
        }
        val noteAttr = map["编号、天气、经纬度"]!!
        binding.clNote.visibility = if (noteAttr.status) {
            binding.tvCommit.text = noteAttr.value
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    /**
     * format is unused; both views read one Date, so the clock and the date line always describe
     * the same moment.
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
