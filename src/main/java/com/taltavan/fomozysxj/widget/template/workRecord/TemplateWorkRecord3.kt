/*
 * Shows a work-record watermark whose date, time and location text come from a TemplateWatermark.
 * onDataUpdated indexes the default attributes by name, then passes the "时间" and "地点" entries to
 * TemplateUtils.updateWith. Each entry goes with the views it affects and a reference to
 * onTimeUpdated or onLocationUpdated, and those two overrides write the text into the binding.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord3(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflating with attachToParent true adds the layout as this view's child while it is being
     * built, so the binding views exist before the first onDataUpdated.
     */
    val binding =
        LayoutTemplateWorkRecord3Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Both lookups use !!, so if defaultAttrList has no "时间" or "地点" entry, this method throws
        // NullPointerException.
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.updateWith(
            itemAttr = attrsMap["时间"]!!,
            timeFormat = data.timeFormat,
            containers = arrayOf(
                binding.tvDate,
                binding.tvTime,
            ),
            onTimeUpdated = ::onTimeUpdated
        )
        TemplateUtils.updateWith(
            itemAttr = attrsMap["地点"]!!,
            containers = arrayOf(binding.tvLocation),
            onLocationUpdated = ::onLocationUpdated
        )
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // A null format sets null text on both views, which shows as empty, so an old value is not
        // left behind.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
    }
}
