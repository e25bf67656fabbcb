/*
 * Shows a watermark's time, date, weekday and location in a layout inflated into this
 * ConstraintLayout. onDataUpdated looks up the "时间" entry of the watermark's attribute list; when
 * its status is on, it fills the three time views through onTimeUpdated, and in either case it
 * sets their shared visibility. onTimeUpdated and onLocationUpdated only change text, so they can
 * refresh values without touching visibility.
 */
package com.taltavan.fomozysxj.widget.template.repast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateRepast1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateRepast1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * attachToParent is true, so the layout's views become children of this view during
     * construction.
     */
    private val binding = LayoutTemplateRepast1Binding.inflate(LayoutInflater.from(context), this, true)

	override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // "时间" must be in the map, or !! throws, and its value must parse as a Long, or toLong
        // throws.
        map["时间"]!!.apply {
            // Hidden time keeps its space in the layout
            val visibility = if (status) {
                onTimeUpdated(data.timeFormat, value.toLong())
                View.VISIBLE
            } else View.INVISIBLE
            binding.tvDate.visibility = visibility
            binding.tvWeek.visibility = visibility
            binding.tvTime.visibility = visibility
        }
	}

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    /**
     * A null format leaves all three views with null text instead of throwing.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvTime.text = format?.formatTime(time)
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }

}
