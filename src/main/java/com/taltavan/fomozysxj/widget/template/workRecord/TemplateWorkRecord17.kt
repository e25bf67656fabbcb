/*
 * Fills a watermark template with date, time, weekday and location, each group toggled by its
 * attribute's status. onDataUpdated maps the default attribute list by key and parses the first
 * value with toLong for onTimeUpdated. It passes the second value to onLocationUpdated, then sets
 * each group's views VISIBLE or GONE. Nothing is written to hidden views, so they keep text from a
 * previous update.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord17Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord17 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding = LayoutTemplateWorkRecord17Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)
        // !! throws NullPointerException when the key is missing, which also stops the location
        // group from being processed.
        attrs["时间"]!!
            .run { this to arrayOf<View?>(binding.tvDate, binding.tvTime, binding.tvWeek) }
            .also { (attr, views) ->
                if (attr.status) {
                    onTimeUpdated(data.timeFormat, attr.value.toLong())
                }
                views.forEach { it?.visibility = if (attr.status) View.VISIBLE else View.GONE }
            }
        attrs["地点"]!!
            .run { this to arrayOf<View?>(binding.tvLocation) }
            .also { (attr, views) ->
                if (attr.status) {
                    onLocationUpdated(attr.value)
                }
                views.forEach { it?.visibility = if (attr.status) View.VISIBLE else View.GONE }
            }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // Each field is formatted from the same time value, and with a null format all three are
        // set to null and show empty.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
