/*
 * Shows a location line and a date and time pair taken from a TemplateWatermark. onDataUpdated
 * turns the attribute list into a map and looks up two entries. For each entry it either fills the
 * text through onLocationUpdated or onTimeUpdated and shows the views, or hides them with GONE.
 * The two setters can also be called on their own for live updates.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.BaseWatermarkAttributes
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck15Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck15(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateCheck15Binding =
        LayoutTemplateCheck15Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // A null format gives null text, which leaves both views blank instead of failing.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap: Map<String, BaseWatermarkAttributes> = DataUtils.attrsToMap(data.defaultAttrList)

        // If the list has no "地点" entry, the !! throws NullPointerException, so the data must
        // always carry that entry.
        val locationAttr = attrsMap["地点"]!!
        val locationViews = arrayOf<View>(binding.tvLocation)
        val locationVisibility = if (locationAttr.status) {
            onLocationUpdated(locationAttr.value)
            View.VISIBLE
        } else {
            View.GONE
        }
        locationViews.forEach { it.visibility = locationVisibility }

        val timeAttr = attrsMap["时间"]!!
        val timeViews = arrayOf<View>(binding.tvDate, binding.tvTime)
        val timeVisibility = if (timeAttr.status) {
            // The time arrives as a string that must parse as a Long, or toLong throws
            // NumberFormatException; the text is written only when the status is true.
            onTimeUpdated(data.timeFormat, timeAttr.value.toLong())
            View.VISIBLE
        } else {
            View.GONE
        }
        timeViews.forEach { it.visibility = timeVisibility }
    }
}
