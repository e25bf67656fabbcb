/*
 * Fills a watermark layout, inflated into this ConstraintLayout, with time, date, weekday and
 * location. onDataUpdated takes the "时间" and "地点" entries from the watermark's attribute list. For
 * each entry, status on writes its value into the matching views and shows them, and status off
 * sets them GONE so they take no space. onTimeUpdated and onLocationUpdated just replace text,
 * leaving visibility as onDataUpdated last left it.
 */
package com.taltavan.fomozysxj.widget.template.repast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateRepast11Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateRepast11 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated with attachToParent true, so the layout is added as this view's child.
     */
    private val binding = LayoutTemplateRepast11Binding.inflate(LayoutInflater.from(context), this, true)

	override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // A missing "时间" or "地点" key makes !! throw, and a time value that is not a Long makes
        // toLong throw.
        map["时间"]!!.apply {
            val visibility = if (status) {
                onTimeUpdated(data.timeFormat, value.toLong())
                View.VISIBLE
            } else View.GONE
            binding.tvDate.visibility = visibility
            binding.tvWeek.visibility = visibility
            binding.tvTime.visibility = visibility
        }
        map["地点"]!!.apply {
            val visibility = if (status) {
                binding.tvLocation.text = value
                View.VISIBLE
            } else View.GONE
            binding.tvLocation.visibility = visibility
        }
	}

    /**
     * While "地点" was last off, the new text is written but not shown.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    /**
     * With a null format, every view is set to null text.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvTime.text = format?.formatTime(time)
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }

}
