/*
 * Shows a watermark template as a ConstraintLayout filled from an inflated view binding.
 * onDataUpdated turns the watermark's default attribute list into a map. It then passes the 时间 and
 * 备注 entries to isVisibleWhereNot, together with the views each entry feeds and a block that
 * writes their text. The 时间 block parses the value as a Long and sends it through onTimeUpdated,
 * which formats it with the watermark's TimeFormat.
 */
package com.taltavan.fomozysxj.widget.template.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHighlight1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils.isVisibleWhereNot
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHighlight1(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflating with attachToParent true adds the layout's views to this view during construction,
     * so the text views exist before any update call.
     */
    val binding =
        LayoutTemplateHighlight1Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)
        // The !! throws if the map has no 时间 key, which aborts the update before 备注 is handled;
        // toLong() throws on a non-numeric value.
        attrMap["时间"]!!.let {
            it.isVisibleWhereNot(binding.tvTime, binding.tvDate, binding.tvWeek) {
                onTimeUpdated(data.timeFormat, it.value.toLong())
            }
        }
        attrMap["备注"]!!.let {
            it.isVisibleWhereNot(binding.tvHighlight) {
                binding.tvHighlight.text = it.value
            }
        }
    }

    /**
     * Empty body: nothing here calls it and no view changes.
     */
    override fun onLocationUpdated(location: String) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvTime.text = format?.formatTime(time)
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
