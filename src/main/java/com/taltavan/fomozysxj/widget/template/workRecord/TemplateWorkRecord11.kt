/*
 * Shows date, time, location and a "主题" text on a ConstraintLayout from a TemplateWatermark.
 * onDataUpdated reads the attributes by name and sets each group of views to VISIBLE or GONE from
 * the entry's status. Time and location values are routed through onTimeUpdated and
 * onLocationUpdated, so those methods can also refresh the views directly.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord11Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

/**
 * 模板11:
 * - 相关属性: 时间,地点,主题,
 */
class TemplateWorkRecord11(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplateWorkRecord11Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Each !! lookup throws NullPointerException if the attribute list lacks that name.
        attrMap["时间"]!!
            .apply {
                val visibility = if (status) {
                    // value is a String turned into a Long here, so text such as "12a" throws
                    // NumberFormatException before any visibility changes.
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
        attrMap["主题"]!!
            .apply {
                binding.tip1.visibility = if (status) {
                    binding.tip1.text = value
                    View.VISIBLE
                } else View.GONE
            }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // With a null format both texts become null, which a TextView displays as empty.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
    }
}
