/*
 * Shows a watermark template inflated into this ConstraintLayout when constructed. onDataUpdated
 * builds a map from the watermark's default attributes and passes the time entry, with the date,
 * time and week views, and the location entry to TemplateUtils.setViewValue. The time lambda
 * parses its value and calls onTimeUpdated, which formats one Long into three views.
 */
package com.taltavan.fomozysxj.widget.template.hotel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHotel6Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHotel6 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflating with attachToParent true adds the layout's views as children of this view during
     * construction.
     */
    private val binding = LayoutTemplateHotel6Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // A missing key makes the !! throw. The time value must be a numeric string, because
        // toLong throws on anything else.
        attrsMap["时间"]!!.let { TemplateUtils.setViewValue(it, binding.tvDate, binding.tvTime, binding.tvWeek) { value -> onTimeUpdated(data.timeFormat, value.toLong()) } }
        attrsMap["地点"]!!.let { TemplateUtils.setViewValue(it, binding.tvLocation) { value -> binding.tvLocation.text = value } }
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // With a null format, all three texts are set to null and the views show nothing.
        binding.tvTime.text = format?.formatTime(time)
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }
}
