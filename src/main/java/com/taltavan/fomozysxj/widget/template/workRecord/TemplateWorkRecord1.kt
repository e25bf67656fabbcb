/*
 * Renders a date, a time and a location on a ConstraintLayout from a TemplateWatermark's default
 * attributes. onDataUpdated maps the attributes by name. Each entry's status picks VISIBLE or GONE
 * for its views, and only shown entries pass their value to onTimeUpdated or onLocationUpdated,
 * which write the text.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

/** 模板 1:记录模板,
 * - 相关属性: 时间,地点
 */
class TemplateWorkRecord1(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplateWorkRecord1Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)
        // The !! throws NullPointerException when there is no "时间" entry, so the location step is
        // never reached in that case.
        attrMap["时间"]!!
            .apply {
                val visibility = if (status) {
                    // value is parsed as a Long, so non-numeric text throws NumberFormatException.
                    // While the views are hidden, their old text is left as it was.
                    onTimeUpdated(data.timeFormat, value.toLong())
                    View.VISIBLE
                } else View.GONE
                binding.tvDate.visibility = visibility
                binding.tvTime.visibility = visibility
            }
        attrMap["地点"]!!
            .apply {
                val visibility = if (status) {
                    onLocationUpdated(value)
                    View.VISIBLE
                } else View.GONE
                binding.tvLocation.visibility = visibility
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
    }
}
