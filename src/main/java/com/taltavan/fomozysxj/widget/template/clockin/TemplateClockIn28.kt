/*
 * Renders a clock-in watermark with four switchable parts: time, location, work duration and
 * count. onDataUpdated builds a map from the attribute list and handles each entry in turn,
 * writing its value and then setting one shared visibility on that entry's group of views. Time
 * and location go through the onTimeUpdated and onLocationUpdated callbacks, while the other two
 * write their text directly. The callbacks only set text and leave visibility as it is.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn28Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateClockIn28(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Attached to this view at inflation, so the binding's views are children of this
     * ConstraintLayout.
     */
    val binding = LayoutTemplateClockIn28Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // All four keys read below must be present, because each !! throws NullPointerException on
        // a missing entry and stops the remaining updates.
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        // Each attribute shows its views only while it is switched on
        val time = attrs["时间"]!!
        val timeViews = arrayOf<View>(binding.tvDate, binding.tvWeek, binding.tvTime)
        val timeVisibility = if (time.status) {
            // toLong throws NumberFormatException unless the value holds digits, for example epoch
            // milliseconds.
            onTimeUpdated(data.timeFormat, time.value.toLong())
            View.VISIBLE
        } else {
            View.GONE
        }
        timeViews.forEach { it.visibility = timeVisibility }

        val location = attrs["地点"]!!
        val locationViews = arrayOf<View>(binding.tvLocation)
        val locationVisibility = if (location.status) {
            onLocationUpdated(location.value)
            View.VISIBLE
        } else {
            View.GONE
        }
        locationViews.forEach { it.visibility = locationVisibility }

        val workDuration = attrs["工作时长"]!!
        // img1 only has its visibility set here, so it appears and disappears together with
        // tvTimeLong.
        val workDurationViews = arrayOf<View>(binding.img1, binding.tvTimeLong)
        val workDurationVisibility = if (workDuration.status) {
            // The stored string is shown unchanged; no unit or formatting is added in this class.
            binding.tvTimeLong.text = workDuration.value
            View.VISIBLE
        } else {
            View.GONE
        }
        workDurationViews.forEach { it.visibility = workDurationVisibility }

        val count = attrs["数量"]!!
        // img2 is paired with tvPicNum in the same way, and only tvPicNum receives text.
        val countViews = arrayOf<View>(binding.img2, binding.tvPicNum)
        val countVisibility = if (count.status) {
            binding.tvPicNum.text = count.value
            View.VISIBLE
        } else {
            View.GONE
        }
        countViews.forEach { it.visibility = countVisibility }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
        // A null format makes each safe call yield null, so all three text views end up blank.
        binding.tvDate.text = format?.formatDate(timeMillis)
        binding.tvWeek.text = format?.formatWeek(timeMillis)
        binding.tvTime.text = format?.formatTime(timeMillis)
    }
}
