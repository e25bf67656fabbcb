/*
 * Fills a work-record watermark layout from a TemplateWatermark. onDataUpdated builds a name-keyed
 * map from the default attributes. Each of three entries then either supplies text and makes its
 * views VISIBLE, or hides them with GONE when its status is false. Time and location are written
 * via onTimeUpdated and onLocationUpdated, which set text only and can be called alone.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord19Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord19 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {


    /**
     * attachToRoot is true, so the inflated views are added under this ConstraintLayout as soon as
     * it is built.
     */
    val binding = LayoutTemplateWorkRecord19Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // Each lookup uses !!, so the map must hold all three keys, or the update stops with a
        // NullPointerException.
        var attr = map["\u65f6\u95f4"]!!
        // The time is applied once, then the same visibility goes to all three views
        val timeVisibility = if (attr.status) {
            onTimeUpdated(data.timeFormat, attr.value.toLong())
            View.VISIBLE
        } else View.GONE
        listOf(binding.tvDate, binding.tvTime, binding.tvWeek).forEach { view -> view.visibility = timeVisibility }
        attr = map["\u5730\u70b9"]!!
        listOf(binding.tvLocation).forEach { view -> view.visibility = if (attr.status) {
            onLocationUpdated(attr.value)
            View.VISIBLE
        } else View.GONE }
        attr = map["\u4e3b\u9898"]!!
        listOf(binding.tvTitle2).forEach { view -> view.visibility = if (attr.status) {
            binding.tvTitle2.text = attr.value
            View.VISIBLE
        } else View.GONE }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // A null format sets all three texts to null, which a TextView shows as empty. The views
        // stay visible if the time entry's status is true.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }

}
