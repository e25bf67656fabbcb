/*
 * Shows a watermark template as a ConstraintLayout with its own inflated layout and a blue
 * background drawable. It fills a date-time line and four labelled fields from a
 * TemplateWatermark. onDataUpdated maps the default attribute list and hands the time attribute
 * and onTimeUpdated to TemplateUtils.visibility. For each field it copies the value into its
 * TextView when status is true, then passes the attribute with the value and title views to
 * TemplateUtils.visibility.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC5r4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.text.SimpleDateFormat
import java.util.Locale

class TemplateProjectC5R4 @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated with this view as parent and attached, so the layout's views become direct children
     * of this ConstraintLayout.
     */
    private val binding = LayoutTemplateProjectC5r4Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)
        // All four field keys and the time key are read with !!, so a missing key throws
        // NullPointerException and stops the update there.
        TemplateUtils.visibility(attrs["时间"]!!, onTimeUpdated = ::onTimeUpdated, binding.tvDatetime)
        // 施工区域
        val typeAttributes = attrs["施工区域"]!!
        // When status is false the old text stays, and only the visibility call below acts on this
        // field.
        if (typeAttributes.status) {
            binding.tvArea.text = typeAttributes.value
        }
        TemplateUtils.visibility(typeAttributes, binding.tvArea, binding.vAreaTitle)
        // 施工内容
        val defaultContentAttrs = attrs["施工内容"]!!
        if (defaultContentAttrs.status) {
            binding.tvContent.text = defaultContentAttrs.value
        }
        TemplateUtils.visibility(defaultContentAttrs, binding.tvContent, binding.vContentTitle)
        // 施工负责人
        val defaultLocationAttrs = attrs["施工负责人"]!!
        if (defaultLocationAttrs.status) {
            binding.tvPeopleName.text = defaultLocationAttrs.value
        }
        TemplateUtils.visibility(defaultLocationAttrs, binding.tvPeopleName, binding.vPeopleNameTitle)
        // 单位
        val defaultTemperatureAttrs = attrs["单位"]!!
        if (defaultTemperatureAttrs.status) {
            binding.tvOrgan.text = defaultTemperatureAttrs.value
        }
        TemplateUtils.visibility(defaultTemperatureAttrs, binding.tvOrgan, binding.vOrganTitle)
    }

    override fun onLocationUpdated(location: String) {
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // The format argument is ignored: time is treated as epoch milliseconds and rendered with
        // a fixed year.month.day hour:minute pattern, 24-hour, in the default locale.
        binding.tvDatetime.text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(time)
    }

}
