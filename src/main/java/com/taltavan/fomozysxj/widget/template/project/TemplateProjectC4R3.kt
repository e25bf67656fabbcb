/*
 * Builds a watermark view with time, area, location and organ rows, acting as a TemplateView.Impl.
 * onDataUpdated builds a map from defaultAttrList and looks up each row by key. It fills each
 * enabled row and shows or hides it. onTimeUpdated and onLocationUpdated later rewrite only the
 * text of the time and location views.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC4r3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateProjectC4R3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * attachToRoot true puts the layout's children straight into this ConstraintLayout, and this
     * inflate runs before the init block because initialisers run in declaration order.
     */
    private val binding = LayoutTemplateProjectC4r3Binding.inflate(LayoutInflater.from(context), this, true)
    init {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        // The !! throws if the key is absent, and toLong below throws on a non-numeric value.
        val time = attrs["时间"]!!
        // A disabled time row is INVISIBLE, so it keeps its space, while the other rows become
        // GONE and collapse together with their title views.
        val timeVisibility = if (time.status) {
            onTimeUpdated(data.timeFormat, time.value.toLong())
            View.VISIBLE
        } else View.INVISIBLE
        binding.tvDatetime.visibility = timeVisibility

        val area = attrs["施工区域"]!!
        val areaVisibility = if (area.status) {
            binding.tvArea.text = area.value
            View.VISIBLE
        } else View.GONE
        binding.tvArea.visibility = areaVisibility
        binding.vAreaTitle.visibility = areaVisibility

        val location = attrs["地点"]!!
        val locationVisibility = if (location.status) {
            binding.tvLocation.text = location.value
            View.VISIBLE
        } else View.GONE
        binding.tvLocation.visibility = locationVisibility
        binding.vLocationTitle.visibility = locationVisibility

        val organ = attrs["施工单位"]!!
        val organVisibility = if (organ.status) {
            binding.tvOrgan.text = organ.value
            View.VISIBLE
        } else View.GONE
        binding.tvOrgan.visibility = organVisibility
        binding.vOrganTitle.visibility = organVisibility
    }

    override fun onLocationUpdated(location: String) {
        // Only the text changes, so a location row hidden by onDataUpdated stays hidden.
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        binding.tvDatetime.text = "${timeFormat?.formatDate(time)} ${timeFormat?.formatTime(time)}"
    }
}
