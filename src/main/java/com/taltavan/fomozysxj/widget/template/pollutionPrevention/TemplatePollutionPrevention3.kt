/*
 * Shows a watermark template with a location, a date and a time, and inflates its layout once into
 * this view. onDataUpdated reads the "时间" attribute, passes its value to onTimeUpdated when it is
 * enabled, and applies one shared visibility to the views bound as date and time.
 * onLocationUpdated sets only the location text.
 */
package com.taltavan.fomozysxj.widget.template.pollutionPrevention

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePollutionPrevention3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplatePollutionPrevention3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TemplateView.Impl {

    private val binding =
        LayoutTemplatePollutionPrevention3Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = with(DataUtils) { data.defaultAttrList.attrsToMap() }

        // This key must be present, or !! throws, and its value must parse as a Long; for example
        // "1700000000000" parses, but "" throws.
        val timeAttrs = attrMap["时间"]!!
        val visibility = if (timeAttrs.status) {
            onTimeUpdated(data.timeFormat, timeAttrs.value.toLong())
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        arrayOf<View>(binding.date, binding.time).forEach { it.visibility = visibility }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // With a null format, both texts become null and the two views show empty.
        binding.time.text = format?.formatTime(time)
        binding.date.text = format?.formatDate(time)
    }

}
