/*
 * Shows a location and a date/time pair from the template's attributes in a layout inflated into
 * this ConstraintLayout. onDataUpdated routes both values through onLocationUpdated and
 * onTimeUpdated, so the initial data and later updates write the views the same way.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck11Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.TemplateUtils.viewVisibility
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck11 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateCheck11Binding

    init {
        binding = LayoutTemplateCheck11Binding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = attrsToMap(data.defaultAttrList)
        // A missing key throws NullPointerException via !!. The method reference passes the
        // attribute value straight to onLocationUpdated.
        attrs["地点"]!!.viewVisibility(binding.run { arrayOf(tvLocation) }, ::onLocationUpdated)
        attrs["时间"]!!.viewVisibility(binding.run { arrayOf(tvDate, tvTime) }) {
            // The value must be a decimal integer string, so "42" becomes 42L, while any other
            // text makes toLong throw NumberFormatException. The template's own timeFormat is
            // used.
            onTimeUpdated(data.timeFormat, it.toLong())
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // With a null format, both views get null text, which a TextView shows as empty.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)

    }

}
