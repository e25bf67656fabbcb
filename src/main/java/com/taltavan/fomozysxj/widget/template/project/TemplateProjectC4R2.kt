/*
 * Shows a watermark template on a blue background, with a date-time row and project, problem,
 * location and person rows. onDataUpdated reads the default attributes into a map. It formats the
 * time through onTimeUpdated, then hands each other entry to TemplateUtils together with its value
 * view, its title view and a lambda that writes the value. onLocationUpdated and onTimeUpdated let
 * callers update the location and the time text without rebuilding every row.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC4r2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateProjectC4R2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    private val binding: LayoutTemplateProjectC4r2Binding =
        LayoutTemplateProjectC4r2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // the time row is made invisible rather than gone when disabled
        val timeAttrs = map["时间"]!!
        val timeVisibility = if (timeAttrs.status) {
            // The time value is stored as text and parsed here, so a non-numeric value throws a
            // NumberFormatException.
            onTimeUpdated(data.timeFormat, timeAttrs.value.toLong())
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.tvDatetime.visibility = timeVisibility
        TemplateUtils.setViewsVisibility(
            map["旁站项目"]!!,
            binding.tvProjectName, binding.vProjectNameTitle
        ) { binding.tvProjectName.text = it.value }
        TemplateUtils.setViewsVisibility(
            map["存在问题"]!!,
            binding.tvProblem, binding.vProblemTitle
        ) { binding.tvProblem.text = it.value }
        TemplateUtils.setViewsVisibility(
            map["地点"]!!,
            binding.tvLocation, binding.vLocationTitle
        ) { binding.tvLocation.text = it.value }
        // Every lambda receives the attribute entry as it and copies its value into the matching
        // text view.
        TemplateUtils.setViewsVisibility(
            map["施工旁站人"]!!,
            binding.tvPeopleName, binding.vPeopleNameTitle
        ) { binding.tvPeopleName.text = it.value }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // Date and time come from the same timestamp and are joined by one space.
        binding.tvDatetime.text = "${format?.formatDate(time)} ${format?.formatTime(time)}"
    }
}
