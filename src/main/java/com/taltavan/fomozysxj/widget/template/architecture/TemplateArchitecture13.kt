/*
 * Fills a different layout the same way: the binding is inflated into this ConstraintLayout, and
 * onDataUpdated maps the watermark's default attributes by key into three tips, the first two with
 * titles.
 */
package com.taltavan.fomozysxj.widget.template.architecture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateArchitecture13Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateArchitecture13(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplateArchitecture13Binding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {}
    /**
     * This template does not show time or location changes, so both callbacks are empty.
     */
    override fun onLocationUpdated(location: String) {}
    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)

        TemplateUtils.configureTipUi(map!!["巡检内容"]!!, binding.tip1, binding.tip1Title)
        TemplateUtils.configureTipUi(map!!["巡检人"]!!, binding.tip2, binding.tip2Title)
        // Uses the overload without a title view; as with the lookups above, a missing key throws
        // NullPointerException.
        TemplateUtils.configureTipUi(map!!["拍摄时间、地点、结果"]!!, binding.tip3)
    }

}
