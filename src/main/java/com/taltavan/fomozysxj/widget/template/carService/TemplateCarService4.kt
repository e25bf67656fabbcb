/*
 * Shows a watermark template whose three tip areas are filled from the watermark's default
 * attributes. All constructors reach the three-argument one, which inflates the layout into this
 * view; onDataUpdated maps data.defaultAttrList through DataUtils.attrsToMap and passes each
 * looked-up entry, with its views, to TemplateUtils.updateAttributes.
 */
package com.taltavan.fomozysxj.widget.template.carService

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCarService4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCarService4 : ConstraintLayout, TemplateView.Impl {

    lateinit var binding: LayoutTemplateCarService4Binding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutTemplateCarService4Binding.inflate(LayoutInflater.from(context), this, true);
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // Within run the map is the receiver, so get reads from it; a missing key makes !! throw
        // NullPointerException, leaving earlier updates applied.
        DataUtils.attrsToMap(data.defaultAttrList).run {

            TemplateUtils.updateAttributes(get("故障原因")!!,binding.tip1,binding.tip1Title)
            TemplateUtils.updateAttributes(get("维修建议")!!,binding.tip2,binding.tip2Title)
            // Only a content view here, no title.
            TemplateUtils.updateAttributes(get("车牌号、公司名称、拍摄时间")!!,binding.tip3)
        }
    }

    override fun onLocationUpdated(location: String) {

    }
}
