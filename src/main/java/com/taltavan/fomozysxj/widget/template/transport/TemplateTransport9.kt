/*
 * Shows a three-field transport watermark filled from template data. The binding inflates the
 * layout into this ConstraintLayout once, when the view is built. onDataUpdated maps the
 * watermark's default attribute list by key and sends three entries to TemplateUtils, each with a
 * lambda that copies the entry's value into its text view. Time and location updates are ignored.
 */
package com.taltavan.fomozysxj.widget.template.transport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateTransport9Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateTransport9 : ConstraintLayout, TemplateView.Impl {
    /**
     * attachToParent true attaches the inflated views as children of this layout; the initializer
     * runs after the superclass constructor, so context is set.
     */
    private val binding =
        LayoutTemplateTransport9Binding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTimeUpdated(format: TimeFormat?, timeInMillis: Long) {

    }

    /**
     * Lookups use exact key strings; tip1 and tip2 are passed with their title views, tip3 without
     * one. A key absent from the map makes !! throw NullPointerException, and the tips after it
     * are not set.
     */
    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.setTemplateTipVisibility(
            attrsMap["\u8425\u4e1a\u90e8"]!!,
            binding.tip1,
            binding.tip1Title
        ) { binding.tip1.text = it.value }
        TemplateUtils.setTemplateTipVisibility(
            attrsMap["\u62cd\u6444\u4eba"]!!,
            binding.tip2,
            binding.tip2Title
        ) { binding.tip2.text = it.value }
        TemplateUtils.setTemplateTipVisibility(
            attrsMap["\u88c5\u8f7d\u6570\u91cf\u3001\u7269\u54c1\u3001\u62cd\u6444\u65f6\u95f4"]!!,
            binding.tip3
        ) { binding.tip3.text = it.value }
    }

    override fun onLocationUpdated(location: String) {

    }
}
