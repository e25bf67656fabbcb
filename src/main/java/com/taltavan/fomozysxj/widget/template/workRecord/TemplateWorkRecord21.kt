/*
 * Shows a watermark template filled from a TemplateWatermark: onDataUpdated looks up three entries
 * in its default attributes and, for each entry, sets the text and shows the views when status is
 * true or hides them with GONE. onTimeUpdated and onLocationUpdated write the time and location
 * text and can also run alone to refresh just those views.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord21Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord21(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * attachToParent is true, so the inflated views are added as children of this layout during
     * construction.
     */
    val binding: LayoutTemplateWorkRecord21Binding =
        LayoutTemplateWorkRecord21Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // Each lookup uses !!, so if an entry is missing from the map a NullPointerException stops
        // the update and later entries are not applied.
        map["时间"]!!.run {
            val visibility = if (status) {
                // value must parse as a Long, or toLong throws NumberFormatException.
                onTimeUpdated(data.timeFormat, value.toLong())
                VISIBLE
            } else GONE
            binding.tvDate.visibility = visibility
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
        map["会议主题"]!!.run {
            val visibility = if (status) {
                binding.tvTitle2.text = value
                VISIBLE
            } else GONE
            binding.tvTitle2.visibility = visibility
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
