/*
 * Renders a clock-in watermark with switchable time, location and person sections. onDataUpdated
 * maps the attribute list by key, then for each section either writes the value and shows its
 * views or hides them with GONE. Time and location text goes through the onTimeUpdated and
 * onLocationUpdated callbacks, and the person text is set directly. The callbacks only change
 * text, so they can refresh a field without affecting visibility.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn29Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateClockIn29(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated with attachToParent true, so the layout's views are added as children of this view.
     */
    val binding = LayoutTemplateClockIn29Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Each of the three lookups below uses !!, so a missing key throws NullPointerException
        // and skips the sections after it.
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        // Each attribute shows its views only while it is switched on
        val time = attrs["时间"]!!
        val timeViews = arrayOf<View>(binding.tvDate, binding.tvWeek, binding.tvTime)
        val timeVisibility = if (time.status) {
            // The value is parsed as milliseconds, and toLong throws NumberFormatException on
            // non-numeric text.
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

        val person = attrs["拍摄人"]!!
        // tvPrTitle never receives text here and only follows tvPerson's visibility.
        val personViews = arrayOf<View>(binding.tvPerson, binding.tvPrTitle)
        val personVisibility = if (person.status) {
            binding.tvPerson.text = person.value
            View.VISIBLE
        } else {
            // When a section is switched off, its views keep their earlier text, so switching it
            // back on without new data would show stale values.
            View.GONE
        }
        personViews.forEach { it.visibility = personVisibility }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
        // When format is null, every safe call gives null, and the date, week and time views show
        // nothing.
        binding.tvDate.text = format?.formatDate(timeMillis)
        binding.tvWeek.text = format?.formatWeek(timeMillis)
        binding.tvTime.text = format?.formatTime(timeMillis)
    }
}
