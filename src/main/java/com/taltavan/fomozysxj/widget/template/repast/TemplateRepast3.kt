/*
 * Shows a watermark's date, weekday and location in a layout inflated into this ConstraintLayout.
 * onDataUpdated looks up "时间" in the watermark's attribute list. With status on, it writes the
 * date and weekday via onTimeUpdated; with status off, it makes those two views invisible. The
 * location view is changed only by onLocationUpdated, which sets its text and leaves its
 * visibility alone.
 */
package com.taltavan.fomozysxj.widget.template.repast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateRepast3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateRepast3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val binding = LayoutTemplateRepast3Binding.inflate(LayoutInflater.from(context), this, true)

	override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // A missing "时间" key makes !! throw, and a non-numeric value makes toLong throw.
        map["时间"]!!.apply {
            // Hidden time keeps its space in the layout
            val visibility = if (status) {
                onTimeUpdated(data.timeFormat, value.toLong())
                View.VISIBLE
            } else View.INVISIBLE
            binding.tvDate.visibility = visibility
            binding.tvWeek.visibility = visibility
        }
	}

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    /**
     * If format is null, both views get null text instead of an exception.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }

}
