/*
 * Renders a watermark template as a layout inflated into this ConstraintLayout, filling three text
 * fields from the template's default attributes in onDataUpdated. The location and time callbacks
 * are ignored.
 */
package com.taltavan.fomozysxj.widget.template.carService

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCarService7Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.TemplateUtils.viewVisibility
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCarService7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * This is assigned once in init, so it is set before any TemplateView.Impl callback can run.
     */
    lateinit var binding: LayoutTemplateCarService7Binding

    init {
        binding = LayoutTemplateCarService7Binding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = attrsToMap(data.defaultAttrList)
        // Each lookup uses !!, so a list that lacks one of these three keys throws
        // NullPointerException. Each value field is passed to viewVisibility together with its
        // title view, and the lambda writes the received string into the value field.
        attrs["故障原因"]!!.viewVisibility(binding.run { arrayOf(tip1, tip1Title) }) { binding.tip1.text = it }
        attrs["维修建议"]!!.viewVisibility(binding.run { arrayOf(tip2, tip2Title) }) { binding.tip2.text = it }
        attrs["车牌号、公司名称、拍摄时间"]!!.viewVisibility(binding.run { arrayOf(tip3) }) { binding.tip3.text = it }
    }

    override fun onLocationUpdated(location: String) {
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }

}
