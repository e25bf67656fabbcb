/*
 * Renders a template with date, time, weekday and location but no highlight line, fed by a
 * TemplateWatermark. onDataUpdated keys the default attributes by name, then passes the time entry
 * for three views and the location entry for one to setAttributesVisibility. The onVisible lambdas
 * forward values to onTimeUpdated and onLocationUpdated, which set the text.
 */
package com.taltavan.fomozysxj.widget.template.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHighlight6Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils.setAttributesVisibility
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHighlight6 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflating with attachToParent true makes the layout a child of this view during
     * construction, so later updates find every view in place.
     */
    val binding=LayoutTemplateHighlight6Binding.inflate(LayoutInflater.from(context),this,true)
    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Date, time and week follow the time attribute's visibility. The value must be a numeric
        // epoch string, and the key must exist or the !! throws.
        arrayOf<View>(binding.tvDate, binding.tvTime, binding.tvWeek).setAttributesVisibility(attrsMap["时间"]!!,
            onVisible = { onTimeUpdated(data.timeFormat, it.toLong()) })
        // The location key is required as well; if it is missing, the !! throws after the time
        // views have already been updated.
        arrayOf<View>(binding.tvLocation).setAttributesVisibility(attrsMap["地点"]!!, onVisible = { onLocationUpdated(it) })
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, linuxTime: Long) {
        // One epoch value feeds time, date and weekday, so all three always describe the same
        // instant. A null format turns each into null text and leaves the views empty.
        binding.tvTime.text = format?.formatTime(linuxTime)
        binding.tvDate.text = format?.formatDate(linuxTime)
        binding.tvWeek.text = format?.formatWeek(linuxTime)
    }
}
