/*
 * Shows a watermark template on a blue background, with a date-time row and area, content and
 * location rows. onDataUpdated turns the TemplateWatermark's default attributes into a map and
 * fills each row from it. onLocationUpdated and onTimeUpdated later rewrite only the location or
 * the date-time text, so the last call decides what those views show.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC3r5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateProjectC3R5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflating with attachToParent true adds the layout's views as children of this
     * ConstraintLayout.
     */
    private val binding: LayoutTemplateProjectC3r5Binding =
        LayoutTemplateProjectC3r5Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // the time row is made invisible rather than gone when disabled
        val timeAttrs = map["时间"]!!
        val timeVisibility = if (timeAttrs.status) {
            // The stored value must parse as a Long, or toLong throws before this call changes any
            // view.
            onTimeUpdated(data.timeFormat, timeAttrs.value.toLong())
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.tvDatetime.visibility = timeVisibility
        TemplateUtils.setViewsVisibility(
            map["施工区域"]!!,
            binding.tvArea, binding.tvAreaTitle
        ) { binding.tvArea.text = it.value }
        TemplateUtils.setViewsVisibility(
            map["施工内容"]!!,
            binding.tvContent, binding.tvContentTitle
        ) { binding.tvContent.text = it.value }
        TemplateUtils.setViewsVisibility(
            map["地点"]!!,
            binding.tvLocation, binding.vLocationTitle
        ) { binding.tvLocation.text = it.value }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvDatetime.text = "${format?.formatDate(time)} ${format?.formatTime(time)}"
    }
}
