/*
 * Fills an inspection watermark layout from a TemplateWatermark. onDataUpdated turns the default
 * attribute list into a map keyed by label and writes three labelled values into the inflated
 * views through TemplateUtils.isVisible. The time and location callbacks write nothing to the
 * layout, so all the text shown comes from onDataUpdated.
 */
package com.taltavan.fomozysxj.widget.template.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePropertyManagement12Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

/**
 * 巡检模板
 */
class TemplateProperty12(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout when it is constructed.
     */
    val binding = LayoutTemplatePropertyManagement12Binding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)

    }

    override fun onLocationUpdated(location: String) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // 巡检类型
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // The !! throws NullPointerException if the attribute list lacks any of these three
        // labels, so each label must be present.
        TemplateUtils.isVisible(map["巡检类型"]!!, binding.tip1, binding.tip1Title) {
            binding.tip1.text = it.value
        }

        // 巡检内容
        TemplateUtils.isVisible(map["巡检内容"]!!, binding.tip2, binding.tip2Title) {
            binding.tip2.text = it.value
        }

        // 巡检人、巡检结果、巡检时间
        TemplateUtils.isVisible(map["巡检人、巡检结果、巡检时间"]!!, binding.tvDesc) {
            binding.tvDesc.text = it.value
        }
    }

}
