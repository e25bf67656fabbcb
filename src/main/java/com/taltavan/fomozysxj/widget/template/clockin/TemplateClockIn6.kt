/*
 * Fills a clock-in watermark from a TemplateWatermark: its default attribute list becomes a map,
 * and the 时间, 地点 and 门店名称、今日口令、拍摄人 entries each decide whether their block is shown and what it
 * says. onTimeUpdated formats a millisecond timestamp into the clock and date lines, and
 * onDataUpdated reuses it for the stored time.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn6Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateClockIn6(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    TemplateView.Impl {
    /**
     * attachToParent is true, so the layout is placed inside this view.
     */
    val binding = LayoutTemplateClockIn6Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // All three keys must be in the map; any absent one makes !! throw before later fields are
        // updated.
        val dateAttr = map["时间"]!!
        binding.tvDate.visibility = if (dateAttr.status) {
            // The stored value is parsed with toLong and passed as milliseconds to Date; a
            // non-numeric value throws here.
            onTimeUpdated(null, dateAttr.value.toLong())
            View.VISIBLE
        } else {
            View.GONE
        }
        // Mirrors tvDate, so when 时间 is off both views become GONE together.
        binding.tvTime.visibility = binding.tvDate.visibility
        val locationAttr = map["地点"]!!
        binding.tvLocation.visibility = if (locationAttr.status) {
            binding.tvLocation.text = locationAttr.value
            View.VISIBLE
        } else {
            View.GONE
        }
        // Value is shown in tvCommit and clNote's visibility covers the note block, so a false
        // status hides the text and its container.
        val noteAttr = map["门店名称、今日口令、拍摄人"]!!
        binding.clNote.visibility = if (noteAttr.status) {
            binding.tvCommit.text = noteAttr.value
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Only the text changes, so this has no visible effect while 地点 is switched off.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    /**
     * format is ignored; example output is getDateOfHM for tvTime and the YMDS date plus a space
     * plus the weekday for tvDate.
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
