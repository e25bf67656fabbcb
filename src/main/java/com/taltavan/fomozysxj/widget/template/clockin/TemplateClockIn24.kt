/*
 * Draws a clock-in watermark with time and date, location and a custom note in a self-inflating
 * ConstraintLayout. A full data pass goes through onDataUpdated, which toggles and fills each
 * field. The location and time callbacks later rewrite the same views without touching visibility.
 */
package com.taltavan.fomozysxj.widget.template.clockin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn24Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateClockIn24 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TemplateView.Impl {

    /**
     * Inflated straight into this layout, so the views in binding exist from construction on.
     */
    val binding = LayoutTemplateClockIn24Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // attrsToMap turns the default attribute list into a lookup by key; each key below is
        // required, because !! throws when one is missing.
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Each attribute shows its container and fills it when enabled, otherwise hides it.
        with (TemplateUtils) {
            updateViewWithAttr(attrMap["时间"]!!, binding.tvTimeContainer) {
                // Passing null as format is harmless because onTimeUpdated never reads it; the
                // value must parse as a Long.
                onTimeUpdated(null, value.toLong())
            }
            updateViewWithAttr(attrMap["地点"]!!, binding.tvLocationContainer) {
                binding.tvLocation.text = value
            }
            updateViewWithAttr(attrMap["考勤备注"]!!, binding.customContainer) {
                binding.custom.text = value
            }
        }
    }

    /**
     * Only the text changes; the container keeps whatever visibility the last onDataUpdated gave
     * it.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        with (DateUtils) {
            binding.tvTime.text = getDateOfHM(date)
            binding.tvDate.text = "${getDateOfYMD(date)} ${getDateOfWeek(date)}"
        }
    }
}
