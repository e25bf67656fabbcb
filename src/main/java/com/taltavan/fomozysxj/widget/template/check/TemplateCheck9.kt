/*
 * Fills a hazard-description watermark with a date line and a time line. onDataUpdated maps
 * defaultAttrList by entry name. It gives the 隐患描述 entry to tip1 and the 时间 entry to tvDate and
 * tvTime through TemplateUtils.updateAttr. The time lambda defers to onTimeUpdated with the data's
 * timeFormat, so both lines come from one timestamp.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck9Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck9  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding =
        LayoutTemplateCheck9Binding.inflate(LayoutInflater.from(context), this, true)
    override fun onDataUpdated(data: TemplateWatermark) {
        // Both later lookups use !!, so a missing 隐患描述 or 时间 entry throws NullPointerException;
        // the 时间 value must also parse as a Long.
        val attrsMap = data.defaultAttrList.attrsToMap()
        TemplateUtils.updateAttr(
            attrsMap["隐患描述"]!!, binding.tip1
        ) { binding.tip1.setText(it.value) }
        TemplateUtils.updateAttr(
            attrsMap["时间"]!!, binding.tvDate, binding.tvTime
        ) { onTimeUpdated(data.timeFormat, it.value.toLong()) }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // One time value feeds both lines; a null format hands null to each setText.
        binding.tvDate.setText(format?.formatDate(time))
        binding.tvTime.setText(format?.formatTime(time))
    }


    /**
     * 定位地址
     */
    override fun onLocationUpdated(location: String) {}
}
