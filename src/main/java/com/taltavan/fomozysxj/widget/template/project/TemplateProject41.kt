/*
 * Renders a watermark template that shows a clock time, a date with weekday, and a location. The
 * TemplateView.Impl callbacks write that text directly. onDataUpdated reads a TemplateWatermark's
 * attributes, reuses onTimeUpdated for the stored time and writes the stored location into
 * tvLocation, so whichever write lands last is what shows.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject41Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject41 constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout as soon as it is constructed.
     */
    val binding: LayoutTemplateProject41Binding =
        LayoutTemplateProject41Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
        // format is ignored: the time and the date always come from the same DateUtils helpers.
        val date = Date(timeMillis)

        binding.tvTime.text = DateUtils.getDateOfHM(date)
        // The date and weekday share one view, joined by a single space.
        binding.tvDate.text = DateUtils.getDateOfYMD(date) + " " + DateUtils.getDateOfWeek(date)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // The lookups below use !!, so a list missing either key throws NullPointerException. The
        // time value must also parse as a Long millisecond count, or toLong throws
        // NumberFormatException.
        val map = DataUtils.attrsToMap(data.defaultAttrList)

        //时间
        map["时间"]!!.let { attr ->
            TemplateUtils.attrAsVisibility(
                attr,
                binding.tvTimeContainer
            ) { onTimeUpdated(null, attr.value.toLong()) }
        }

        //地点
        map["地点"]!!.let { attr ->
            TemplateUtils.attrAsVisibility(
                attr,
                binding.tvLocationTitle,
                binding.tvLocation
            ) {
                // Both this block and onLocationUpdated target tvLocation, so a later call of
                // either replaces the text.
                binding.tvLocation.text = attr.value
            }
        }
    }
}
