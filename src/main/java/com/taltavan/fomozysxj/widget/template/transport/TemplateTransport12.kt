/*
 * Displays an inspection-style watermark with three text fields, the first two paired with title
 * views. onDataUpdated converts the watermark's default attributes into a map keyed by name, reads
 * three fixed entries and, for each, sets visibility from the entry's status and writes its value
 * only when shown. A field that is hidden keeps whatever text it held before. The time and
 * location callbacks do nothing here.
 */
package com.taltavan.fomozysxj.widget.template.transport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateTransport12Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateTransport12 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * With attachToParent true, the inflated views become children of this layout at construction.
     */
    private val binding = LayoutTemplateTransport12Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // The !! throws if the attribute list lacks this key, so every one of the three keys must
        // be present.
        attrsMap["检查内容"]!!.apply {
            TemplateUtils.setViewsVisibility(
                status,
                binding.tip1,
                binding.tip1Title
            )
            if (status) binding.tip1.text = value
        }
        attrsMap["检查结果"]!!.apply {
            TemplateUtils.setViewsVisibility(
                status,
                binding.tip2,
                binding.tip2Title
            )
            if (status) binding.tip2.text = value
        }
        attrsMap["车牌号、物流单位、拍摄时间"]!!.apply {
            // Only tip3 is toggled because this field has no separate title view.
            TemplateUtils.setViewsVisibility(status, binding.tip3)
            if (status) binding.tip3.text = value
        }
    }

    /**
     * Left empty, so time updates do not change any view.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {

    }

    override fun onLocationUpdated(location: String) {
        //do nothing
    }
}
