/*
 * Shows a single text field from the template's attributes in a layout inflated into this
 * ConstraintLayout. Only onDataUpdated does anything.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck1Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.TemplateUtils.viewVisibility
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateCheck1Binding

    init {
        // Because attachToParent is true, the layout becomes this view's child. The binding is a
        // val, so it must be set here before use.
        binding = LayoutTemplateCheck1Binding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = attrsToMap(data.defaultAttrList)
        // This throws NullPointerException if the attribute list has no entry for this key.
        // Otherwise tvDesc and the lambda that sets its text are handed to viewVisibility.
        attrs["时间、地点"]!!.viewVisibility(binding.run { arrayOf(tvDesc) }) { binding.tvDesc.text = it }
    }

    override fun onLocationUpdated(location: String) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }

}
