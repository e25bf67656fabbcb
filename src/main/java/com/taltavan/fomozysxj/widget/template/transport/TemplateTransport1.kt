/*
 * Renders a watermark template with a date, a time and one labelled text field inside this
 * ConstraintLayout. The host passes a TemplateWatermark to onDataUpdated, which maps its default
 * attributes by name and, for each entry, shows or hides views by the entry's status and copies in
 * its value. The time entry's value is parsed as a Long and sent through onTimeUpdated, which the
 * host can also call on its own to refresh the clock. Location updates are ignored.
 */
package com.taltavan.fomozysxj.widget.template.transport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateTransport1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateTransport1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Passing true for attachToParent adds the inflated views to this layout during construction.
     */
    private val binding = LayoutTemplateTransport1Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // The !! throws if the attribute list has no entry under this key, and toLong throws if
        // its value is not numeric.
        attrsMap["时间"]!!.apply {
            if (status) onTimeUpdated(data.timeFormat, value.toLong())
            // Date and time keep their space in the layout when hidden
            val visibility = if (status) View.VISIBLE else View.INVISIBLE
            binding.date.visibility = visibility
            binding.time.visibility = visibility
        }
        attrsMap["配送员"]!!.apply {
            TemplateUtils.setViewsVisibility(
                status,
                binding.tip1,
                binding.tip1Title
            )
            // Text is written only while shown, so a hidden field keeps its earlier text.
            if (status) binding.tip1.text = value
        }
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // A null format sets both texts to null, which leaves the labels blank.
        binding.date.text = format?.formatDate(time)
        binding.time.text = format?.formatTime(time)
    }

    override fun onLocationUpdated(location: String) {
        //do nothing
    }

}
