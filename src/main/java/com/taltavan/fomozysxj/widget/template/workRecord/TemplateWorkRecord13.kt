/*
 * Fills a watermark template with date, time, weekday, location and one text entry, and shows or
 * hides each group by its attribute's status. onDataUpdated builds a keyed lookup from the default
 * attribute list and handles three keys in order. It passes the first to onTimeUpdated as a
 * number, the second to onLocationUpdated, and writes the third straight into tip1. A group whose
 * status is false is set GONE but keeps its earlier text.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord13Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord13 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflated and attached at construction, so every bound view exists before the first
     * onDataUpdated call.
     */
    val binding = LayoutTemplateWorkRecord13Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)
        // !! throws NullPointerException if the key is missing, and the remaining groups are then
        // skipped.
        attrs["时间"]!!
            .run {
                this to arrayOf<View?>(
                    binding.tvDate, binding.tvTime, binding.tvWeek
                )
            }
            .also { (attr, views) ->
                if (attr.status) {
                    // A non-numeric value throws NumberFormatException here, before the visibility
                    // loop runs, so these views stay as they were.
                    onTimeUpdated(data.timeFormat, attr.value.toLong())
                }
                views.forEach { it?.visibility = if (attr.status) View.VISIBLE else View.GONE }
            }
        attrs["地点"]!!
            .run {
                this to arrayOf<View?>(
                    binding.tvLocation
                )
            }
            .also { (attr, views) ->
                if (attr.status) {
                    onLocationUpdated(attr.value)
                }
                views.forEach { it?.visibility = if (attr.status) View.VISIBLE else View.GONE }
            }

        attrs["施工内容"]!!
            .run {
                this to arrayOf<View?>(
                    binding.tip1, binding.tip1Title
                )
            }
            .also { (attr, views) ->
                if (attr.status){
                    binding.tip1.text = attr.value
                }
                views.forEach { it?.visibility = if (attr.status) View.VISIBLE else View.GONE }
            }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // A null format sets null text, which a TextView shows as empty.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
