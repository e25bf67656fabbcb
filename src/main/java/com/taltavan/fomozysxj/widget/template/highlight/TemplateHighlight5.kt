/*
 * Binds a watermark template's time, date, location and remark views to a TemplateWatermark.
 * Attributes are first keyed by name, then each view group gets its entry and a lambda that fills
 * it through setAttributesVisibility. onTimeUpdated and onLocationUpdated update their fields and
 * are reused by onDataUpdated.
 */
package com.taltavan.fomozysxj.widget.template.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHighlight5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils.setAttributesVisibility
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHighlight5 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * The binding attaches its root to this view as soon as the constructor runs, so no separate
     * addView call is needed.
     */
    val binding: LayoutTemplateHighlight5Binding = LayoutTemplateHighlight5Binding.inflate(LayoutInflater.from(context), this, true)
    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // A missing time, location or remark key throws at !!. A time string like "1700000000000"
        // parses, while any non-numeric text makes toLong throw NumberFormatException.
        arrayOf<View>(binding.tvTime, binding.tvDate).setAttributesVisibility(attrsMap["时间"]!!) {
            onTimeUpdated(data.timeFormat, it.toLong())
        }
        arrayOf<View>(binding.tvLocation).setAttributesVisibility(attrsMap["地点"]!!) { onLocationUpdated(it) }
        // The highlight view has no dedicated callback, so it is only refreshed here, when the
        // whole data set is rebound.
        arrayOf<View>(binding.tvHighlight).setAttributesVisibility(attrsMap["备注"]!!) { binding.tvHighlight.text = it }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, linuxTime: Long) {
        // A null format sets null text, leaving both views blank.
        binding.tvDate.text = format?.formatDate(linuxTime)
        binding.tvTime.text = format?.formatTime(linuxTime)
    }
}
