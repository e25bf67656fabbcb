/*
 * Renders a clock-in watermark whose layout is inflated into this ConstraintLayout and refreshed
 * through the TemplateView.Impl callbacks. onDataUpdated turns the attribute list into a map, then
 * for the time and location entries either fills the text through onTimeUpdated or
 * onLocationUpdated and shows the views, or hides them with GONE. The two callbacks can also be
 * called alone to refresh one field without changing visibility.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn27Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateClockIn27(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view as
     * soon as it is constructed.
     */
    val binding = LayoutTemplateClockIn27Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Both keys read below must be in the map, since each !! throws NullPointerException when
        // a lookup returns null.
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        // Each attribute shows its views only while it is switched on
        val time = attrs["时间"]!!
        val timeViews = arrayOf<View>(binding.tvDate, binding.tvWeek, binding.tvTime)
        val timeVisibility = if (time.status) {
            // The value must be epoch milliseconds written as digits; toLong throws
            // NumberFormatException on other text before any visibility is changed.
            onTimeUpdated(data.timeFormat, time.value.toLong())
            View.VISIBLE
        } else {
            // Hidden views keep the text an earlier update gave them, and GONE also frees their
            // space in the layout.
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
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
        // With a null format each safe call yields null, which leaves the three text views blank.
        binding.tvDate.text = format?.formatDate(timeMillis)
        binding.tvWeek.text = format?.formatWeek(timeMillis)
        binding.tvTime.text = format?.formatTime(timeMillis)
    }
}
