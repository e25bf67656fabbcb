/*
 * Binds a work-record watermark layout to a TemplateWatermark, showing date, time and location.
 * onDataUpdated turns defaultAttrList into a name-keyed map and passes two entries to
 * TemplateUtils.updateWith. The "时间" entry goes with tvDate and tvTime, and the "地点" entry goes
 * with tvLocation. Each also carries a reference to this class's onTimeUpdated or
 * onLocationUpdated, which write the text.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord6Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord6(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Attaching during inflation makes the layout this view's child at construction, before any
     * data arrives.
     */
    val binding =
        LayoutTemplateWorkRecord6Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.updateWith(
            itemAttr = attrsMap["时间"]!!,
            timeFormat = data.timeFormat,
            containers = arrayOf(binding.tvDate, binding.tvTime),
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
        // Both views are formatted from the same timestamp, so date and time always agree, and a
        // null format empties both.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
    }
}
