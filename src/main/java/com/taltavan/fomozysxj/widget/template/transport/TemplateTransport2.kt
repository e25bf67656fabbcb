/*
 * Fills a watermark layout with a date, a time and one labelled text row taken from a
 * TemplateWatermark. onDataUpdated maps the default attributes by name, formats the timestamp
 * through onTimeUpdated when the time entry is on, and shows or collapses the tip1 row. Location
 * updates are ignored.
 */
package com.taltavan.fomozysxj.widget.template.transport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateTransport2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateTransport2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    private val binding = LayoutTemplateTransport2Binding.inflate(LayoutInflater.from(context), this, true)


    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)

        // The time views keep their space when hidden
        val time = attrMap["时间"]!!
        // A missing key makes !! throw; the time value must parse as a Long, so a value like "abc"
        // throws NumberFormatException.
        val timeVisibility = if (time.status) {
            onTimeUpdated(data.timeFormat, time.value.toLong())
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        arrayOf<View>(binding.date, binding.time).forEach { it.visibility = timeVisibility }

        attrMap["配送员"]!!.also {
            val visibility = if (it.status) {
                binding.tip1.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            // Hiding uses GONE so the constraints close the row's gap, and the hidden text is not
            // cleared.
            arrayOf<View>(binding.tip1, binding.tip1Title).forEach { view -> view.visibility = visibility }
        }
    }

    override fun onTimeUpdated(format: TimeFormat?, timestamp: Long) {
        // A null format sets both texts to null, which leaves the views empty.
        binding.date.text = format?.formatDate(timestamp)
        binding.time.text = format?.formatTime(timestamp)
    }

    override fun onLocationUpdated(location: String) {}

}
