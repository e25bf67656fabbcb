/*
 * Renders time, date, weekday and location text for a watermark template. onDataUpdated finds the
 * time and location attributes by key. It hides their views with GONE when the status is false.
 * Otherwise it fills them: the time value is parsed as a Long and formatted by onTimeUpdated using
 * the template's TimeFormat. Because onLocationUpdated also writes tvLocation, the later of the
 * two calls sets the text you see.
 */
package com.taltavan.fomozysxj.widget.template.repast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateRepast9Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateRepast9 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), TemplateView.Impl {
    private val binding =
        LayoutTemplateRepast9Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)

        TemplateUtils.apply {
            // A missing "时间" or "地点" key makes !! throw NullPointerException.
            map["时间"]!!.let { attr ->
                val visibility = if (attr.status) {
                    // toLong fails with NumberFormatException for any value that is not an
                    // integer, such as "12:30".
                    onTimeUpdated(data.timeFormat, attr.value.toLong())
                    View.VISIBLE
                } else View.GONE
                // Date, time and weekday views are always hidden or shown together.
                listOf(binding.tvDate, binding.tvTime, binding.tvWeek).forEach {
                    it.visibility = visibility
                }
            }
            map["地点"]!!.let { attr ->
                listOf(binding.tvLocation).forEach {
                    // The location text comes from the attribute here, but only when the status is
                    // true.
                    it.visibility = if (attr.status) {
                        binding.tvLocation.text = attr.value
                        View.VISIBLE
                    } else View.GONE
                }
            }
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // Each line formats the same time value, so the three views stay consistent. A null format
        // clears them all.
        binding.tvTime.text = format?.formatTime(time)
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
