/*
 * Fills three text areas of a project watermark template from the template's default attributes:
 * two with title views and one without. Neither time nor location updates change any view, so the
 * visible text depends only on the last onDataUpdated call.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject10Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject10 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), TemplateView.Impl {
    /**
     * Public, so callers can reach the inflated child views directly. It is assigned once in init,
     * after the layout is inflated into this view.
     */
    val binding: LayoutTemplateProject10Binding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = LayoutTemplateProject10Binding.inflate(layoutInflater, this, true)
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        Date(time)
    }

    override fun onLocationUpdated(location: String) {

    }

    /**
     * If any of the three literal keys is missing from defaultAttrList, its !! throws
     * NullPointerException. The calls before it have already run, and the calls after it do not
     * run.
     */
    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)

        TemplateUtils.setTextWithEnableStatusList(
            1,
            attrMap["施工区域"]!!,
            binding.tip1,
            binding.tip1Title
        )
        TemplateUtils.setTextWithEnableStatusList(
            1,
            attrMap["验收内容"]!!,
            binding.tip2,
            binding.tip2Title,
        )
        TemplateUtils.setTextWithEnableStatusList(
            1,
            attrMap["施工单位、地点、拍摄时间"]!!,
            binding.tip3,
        )
    }
}
