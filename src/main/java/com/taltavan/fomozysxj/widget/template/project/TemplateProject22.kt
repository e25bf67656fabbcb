/*
 * Fills a watermark layout from a TemplateWatermark by turning its default attribute list into a
 * keyed map. Three entries fill tip rows through updateType3, and the time entry fills the time
 * container through a callback that reuses onTimeUpdated. No location row is bound here, and
 * onLocationUpdated has an empty body.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject22Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject22(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TemplateView.Impl {

    /**
     * attachToParent is true, so the inflated layout becomes this view's child immediately.
     */
    val binding = LayoutTemplateProject22Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // A missing key makes the !! below throw NullPointerException before the later rows are
        // filled.
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        TemplateUtils.updateType3(attrs["安全巡检"]!!, binding.tip1, binding.tip1Title)
        TemplateUtils.updateType3(attrs["安全隐患"]!!, binding.tip2, binding.tip2Title)
        TemplateUtils.updateType3(attrs["安全监管人员"]!!, binding.tip3, binding.tip3Title)

        TemplateUtils.update(attrs["时间"]!!, binding.tvTimeContainer) {
            // Reads the value as milliseconds for Date; toLong throws NumberFormatException on
            // non-numeric text.
            onTimeUpdated(null, it.value.toLong())
        }


    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        // The date line is the getWeekOfDate text, a space, then the getDateOfYMD text.
        binding.tvDate.text = "${DateUtils.getWeekOfDate(date)} " + DateUtils.getDateOfYMD(date)
    }

    override fun onLocationUpdated(location: String) {

    }
}
