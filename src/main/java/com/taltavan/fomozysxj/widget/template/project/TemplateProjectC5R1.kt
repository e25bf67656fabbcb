/*
 * Builds a watermark view with time, area, content and location rows on the blue project
 * background, as a TemplateView.Impl. onDataUpdated reads each entry from the map built from
 * defaultAttrList. It copies the entry's value into its row and gives the row and its title view
 * the same visibility. The time row ignores any TimeFormat and uses one fixed pattern.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC5r1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.text.SimpleDateFormat
import java.util.Locale

class TemplateProjectC5R1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    private val binding = LayoutTemplateProjectC5r1Binding.inflate(LayoutInflater.from(context), this, true)
    init {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        val time = attrs["时间"]!!
        val timeVisibility = if (time.status) {
            // Passing null is harmless because onTimeUpdated never reads timeFormat. A missing key
            // still throws through !!, and a non-numeric value throws in toLong.
            onTimeUpdated(null, time.value.toLong())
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

        val content = attrs["施工内容"]!!
        val contentVisibility = if (content.status) {
            binding.tvContent.text = content.value
            View.VISIBLE
        } else View.GONE
        binding.tvContent.visibility = contentVisibility
        binding.vContentTitle.visibility = contentVisibility

        val location = attrs["地点"]!!
        val locationVisibility = if (location.status) {
            binding.tvLocation.text = location.value
            View.VISIBLE
        } else View.GONE
        binding.tvLocation.visibility = locationVisibility
        binding.vLocationTitle.visibility = locationVisibility
    }

    /**
     * Only the text changes, and visibility stays as onDataUpdated last set it.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // format takes the Long as a Number of epoch milliseconds. The pattern gives a four-digit
        // year, then month and day split by dots, then 24-hour hours and minutes without seconds.
        // It uses the default locale and time zone, and a new formatter is made on each call.
        binding.tvDatetime.text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(time)
    }
}
