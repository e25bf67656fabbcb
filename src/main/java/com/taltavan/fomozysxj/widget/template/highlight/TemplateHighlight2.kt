/*
 * Shows a watermark template as a ConstraintLayout built from an inflated view binding.
 * onDataUpdated converts the watermark's default attribute list into a map. It sends the 时间, 地点
 * and 备注 entries, in that order, to isVisibleWhereNot with their target views and a fill block.
 * The 时间 value is parsed to a Long and formatted by onTimeUpdated into time, date and week views,
 * and 地点 goes through onLocationUpdated.
 */
package com.taltavan.fomozysxj.widget.template.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHighlight2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils.isVisibleWhereNot
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHighlight2(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * The inflated views are attached to this layout during construction, so the binding fields
     * are usable right after the constructor.
     */
    val binding =
        LayoutTemplateHighlight2Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)
        // The !! throws when 时间 is absent, so 地点 and 备注 are then never applied; toLong() throws on
        // non-numeric text.
        attrMap["时间"]!!.let {
            it.isVisibleWhereNot(binding.tvTime, binding.tvDate, binding.tvWeek) {
                onTimeUpdated(data.timeFormat, it.value.toLong())
            }
        }
        attrMap["地点"]!!.let {
            it.isVisibleWhereNot(binding.tvLocation) {
                onLocationUpdated(it.value)
            }
        }
        attrMap["备注"]!!.let {
            it.isVisibleWhereNot(binding.tvHighlight) {
                binding.tvHighlight.text = it.value
            }
        }
    }

    /**
     * Places the location string into tvLocation without changes.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
