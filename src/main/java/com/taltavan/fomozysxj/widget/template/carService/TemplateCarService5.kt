/*
 * Displays a watermark template with three tip areas driven by the watermark's default attributes.
 * Each constructor chains to the three-argument one, which inflates the layout as this view's
 * children; onDataUpdated turns data.defaultAttrList into a lookup with DataUtils.attrsToMap and
 * sends each entry, along with its views, to TemplateUtils.updateAttributes.
 */
package com.taltavan.fomozysxj.widget.template.carService

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCarService5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCarService5 : ConstraintLayout, TemplateView.Impl {

    lateinit var binding: LayoutTemplateCarService5Binding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutTemplateCarService5Binding.inflate(LayoutInflater.from(context), this, true);
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // run makes the map the receiver, so get queries it; if any key is absent, !! throws
        // NullPointerException and later tips stay unchanged.
        DataUtils.attrsToMap(data.defaultAttrList).run {

            TemplateUtils.updateAttributes(get("故障原因")!!,binding.tip1,binding.tip1Title)
            TemplateUtils.updateAttributes(get("维修建议")!!,binding.tip2,binding.tip2Title)
            // This entry gets a content view only, with no title.
            TemplateUtils.updateAttributes(get("车牌号、公司名称、拍摄时间")!!,binding.tip3)
        }
    }

    override fun onLocationUpdated(location: String) {

    }
}
