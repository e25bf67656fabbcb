/*
 * Fills a project watermark layout from a TemplateWatermark. onDataUpdated maps the default
 * attribute list by label and binds four labelled text entries to tip1 through tip4, each paired
 * with its title view. The "时间" entry is bound to tvTimeContainer, and its callback calls
 * onTimeUpdated. Because onTimeUpdated has an empty body, that call changes no views, and location
 * updates are likewise ignored.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject29Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateProject29 : ConstraintLayout, TemplateView.Impl {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // binding must be assigned in this constructor because the property declares no
        // initializer.
        binding = LayoutTemplateProject29Binding.inflate(LayoutInflater.from(context), this, true)
    }

    val binding: LayoutTemplateProject29Binding

    override fun onDataUpdated(data: TemplateWatermark) {
        val dataMap = DataUtils.attrsToMap(data.defaultAttrList)

        // All five labels are read with !!, so a missing label throws NullPointerException, and
        // any entries after it are not bound.
        TemplateUtils.apply {
            dataMap["较低类型"]!!.withBinding(
                binding.tip1,
                binding.tip1Title,
                setValue = binding.tip1::setText
            )
            dataMap["交底内容"]!!.withBinding(
                binding.tip2,
                binding.tip2Title,
                setValue = binding.tip2::setText
            )
            dataMap["交底人"]!!.withBinding(
                binding.tip3,
                binding.tip3Title,
                setValue = binding.tip3::setText
            )
            dataMap["被交底人"]!!.withBinding(
                binding.tip4,
                binding.tip4Title,
                setValue = binding.tip4::setText
            )
            dataMap["时间"]!!.withBinding(binding.tvTimeContainer) {
                // The value is converted with toLong before being passed, so a value that cannot
                // be converted fails here rather than inside onTimeUpdated.
                onTimeUpdated(timeMillis = this.value.toLong())
            }
        }
    }

    override fun onLocationUpdated(location: String) = Unit

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {}
}
