/*
 * Shows a watermark template on a blue background, with a date-time row and area, project name and
 * location rows. onDataUpdated builds a map from the default attributes, sets the time text before
 * making its row visible, and passes each other entry to TemplateUtils with its views and a lambda
 * that copies the entry's value into the text. onLocationUpdated and onTimeUpdated can later
 * replace only those two texts.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC4r1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateProjectC4R1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    private val binding: LayoutTemplateProjectC4r1Binding =
        LayoutTemplateProjectC4r1Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // the time row is made invisible rather than gone when disabled
        val timeAttrs = map["时间"]!!
        val timeVisibility = if (timeAttrs.status) {
            onTimeUpdated(data.timeFormat, timeAttrs.value.toLong())
            View.VISIBLE
        } else {
            // INVISIBLE keeps the row's space in the ConstraintLayout, so views constrained to it
            // stay where they are.
            View.INVISIBLE
        }
        binding.tvDatetime.visibility = timeVisibility
        TemplateUtils.setViewsVisibility(
            map["施工区域"]!!,
            binding.tvArea, binding.vAreaTitle
        ) { binding.tvArea.text = it.value }
        TemplateUtils.setViewsVisibility(
            map["工程名称"]!!,
            binding.tvProjectName, binding.vProjectNameTitle
        ) { binding.tvProjectName.text = it.value }
        TemplateUtils.setViewsVisibility(
            map["地点"]!!,
            binding.tvLocation, binding.vLocationTitle
        ) { binding.tvLocation.text = it.value }
    }

    /**
     * Sets only the location text, and a later onDataUpdated can write the 地点 value over it.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvDatetime.text = "${format?.formatDate(time)} ${format?.formatTime(time)}"
    }
}
