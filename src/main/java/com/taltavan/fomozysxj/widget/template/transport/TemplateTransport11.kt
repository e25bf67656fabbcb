/*
 * Shows a transport watermark built from three text fields, the first two each paired with a title
 * view and the third standing alone. onDataUpdated turns the watermark's default attributes into a
 * map, fetches three fixed keys and, per entry, toggles the views by status and writes the value
 * only when shown. Hidden fields keep their previous text. Time and location callbacks change
 * nothing.
 */
package com.taltavan.fomozysxj.widget.template.transport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateTransport11Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateTransport11 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * attachToParent true adds the layout's views under this view when it is constructed.
     */
    private val binding = LayoutTemplateTransport11Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Each lookup uses !!, so a missing key throws instead of skipping the field.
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
        attrsMap["车牌号、物流单位、拍摄时间"]!!.apply {
            // The third field has a single view with no title to toggle.
            TemplateUtils.setViewsVisibility(status, binding.tip3)
            if (status) binding.tip3.text = value
        }
    }

    /**
     * Intentionally empty; time ticks do not change this template.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {

    }

    override fun onLocationUpdated(location: String) {
        //do nothing
    }
}
