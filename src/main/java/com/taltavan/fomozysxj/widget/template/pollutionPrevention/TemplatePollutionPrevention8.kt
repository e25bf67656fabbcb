/*
 * Fills three text areas of a watermark template, held in a ConstraintLayout, from the template's
 * default attributes. Only onDataUpdated changes the views. Time and location updates arrive
 * through TemplateView.Impl but leave every view untouched.
 */
package com.taltavan.fomozysxj.widget.template.pollutionPrevention

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePollutionPrevention8Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplatePollutionPrevention8 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), TemplateView.Impl {
    /**
     * Assigned once in init. Inflating with attachToParent set to true adds the layout as children
     * of this view, so no separate addView call is needed.
     */
    private val binding: LayoutTemplatePollutionPrevention8Binding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = LayoutTemplatePollutionPrevention8Binding.inflate(layoutInflater, this, true)
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {

    }

    override fun onLocationUpdated(location: String) {

    }

    /**
     * Each lookup uses !!, so a defaultAttrList that lacks any of the three keys throws
     * NullPointerException at that call, after the earlier calls have already run. The third call
     * passes only tip3 and no title view.
     */
    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.setTextWithEnableStatusList(
            1,
            attrMap["治理区域"]!!,
            binding.tip1,
            binding.tip1Title,
        )
        TemplateUtils.setTextWithEnableStatusList(
            1,
            attrMap["治理内容"]!!,
            binding.tip2,
            binding.tip2Title,
        )
        TemplateUtils.setTextWithEnableStatusList(
            1,
            attrMap["单位名称、拍摄时间、地点"]!!,
            binding.tip3,
        )
    }
}
