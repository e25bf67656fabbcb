/*
 * Fills a watermark layout from a TemplateWatermark's default attributes: a time entry, a location
 * entry and a highlighted text entry, each looked up in the map built by DataUtils.attrsToMap.
 * Each entry's status decides between writing its text and showing its views, or hiding them with
 * GONE. Time formatting is delegated to onTimeUpdated and location text to onLocationUpdated.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord23Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord23(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateWorkRecord23Binding =
        LayoutTemplateWorkRecord23Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // With !! on every lookup, a missing key throws NullPointerException and stops the update
        // at that point.
        map["时间"]!!.run {
            val visibility = if (status) {
                // value is read as a Long timestamp and passed along with the watermark's time
                // format, and a non-numeric value throws NumberFormatException.
                onTimeUpdated(data.timeFormat, value.toLong())
                VISIBLE
            } else GONE
            binding.tvDate.visibility = visibility
            // tv1 is shown and hidden together with the time views, but its text is not set in
            // this class.
            binding.tv1.visibility = visibility
            binding.tvTime.visibility = visibility
            binding.tvWeek.visibility = visibility
        }
        map["地点"]!!.run {
            val visibility = if (status) {
                onLocationUpdated(value)
                VISIBLE
            } else GONE
            binding.tvLocation.visibility = visibility
        }
        map["仅限某事使用"]!!.run {
            val visibility = if (status) {
                binding.tvHighLight.text = value
                VISIBLE
            } else GONE
            binding.tvHighLight.visibility = visibility
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, value: Long) {
        binding.tvDate.text = format?.formatDate(value)
        binding.tvTime.text = format?.formatTime(value)
        binding.tvWeek.text = format?.formatWeek(value)
    }

}
