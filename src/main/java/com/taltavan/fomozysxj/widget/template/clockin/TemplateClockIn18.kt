/*
 * Draws a clock-in watermark whose time, location and custom-text rows come from the default
 * attribute list of a TemplateWatermark. Each labelled entry is looked up in a map and handed,
 * with its status and row container, to TemplateUtils.alterVisibility. Time text is produced by
 * onTimeUpdated, and location text can later be replaced through onLocationUpdated without a full
 * data update.
 */
package com.taltavan.fomozysxj.widget.template.clockin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn18Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

/**
 * 考勤打卡样式18
 */
class TemplateClockIn18@JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr), TemplateView.Impl {
    val binding = LayoutTemplateClockIn18Binding.inflate(LayoutInflater.from(context),this,true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)
        // The !! makes "时间", "地点" and "自定义考勤" required keys, and a missing one throws
        // NullPointerException.
        attrs["时间"]!!.apply {
            TemplateUtils.alterVisibility(
                {
                    // Routes through onTimeUpdated with a null format, and the value must parse as
                    // epoch milliseconds or toLong throws.
                    onTimeUpdated(null,value.toLong())
                },
                { status },
                binding.tvTimeContainer
            )
        }
        attrs["地点"]!!.apply {
            TemplateUtils.alterVisibility(
                {
                    binding.tvLocation.text = value
                },
                { status },
                binding.tvLocationContainer
            )
        }
        attrs["自定义考勤"]!!.apply {
            TemplateUtils.alterVisibility(
                {
                    binding.custom.text = value
                },
                { status },
                binding.customContainer
            )
        }
    }
    /**
     * Overwrites the location text only, with no change to the container's visibility.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        binding.apply {
            DateUtils.apply {
                tvTime.text = getDateOfHM(date)
                // Builds month, hyphen, day of month, space and weekday from the DateUtils helpers
                // in that order.
                tvDate.text = "${getMonth(date)}-${getDayOfMonth(date)} ${getDayOfWeek(date)}"
            }
        }
    }
}
