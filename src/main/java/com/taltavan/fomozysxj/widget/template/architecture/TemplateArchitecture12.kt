/*
 * Shows a watermark template as a ConstraintLayout that holds an inflated binding and is driven
 * through the TemplateView.Impl callbacks. Only data updates change it: three values looked up by
 * key from the watermark's default attributes fill three tip views, and the time and location
 * callbacks are ignored.
 */
package com.taltavan.fomozysxj.widget.template.architecture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateArchitecture12Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateArchitecture12(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflation attaches the layout to this view, so the tip views exist before any callback runs.
     */
    val binding = LayoutTemplateArchitecture12Binding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {}
    override fun onLocationUpdated(location: String) {}

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)

        // A null map or an absent key throws NullPointerException here, and the later tips are
        // then left unset.
        TemplateUtils.configureTipUi(map!!["工程名称"]!!, binding.tip1, binding.tip1Title)
        TemplateUtils.configureTipUi(map!!["施工单位"]!!, binding.tip2, binding.tip2Title)
        TemplateUtils.configureTipUi(map!!["拍摄时间、地点、天气"]!!, binding.tip3)
    }

}
