/*
 * Shows a watermark with only a time row and a location row, each paired with a title view, as a
 * TemplateView.Impl. onDataUpdated fills and toggles both rows from the attribute map, while the
 * two update callbacks rewrite only the text.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC4r5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateProjectC4R5 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    private val binding = LayoutTemplateProjectC4r5Binding.inflate(LayoutInflater.from(context), this, true)
    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        // A missing key throws here through !!, and a non-numeric time value throws in toLong.
        val time = attrs["时间"]!!
        val timeVisibility = if (time.status) {
            onTimeUpdated(data.timeFormat, time.value.toLong())
            View.VISIBLE
        } else View.GONE
        binding.tvTime.visibility = timeVisibility
        binding.tvTimeTitle.visibility = timeVisibility

        val location = attrs["地点"]!!
        val locationVisibility = if (location.status) {
            binding.tvLocation.text = location.value
            View.VISIBLE
        } else View.GONE
        binding.tvLocation.visibility = locationVisibility
        binding.tvLocTitle.visibility = locationVisibility
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // The date and time parts are joined by a single space, both produced by the given
        // timeFormat.
        binding.tvTime.text = "${timeFormat?.formatDate(time)} ${timeFormat?.formatTime(time)}"
    }
}
