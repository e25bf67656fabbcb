/*
 * Shows a watermark with a combined date-time line, a title, an owner line and a location, driven
 * through TemplateView.Impl. onDataUpdated reads three attributes in turn: the first goes through
 * onTimeUpdated, the other two set their text views straight from the attribute value.
 * onLocationUpdated writes the location without consulting any attribute.
 */
package com.taltavan.fomozysxj.widget.template.quickconsume

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateQuickConsume7Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateQuickConsume7 constructor(context: Context, attrs: AttributeSet? = null, defaultStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defaultStyleAttr), TemplateView.Impl {
    /**
     * attachToParent is true, so the layout's views are children of this view from construction
     * on.
     */
    val binding = LayoutTemplateQuickConsume7Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Each lookup here uses !!, and the three calls run in order, so a missing key throws
        // NullPointerException and skips every later attribute.
        TemplateUtils.doAfterStatusIsTrue(attrsMap["\u65f6\u95f4"]!!, binding.tvTime) {
            // The value is taken as epoch milliseconds; the null format is unused.
            onTimeUpdated(null, it.value.toLong())
        }
        TemplateUtils.doAfterStatusIsTrue(attrsMap["\u81ea\u5b9a\u4e49\u6587\u5b57"]!!, binding.tvTitle) {
            // The title shows the attribute value verbatim, with no formatting.
            binding.tvTitle.text = it.value
        }
        TemplateUtils.doAfterStatusIsTrue(attrsMap["\u62cd\u6444\u4eba"]!!, binding.tvOwner) {
            binding.tvOwner.text = it.value
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        // Unlike the two-view layouts, one view holds date and time together in a single formatted
        // string.
        binding.tvTime.text = DateUtils.getDateOfYMDHM(date)
    }
}
