/*
 * Renders a watermark layout with a date, a time and one labelled row from the attributes of a
 * TemplateWatermark. onDataUpdated looks each entry up by name, passes an enabled timestamp to
 * onTimeUpdated, and toggles the tip1 row together with its title. Location updates do nothing.
 */
package com.taltavan.fomozysxj.widget.template.transport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateTransport3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateTransport3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    private val binding = LayoutTemplateTransport3Binding.inflate(LayoutInflater.from(context), this, true)


    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)

        // The time views keep their space when hidden
        attrMap["时间"]!!.also {
            val visibility = if (it.status) {
                // The value is read as a Long timestamp; a non-numeric value throws
                // NumberFormatException, and a missing key has already thrown at the !! above.
                onTimeUpdated(data.timeFormat, it.value.toLong())
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            arrayOf<View>(binding.date, binding.time).forEach { view -> view.visibility = visibility }
        }

        attrMap["配送员"]!!.also {
            val visibility = if (it.status) {
                binding.tip1.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            // Title and value share one visibility, so a disabled entry removes the whole row with
            // GONE while keeping its old text.
            arrayOf<View>(binding.tip1, binding.tip1Title).forEach { view -> view.visibility = visibility }
        }

    }

    override fun onTimeUpdated(format: TimeFormat?, timestamp: Long) {
        // Both texts come from the same timestamp; with a null format they are set to null and
        // show nothing.
        binding.date.text = format?.formatDate(timestamp)
        binding.time.text = format?.formatTime(timestamp)
    }

    override fun onLocationUpdated(location: String) {}

}
