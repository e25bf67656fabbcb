/*
 * Fills a project watermark layout from a TemplateWatermark. onDataUpdated maps the default
 * attribute list by label and binds three entries through TemplateUtils.withBinding. No time entry
 * is read, and both the location and time callbacks leave the views unchanged.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject3 : ConstraintLayout, TemplateView.Impl {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // The property has no initializer, so it is assigned here; the inflated layout becomes
        // this view's children.
        binding = LayoutTemplateProject3Binding.inflate(LayoutInflater.from(context), this, true)
    }

    val binding: LayoutTemplateProject3Binding

    override fun onDataUpdated(data: TemplateWatermark) {
        val dataMap = DataUtils.attrsToMap(data.defaultAttrList)

        // The !! lookups throw NullPointerException if any of the three labels is missing from the
        // attribute list.
        TemplateUtils.apply {
            dataMap["施工区域"]!!.withBinding(
                binding.tip1,
                binding.tip1Title,
                setValue = binding.tip1::setText
            )
            dataMap["施工内容"]!!.withBinding(
                binding.tip2,
                binding.tip2Title,
                setValue = binding.tip2::setText
            )
            // Only the value view tip3 is passed before setValue, whereas the two calls above pass
            // both a value view and a title view.
            dataMap["施工单位、地点、拍摄时间"]!!.withBinding(
                binding.tip3,
                setValue = binding.tip3::setText
            )
        }
    }

    /**
     * Location strings are ignored.
     */
    override fun onLocationUpdated(location: String) = Unit

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
        val date = Date(timeMillis)
    }

}
