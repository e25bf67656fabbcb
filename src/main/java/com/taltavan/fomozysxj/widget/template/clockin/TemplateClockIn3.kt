/*
 * Renders a clock-in watermark with switchable time, location and sales-code sections.
 * onDataUpdated maps the attribute list by key and, for each section, writes the value and shows
 * its views, or hides them with GONE. Time text is built by DateUtils from a Date, so any
 * TimeFormat is ignored. The sales-code value is written to tvCommit while visibility is switched
 * on clNote.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateClockIn3(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Attached to this view at inflation, so the binding's views become its children.
     */
    val binding = LayoutTemplateClockIn3Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // All three keys below are required, because a missing one makes the !! throw
        // NullPointerException and skips the later sections.
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        // Each attribute shows its views only while it is switched on
        val time = attrs["时间"]!!
        val timeViews = arrayOf<View>(binding.tvDate, binding.tvTime)
        val timeVisibility = if (time.status) {
            // null is passed because onTimeUpdated here never reads format. toLong still throws
            // NumberFormatException on non-numeric text.
            onTimeUpdated(null, time.value.toLong())
            View.VISIBLE
        } else {
            View.GONE
        }
        timeViews.forEach { it.visibility = timeVisibility }

        val location = attrs["地点"]!!
        val locationViews = arrayOf<View>(binding.tvLocation)
        val locationVisibility = if (location.status) {
            // Writes the text directly instead of calling onLocationUpdated, which has the same
            // effect.
            binding.tvLocation.text = location.value
            View.VISIBLE
        } else {
            View.GONE
        }
        locationViews.forEach { it.visibility = locationVisibility }

        val salesCode = attrs["动销码"]!!
        // Only clNote has its visibility switched, while the value goes into tvCommit, so tvCommit
        // itself is never hidden here.
        val salesCodeViews = arrayOf<View>(binding.clNote)
        val salesCodeVisibility = if (salesCode.status) {
            binding.tvCommit.text = salesCode.value
            View.VISIBLE
        } else {
            View.GONE
        }
        salesCodeViews.forEach { it.visibility = salesCodeVisibility }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
        // The format argument is ignored, and the text always comes from the DateUtils helpers
        // applied to this Date.
        val date = Date(timeMillis)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        // Date and weekday share one view, joined by a single space.
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getDateOfWeek(date)}"
    }
}
