/*
 * Shows a watermark template: onDataUpdated maps the watermark's default attributes by name, then
 * shows or hides four labelled tip rows and a time block. The time value is routed through
 * onTimeUpdated, so stored time and live time updates are formatted the same way.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject36Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils.setVisible
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject36 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplateProject36Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Each lookup below uses !!, so a missing key throws NullPointerException and the
        // remaining rows are not updated.
        val attrs = data.defaultAttrList.attrsToMap()
        // The value view and its title are passed to setVisible with the attribute's status, along
        // with a block that copies the attribute's value into the text.
        attrs["巡检类型"]!!.let { attr -> arrayOf<View>(binding.tip1, binding.tip1Title).setVisible(attr.status) { binding.tip1.text = attr.value } }
        attrs["巡检内容"]!!.let { attr -> arrayOf<View>(binding.tip2, binding.tip2Title).setVisible(attr.status) { binding.tip2.text = attr.value } }
        attrs["设备型号"]!!.let { attr -> arrayOf<View>(binding.tip3, binding.tip3Title).setVisible(attr.status) { binding.tip3.text = attr.value } }
        attrs["责任人"]!!.let { attr -> arrayOf<View>(binding.tip4, binding.tip4Title).setVisible(attr.status) { binding.tip4.text = attr.value } }
        // The value is epoch milliseconds stored as text; non-numeric text makes toLong throw
        // NumberFormatException.
        attrs["时间"]!!.let { attr -> arrayOf<View>(binding.tvTimeContainer).setVisible(attr.status) { onTimeUpdated(null, attr.value.toLong()) } }

    }

    override fun onLocationUpdated(location: String) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        // The date text is year-month-day, a space, then the weekday string from DateUtils.
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getDateOfE(date)}"
    }


}
