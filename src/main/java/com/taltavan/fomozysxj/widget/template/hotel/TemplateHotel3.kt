/*
 * Draws a hotel watermark with date, time and location texts, with no weekday or icon views.
 * onDataUpdated maps the default attributes by name and passes each entry's status and views to
 * TemplateUtils.showViews. The time value is parsed and routed through onTimeUpdated, which also
 * handles external time changes.
 */
package com.taltavan.fomozysxj.widget.template.hotel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHotel3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

/**
 * 酒店模板
 */
class TemplateHotel3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val binding =
        LayoutTemplateHotel3Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        // The value must be numeric text, since toLong throws otherwise; date and time are passed
        // as one group.
        attrsMap["时间"]!!.apply {
            TemplateUtils.showViews(status, binding.date, binding.time) {
                onTimeUpdated(data.timeFormat, value.toLong())
            }
        }
        attrsMap["地点"]!!.apply {
            TemplateUtils.showViews(status, binding.tvLocation) {
                binding.tvLocation.text = value
            }
        }
    }

    /**
     * Only the text is replaced; visibility stays as onDataUpdated set it.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    /**
     * A null format gives null to both safe calls, so both texts clear.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.time.text = format?.formatTime(time)
        binding.date.text = format?.formatDate(time)
    }
}
