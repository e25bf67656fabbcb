/*
 * Fills a titled text field and a date/time pair from the template's attributes in a layout
 * inflated into this ConstraintLayout. Time values flow through onTimeUpdated, while location
 * updates are ignored.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck13Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.TemplateUtils.viewVisibility
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck13 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateCheck13Binding

    init {
        binding = LayoutTemplateCheck13Binding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = attrsToMap(data.defaultAttrList)
        // The !! throws NullPointerException if this key is absent. tip1 and its title go to
        // viewVisibility together, and the lambda writes the value into tip1.
        attrs["巡检人"]!!.viewVisibility(binding.run { arrayOf(tip1, tip1Title) }) { binding.tip1.text = it }
        attrs["时间"]!!.viewVisibility(binding.run { arrayOf(tvDate, tvTime) }) {
            // The value is parsed with toLong, so a non-numeric string such as "abc" throws
            // NumberFormatException before onTimeUpdated is reached.
            onTimeUpdated(data.timeFormat, it.toLong())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // A null format yields null for both texts, which leaves the views empty.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
    }

    override fun onLocationUpdated(location: String) {
    }

}
