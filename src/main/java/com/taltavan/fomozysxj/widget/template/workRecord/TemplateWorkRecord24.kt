/*
 * Displays a watermark layout with date, week, location and two free-text views, driven by
 * onDataUpdated. It builds a map from the TemplateWatermark's default attributes and processes
 * four entries in turn. Enabled entries get their text written and their views shown, and disabled
 * entries have their views hidden with GONE. onTimeUpdated and onLocationUpdated hold the time and
 * location writes and can also be called on their own.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord24Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord24(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateWorkRecord24Binding =
        LayoutTemplateWorkRecord24Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // Every lookup uses !!, so the update halts with NullPointerException at the first missing
        // key.
        map["时间"]!!.run {
            val visibility = if (status) {
                onTimeUpdated(data.timeFormat, value.toLong())
                VISIBLE
            } else GONE
            // Only the date and week views are toggled here, matching the two views onTimeUpdated
            // writes, and no time-of-day view is set.
            binding.tvDate.visibility = visibility
            binding.tvWeek.visibility = visibility
        }
        map["地点"]!!.run {
            val visibility = if (status) {
                onLocationUpdated(value)
                VISIBLE
            } else GONE
            binding.tvLocation.visibility = visibility
        }
        // This entry's text goes to tv1, while the next entry's text goes to tvHighLight.
        map["仅限某事使用"]!!.run {
            val visibility = if (status) {
                binding.tv1.text = value
                VISIBLE
            } else GONE
            binding.tv1.visibility = visibility
        }
        map["联系方式"]!!.run {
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
        binding.tvWeek.text = format?.formatWeek(value)
    }

}
