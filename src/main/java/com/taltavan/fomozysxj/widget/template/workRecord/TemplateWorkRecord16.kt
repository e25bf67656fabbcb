/*
 * Fills a watermark template with date, time, weekday and location, plus a divider that belongs to
 * the time group. onDataUpdated reads two keys from the default attribute list in order. The first
 * is parsed with toLong and passed to onTimeUpdated, and the second goes to onLocationUpdated.
 * Each group's views, including the divider, are set VISIBLE when status is true and GONE
 * otherwise.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord16Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord16 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding = LayoutTemplateWorkRecord16Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)
        attrs["时间"]!!
            .run {
                this to arrayOf<View?>(
                    binding.tvDate, binding.tvTime, binding.tvWeek, binding.divider
                )
            }
            .also { (attr, views) ->
                if (attr.status) {
                    // This runs before the visibility loop, so a NumberFormatException from toLong
                    // leaves all four views at their prior visibility.
                    onTimeUpdated(data.timeFormat, attr.value.toLong())
                }
                views.forEach {
                    it?.visibility = if (attr.status) View.VISIBLE else View.GONE
                }
            }
        // !! throws NullPointerException if this key is absent.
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
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
