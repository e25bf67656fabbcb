/*
 * Fills a watermark layout inflated into this ConstraintLayout from the template's default
 * attributes, which are turned into a map and read by three fixed keys. Each value sets up one
 * tip, and the first two also get a title view.
 */
package com.taltavan.fomozysxj.widget.template.architecture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateArchitecture14Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateArchitecture14(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Created during construction and attached as this view's child, so onDataUpdated can use it
     * at any later point.
     */
    val binding = LayoutTemplateArchitecture14Binding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {}
    override fun onLocationUpdated(location: String) {}
    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)

        // Lookups run in order, so the first absent key throws and stops the remaining tips.
        TemplateUtils.configureTipUi(map!!["材料名称"]!!, binding.tip1, binding.tip1Title)
        TemplateUtils.configureTipUi(map!!["验收人"]!!, binding.tip2, binding.tip2Title)
        TemplateUtils.configureTipUi(map!!["数量+品质、时间、地点"]!!, binding.tip3)
    }

}
