/*
 * Fills a maintenance watermark layout. onDataUpdated maps the default attributes by label and
 * writes the area, the work content and a combined time/place/unit line into their views through
 * TemplateUtils.isVisible. The time and location callbacks change no views, so the layout changes
 * only when onDataUpdated runs.
 */
package com.taltavan.fomozysxj.widget.template.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePropertyManagement2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

/**
 * 养护
 */
class TemplateProperty2(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated with attachToParent true, which makes the layout's views children of this view when
     * it is constructed.
     */
    val binding = LayoutTemplatePropertyManagement2Binding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)

    }

    override fun onLocationUpdated(location: String) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // 养护区域
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // If any of the three labels is missing from the map, the !! throws NullPointerException.
        TemplateUtils.isVisible(map["养护区域"]!!, binding.tip1, binding.tip1Title) {
            binding.tip1.text = it.value
        }

        // 施工内容
        TemplateUtils.isVisible(map["施工内容"]!!, binding.tip2, binding.tip2Title) {
            binding.tip2.text = it.value
        }

        // 拍摄时间、地点、单位名称
        TemplateUtils.isVisible(map["拍摄时间、地点、单位名称"]!!, binding.tip3,) {
            binding.tip3.text = it.value
        }
    }

}
