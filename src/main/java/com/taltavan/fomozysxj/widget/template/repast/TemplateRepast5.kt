/*
 * Draws a watermark template with date, weekday and location text. onDataUpdated looks up the time
 * attribute by key and sends its value through onTimeUpdated, the same method used for direct time
 * updates, to fill the date and weekday views. onLocationUpdated sets the location text.
 */
package com.taltavan.fomozysxj.widget.template.repast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateRepast5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateRepast5 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), TemplateView.Impl {
    /**
     * Inflating with attachToParent true adds the layout's views as children of this view, so they
     * exist once construction finishes.
     */
    private val binding =
        LayoutTemplateRepast5Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // If the list has no "时间" entry, the !! below throws NullPointerException.
        val map = DataUtils.attrsToMap(data.defaultAttrList)

        TemplateUtils.apply {
            map["时间"]!!.let { attr ->
                val visibility = if (attr.status) {
                    // attr.value must be a whole number such as "1700000000000", or toLong throws
                    // NumberFormatException.
                    onTimeUpdated(data.timeFormat, attr.value.toLong())
                    View.VISIBLE
                } else View.INVISIBLE
                // INVISIBLE keeps the views' layout space. Hidden views also keep their earlier
                // text.
                listOf(binding.tvDate, binding.tvWeek).forEach {
                    it.visibility = visibility
                }
            }
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
