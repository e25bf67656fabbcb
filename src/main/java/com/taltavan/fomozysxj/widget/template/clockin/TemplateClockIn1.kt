/*
 * Fills a clock-in watermark with date, time, location and a note. onDataUpdated maps
 * defaultAttrList by name and passes the 时间, 地点 and 上班打卡 entries to TemplateUtils.updateAttr with
 * their views and writer lambdas. Location text can arrive from the 地点 entry or from
 * onLocationUpdated. Both write tvLocation, so whichever runs last is shown.
 */
package com.taltavan.fomozysxj.widget.template.clockin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn1Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateClockIn1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding =
        LayoutTemplateClockIn1Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = data.defaultAttrList.attrsToMap()
        TemplateUtils.updateAttr(attrsMap["时间"]!!, binding.tvDate, binding.tvTime) {
            // The format is passed as null because onTimeUpdated here ignores it and formats
            // through DateUtils instead.
            onTimeUpdated(null, it.value.toLong())
        }
        TemplateUtils.updateAttr(attrsMap["地点"]!!, binding.tvLocation) {
            binding.tvLocation.setText(it.value)
        }
        // clNote is the view handed to updateAttr, but the lambda writes the value into tvCommit.
        TemplateUtils.updateAttr(attrsMap["上班打卡"]!!, binding.clNote) {
            binding.tvCommit.setText(it.value)
        }
    }

    /**
     * 定位地址
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.setText(location)

    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        // getDateOfHM fills the time line; the date line joins getDateOfYMD and getDateOfWeek with
        // one space.
        binding.tvTime.setText(DateUtils.getDateOfHM(date))
        binding.tvDate.setText("${DateUtils.getDateOfYMD(date)} ${DateUtils.getDateOfWeek(date)}")
    }
}
