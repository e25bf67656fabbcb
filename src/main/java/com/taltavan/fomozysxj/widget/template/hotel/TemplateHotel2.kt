/*
 * Draws a hotel watermark with a date, time and weekday block and an icon-led location row.
 * onDataUpdated builds a name-keyed map from the default attributes and gives each entry's status
 * and views to TemplateUtils.showViews. The time entry's value is parsed and sent through
 * onTimeUpdated, which also serves time updates from outside.
 */
package com.taltavan.fomozysxj.widget.template.hotel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHotel2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

/**
 * 酒店模板
 */
class TemplateHotel2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val binding =
        LayoutTemplateHotel2Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        // The value holds a timestamp as text; toLong throws on anything non-numeric. Date, time
        // and week are toggled together.
        attrsMap["时间"]!!.apply {
            TemplateUtils.showViews(status, binding.tvDate, binding.tvTime, binding.tvWeek) {
                // The timestamp and the watermark's own format are routed through onTimeUpdated
                // rather than formatted inline.
                onTimeUpdated(data.timeFormat, value.toLong())
            }
        }
        attrsMap["地点"]!!.apply {
            // The icon and the location text are grouped under one status.
            TemplateUtils.showViews(status, binding.vLocationIcon, binding.tvLocation) {
                binding.tvLocation.text = value
            }
        }
    }

    /**
     * Sets the text only; whether the row is visible depends on the last onDataUpdated.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    /**
     * Each of the three views is formatted from the same time; a null format leaves all three
     * empty.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvTime.text = format?.formatTime(time)
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
