/*
 * Shows a watermark template inflated into this ConstraintLayout when constructed. onDataUpdated
 * maps the watermark's default attributes and hands the time and location entries to
 * TemplateUtils.setViewValue with lambdas that fill the bound views. Time values go through
 * onTimeUpdated, which formats one Long into the time and date views.
 */
package com.taltavan.fomozysxj.widget.template.hotel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHotel4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHotel4 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val binding = LayoutTemplateHotel4Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // A missing key makes !! throw, and toLong throws on a time value that is not a whole
        // number.
        attrsMap["时间"]!!.let { TemplateUtils.setViewValue(it, binding.date, binding.time) { value -> onTimeUpdated(data.timeFormat, value.toLong()) } }
        attrsMap["地点"]!!.let { TemplateUtils.setViewValue(it, binding.tvLocation) { value -> binding.tvLocation.text = value } }
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // A null format sets both texts to null, which blanks the views.
        binding.time.text = format?.formatTime(time)
        binding.date.text = format?.formatDate(time)
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }
}
