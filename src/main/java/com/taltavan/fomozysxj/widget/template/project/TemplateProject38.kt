/*
 * Shows a watermark template with four labelled tip rows and a time block, filled by onDataUpdated
 * from the watermark's default attributes keyed by name. The time attribute goes through
 * onTimeUpdated, so stored time and live updates share one formatting path.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject38Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils.setVisible
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject38 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Attached to this layout during construction, so the binding's views are ready before any
     * update callback arrives.
     */
    val binding = LayoutTemplateProject38Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Every !! below throws NullPointerException when a key is absent, so the watermark must
        // carry all five names.
        val attrs = data.defaultAttrList.attrsToMap()
        attrs["施工区域"]!!.let { attr -> arrayOf<View>(binding.tip1, binding.tip1Title).setVisible(attr.status) { binding.tip1.text = attr.value } }
        attrs["施工内容"]!!.let { attr -> arrayOf<View>(binding.tip2, binding.tip2Title).setVisible(attr.status) { binding.tip2.text = attr.value } }
        attrs["负责人"]!!.let { attr -> arrayOf<View>(binding.tip3, binding.tip3Title).setVisible(attr.status) { binding.tip3.text = attr.value } }
        attrs["单位"]!!.let { attr -> arrayOf<View>(binding.tip4, binding.tip4Title).setVisible(attr.status) { binding.tip4.text = attr.value } }
        // Only tvTimeContainer is toggled here; the time text itself comes from onTimeUpdated,
        // which needs the value to parse as a Long of epoch milliseconds.
        attrs["时间"]!!.let { attr -> arrayOf<View>(binding.tvTimeContainer).setVisible(attr.status) { onTimeUpdated(null, attr.value.toLong()) } }
    }

    override fun onLocationUpdated(location: String) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // Date treats time as milliseconds since the epoch; the format argument is not used.
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getDateOfE(date)}"
    }


}
