/*
 * Shows a watermark template as a ConstraintLayout with its own inflated layout and a blue
 * background drawable. It fills a date-time line and four labelled fields, one of them a location,
 * from a TemplateWatermark. onDataUpdated maps the default attribute list, hands the time
 * attribute and onTimeUpdated to TemplateUtils.visibility, then treats each field the same way. A
 * value is copied into its TextView only when status is true, and the attribute then goes to
 * TemplateUtils.visibility with the value and title views. onLocationUpdated writes into the same
 * location TextView.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC5r3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.text.SimpleDateFormat
import java.util.Locale

class TemplateProjectC5R3 @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated with this view as parent and attached, so the layout's views become direct children
     * of this ConstraintLayout.
     */
    private val binding = LayoutTemplateProjectC5r3Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)
        // Each key is read with !!, so a missing key throws NullPointerException and leaves the
        // remaining fields unchanged.
        TemplateUtils.visibility(attrs["时间"]!!, onTimeUpdated = ::onTimeUpdated, binding.tvDatetime)
        // 施工区域
        val typeAttributes = attrs["施工区域"]!!
        // A false status leaves the previous text in place; only the visibility call then acts on
        // the field.
        if (typeAttributes.status) {
            binding.tvConstructionArea.text = typeAttributes.value
        }
        TemplateUtils.visibility(typeAttributes, binding.tvConstructionArea, binding.vConstructionAreaTitle)
        // 验收内容
        val defaultContentAttrs = attrs["验收内容"]!!
        if (defaultContentAttrs.status) {
            binding.tvAcceptanceContent.text = defaultContentAttrs.value
        }
        TemplateUtils.visibility(defaultContentAttrs, binding.tvAcceptanceContent, binding.vAcceptanceContentTitle)
        // 地点
        val defaultLocationAttrs = attrs["地点"]!!
        if (defaultLocationAttrs.status) {
            binding.tvLocation.text = defaultLocationAttrs.value
        }
        TemplateUtils.visibility(defaultLocationAttrs, binding.tvLocation, binding.vLocationTitle)
        // 施工单位
        val defaultTemperatureAttrs = attrs["施工单位"]!!
        if (defaultTemperatureAttrs.status) {
            binding.tvOrgan.text = defaultTemperatureAttrs.value
        }
        TemplateUtils.visibility(defaultTemperatureAttrs, binding.tvOrgan, binding.vOrganTitle)
    }

    override fun onLocationUpdated(location: String) {
        // This overwrites the text that onDataUpdated set from the location attribute, even when
        // that attribute's status is false. Whichever call runs last decides what is shown.
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // The format argument is ignored: time is taken as epoch milliseconds and always shown as
        // year.month.day hour:minute, 24-hour, in the default locale.
        binding.tvDatetime.text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(time)
    }

}
