/*
 * Fills a three-entry check watermark from TemplateWatermark data. onDataUpdated turns
 * defaultAttrList into a map keyed by entry name. For the 单位, 时间 and 拍摄地点、检查内容、拍摄人 entries, it
 * calls TemplateUtils.updateAttr with the matching views and a lambda that writes the entry's
 * value. The 时间 lambda goes through onTimeUpdated, so later time updates render the same way.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck7Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflated with attachToParent true, so the layout's root is added to this view while it is
     * constructed.
     */
    val binding =
        LayoutTemplateCheck7Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = data.defaultAttrList.attrsToMap()

        // Each lookup uses !!, so a map without the 单位 entry throws NullPointerException before
        // any view is written.
        TemplateUtils.updateAttr(attrsMap["单位"]!!, binding.tip1, binding.tip1Title)
        { binding.tip1.setText(it.value) }
        TemplateUtils.updateAttr(attrsMap["时间"]!!, binding.tip2, binding.tip2Title) {
            // The value must be a decimal millisecond count such as "12345"; anything else makes
            // toLong throw NumberFormatException.
            onTimeUpdated(data.timeFormat, it.value.toLong())
        }
        TemplateUtils.updateAttr(
            attrsMap["拍摄地点、检查内容、拍摄人"]!!, binding.tip3
        ) { binding.tip3.setText(it.value) }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // With a null format, setText receives null rather than a formatted date.
        binding.tip2.setText(format?.formatDate(time))
    }

    /**
     * 定位地址
     */
    override fun onLocationUpdated(location: String) {}
}
