/*
 * Fills a watermark template with date, time and location, each group shown or hidden by its
 * attribute's status. onDataUpdated converts the default attribute list to a keyed lookup. It
 * sends the first key's value through toLong into onTimeUpdated and the second into
 * onLocationUpdated, then sets the matching views VISIBLE or GONE. Values are written only while
 * status is true, so hidden views keep stale text.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord15Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord15 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding = LayoutTemplateWorkRecord15Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)
        // A missing key throws NullPointerException through !!. A value that is not a whole number
        // throws NumberFormatException in toLong before any visibility changes.
        attrs["时间"]!!
            .run { this to arrayOf<View?>(binding.tvDate, binding.tvTime) }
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
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
    }
}
