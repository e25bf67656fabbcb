/*
 * Shows a watermark template as a ConstraintLayout with its own inflated layout and a blue
 * background drawable. It fills a date-time line and four labelled fields from a
 * TemplateWatermark. onDataUpdated maps the default attribute list, hands the time attribute and
 * onTimeUpdated to TemplateUtils.visibility, then runs the same steps for each field. Each field's
 * value goes into its TextView when status is true, and the attribute then goes to
 * TemplateUtils.visibility with the value and title views.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC5r2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.text.SimpleDateFormat
import java.util.Locale

class TemplateProjectC5R2 @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated with this view as parent and attached, so the layout's views become direct children
     * of this ConstraintLayout.
     */
    private val binding = LayoutTemplateProjectC5r2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)
        // Every lookup here uses !!, so a map missing any expected key throws
        // NullPointerException, and the fields after it are not updated.
        TemplateUtils.visibility(attrs["时间"]!!, onTimeUpdated = ::onTimeUpdated, binding.tvDatetime)
        // 交底类型
        val typeAttributes = attrs["交底类型"]!!
        // With status false the TextView keeps any text from an earlier update, but the visibility
        // call below still runs for it.
        if (typeAttributes.status) {
            binding.tvType.text = typeAttributes.value
        }
        TemplateUtils.visibility(typeAttributes, binding.tvType, binding.vTypeTitle)
        // 交底内容
        val defaultContentAttrs = attrs["交底内容"]!!
        if (defaultContentAttrs.status) {
            binding.tvContent.text = defaultContentAttrs.value
        }
        TemplateUtils.visibility(defaultContentAttrs, binding.tvContent, binding.vContentTitle)
        // 交底人
        val defaultLocationAttrs = attrs["交底人"]!!
        if (defaultLocationAttrs.status) {
            binding.tvPeopleName.text = defaultLocationAttrs.value
        }
        TemplateUtils.visibility(defaultLocationAttrs, binding.tvPeopleName, binding.vPeopleNameTitle)
        // 被交底人
        val defaultTemperatureAttrs = attrs["被交底人"]!!
        if (defaultTemperatureAttrs.status) {
            binding.tvPeopleNameTwo.text = defaultTemperatureAttrs.value
        }
        TemplateUtils.visibility(defaultTemperatureAttrs, binding.tvPeopleNameTwo, binding.vPeopleNameTwoTitle)
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // The format argument is ignored: time is read as epoch milliseconds and rendered as
        // year.month.day hour:minute on a 24-hour clock in the default locale.
        binding.tvDatetime.text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(time)
    }

    override fun onLocationUpdated(location: String) {
    }

}
