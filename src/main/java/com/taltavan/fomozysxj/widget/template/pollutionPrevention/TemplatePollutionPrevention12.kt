/*
 * Shows a date, weekday and location from direct time and location pushes or from a template's
 * attribute list. onDataUpdated routes the time entry back through onTimeUpdated, so both paths
 * format the date the same way.
 */
package com.taltavan.fomozysxj.widget.template.pollutionPrevention

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePollutionPrevention12Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplatePollutionPrevention12 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child during
     * construction and its views exist before any callback runs.
     */
    private val binding = LayoutTemplatePollutionPrevention12Binding.inflate(LayoutInflater.from(context), this, true)
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
        binding.run {
            // With a null format both fields get null text, which clears them.
            tvDate.text = format?.formatDate(timeMillis)
            tvWeek.text = format?.formatWeek(timeMillis)
        }
    }

    override fun onDataUpdated(data: TemplateWatermark) {

        var map = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.run {

            // Both keys must be present, because !! throws if either is missing. The time value
            // must also parse as a Long, or toLong throws.
            var item = map["时间"]!!
            setViewVisibleStatus(item.status, binding.tvDate, binding.tvWeek) {
                onTimeUpdated(data.timeFormat, item.value.toLong())
            }
            item = map["地点"]!!
            setViewVisibleStatus(item.status, binding.tvLocation) {
                binding.tvLocation.text = item.value
            }
        }
    }
}
