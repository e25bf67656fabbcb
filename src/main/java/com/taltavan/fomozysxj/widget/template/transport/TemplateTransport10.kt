/*
 * Renders a transport watermark with three text fields: two with title views and a third without
 * one. onDataUpdated builds a name-keyed map from the watermark's default attributes and looks up
 * three fixed entries. For each entry it shows or hides the matching views by the entry's status
 * and, only when shown, writes the value as text. The time and location callbacks leave the views
 * untouched.
 */
package com.taltavan.fomozysxj.widget.template.transport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateTransport10Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateTransport10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflating with attachToParent true makes the layout's views children of this view.
     */
    private val binding = LayoutTemplateTransport10Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // The !! throws when the attribute list has no entry under this key.
        attrsMap["司机姓名"]!!.apply {
            TemplateUtils.setViewsVisibility(
                status,
                binding.tip1,
                binding.tip1Title
            )
            if (status) binding.tip1.text = value
        }
        attrsMap["司机电话"]!!.apply {
            TemplateUtils.setViewsVisibility(
                status,
                binding.tip2,
                binding.tip2Title
            )
            if (status) binding.tip2.text = value
        }
        attrsMap["车牌号、地点、拍摄时间"]!!.apply {
            // Only tip3 is toggled here because this field has no title view.
            TemplateUtils.setViewsVisibility(status, binding.tip3)
            if (status) binding.tip3.text = value
        }
    }

    /**
     * Left empty: nothing in this template is refreshed by time ticks.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {

    }

    override fun onLocationUpdated(location: String) {
        //do nothing
    }
}
