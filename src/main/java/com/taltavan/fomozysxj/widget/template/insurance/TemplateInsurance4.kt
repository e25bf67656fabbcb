/*
 * Renders an inspection watermark of three label/value rows, each driven by one entry of the
 * attribute map that DataUtils.attrsToMap builds from the TemplateWatermark. onDataUpdated fills
 * every row and, for the time row, hands the text to onTimeUpdated, which callers can also invoke
 * alone. Location updates change nothing.
 */
package com.taltavan.fomozysxj.widget.template.insurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateInsurance4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

/**
 * 验标 - 保险模板
 */
class TemplateInsurance4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
        TemplateView.Impl {

    /**
     * Inflated in init and attached to this view, so every binding field refers to a child of this
     * layout.
     */
    lateinit var binding: LayoutTemplateInsurance4Binding

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutTemplateInsurance4Binding.inflate(inflater, this, true)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // All three keys below are read with !!, so a map missing any of them throws before the
        // later rows are updated.
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        // 验标标的
        attrsMap["验标标的"]!!.run {
            // Text is written only when the row is shown; a hidden row keeps whatever value it
            // last displayed.
            val visibility = if (status) {
                binding.tip1.text = value
                View.VISIBLE
            } else {
                View.GONE
            }
            arrayOf<View>(binding.tip1, binding.tip1Title).forEach { it.visibility = visibility }
        }

        // 验标人员
        attrsMap["验标人员"]!!.run {
            val visibility = if (status) {
                binding.tip2.text = value
                View.VISIBLE
            } else {
                View.GONE
            }
            arrayOf<View>(binding.tip2, binding.tip2Title).forEach { it.visibility = visibility }
        }

        // 时间 (hidden but still taking up space when switched off)
        attrsMap["时间"]!!.run {
            val visibility = if (status) {
                // value must parse as a Long, or toLong throws NumberFormatException; it is parsed
                // only while the row is switched on.
                onTimeUpdated(
                    timeFormat = data.timeFormat,
                    time = value.toLong()
                )
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            arrayOf<View>(binding.date, binding.dateTitle).forEach { it.visibility = visibility }
        }
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // A null timeFormat yields null text, which empties the date field rather than keeping the
        // old value.
        binding.date.run { text = timeFormat?.formatDate(time) }
    }

    override fun onLocationUpdated(location: String) {

    }
}
