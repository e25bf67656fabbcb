/*
 * Fills a watermark template with a date, a location and a title line, each shown or hidden by the
 * status of its attribute. onDataUpdated looks up three keys from the default attribute list in a
 * fixed order. The first is parsed as a number and handed to onTimeUpdated, the second goes to
 * onLocationUpdated, and the third is written directly into tvTitle. Text is written only when
 * status is true, and a false status sets the views GONE, so they take no layout space.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord14Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord14 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding = LayoutTemplateWorkRecord14Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)
        // Each lookup uses !!, so a missing key throws NullPointerException and the later groups
        // are not applied.
        attrs["时间"]!!
            .run { this to arrayOf<View?>(binding.tvDate) }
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

        attrs["仅限某事使用"]!!
            .run {
                this to arrayOf<View?>(binding.tvTitle)
            }
            .also { (attr, views) ->
                if (attr.status){
                    binding.tvTitle.text = attr.value
                }
                views.forEach { it?.visibility = if (attr.status) View.VISIBLE else View.GONE }
            }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // Only the date is rendered, and a null format leaves it empty.
        binding.tvDate.text = format?.formatDate(time)
    }
}
