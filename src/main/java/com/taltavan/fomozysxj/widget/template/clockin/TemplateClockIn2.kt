/*
 * Renders a clock-in watermark from a TemplateWatermark. onDataUpdated turns defaultAttrList into
 * a map keyed by label and handles the "时间", "地点" and "下班打卡" entries. For each entry it either
 * writes the value into the views and shows them, or hides them. Time and location text go through
 * onTimeUpdated and onLocationUpdated, which callers can also use on their own to refresh one
 * field without changing visibility.
 */
package com.taltavan.fomozysxj.widget.template.clockin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

/**
 * 考勤水印2
 */
class TemplateClockIn2(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr),TemplateView.Impl {
    /**
     * Inflating with this as parent and attachToParent set to true adds the layout's views to this
     * ConstraintLayout, so every later call reaches them through binding.
     */
    val binding: LayoutTemplateClockIn2Binding = LayoutTemplateClockIn2Binding.inflate(
        LayoutInflater.from(context),this,true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Each lookup below uses !!, so the list must hold all three labels. A missing one throws
        // a NullPointerException before the later entries are applied.
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.apply {
            // The time switch shows or hides tvTime and tvDate together.
            map["时间"]!!.apply {
                if (status){
                    // The value is epoch milliseconds stored as text, so a non-numeric value makes
                    // toLong throw. A null format is passed, and onTimeUpdated ignores the format
                    // anyway.
                    onTimeUpdated(null, value.toLong())
                    setVis(View.VISIBLE,binding.tvDate,binding.tvTime)
                }else setVis(View.GONE,binding.tvDate,binding.tvTime)
            }

            map["地点"]!!.apply {
                if (status){
                    onLocationUpdated(value)
                    setVis(View.VISIBLE,binding.tvLocation)
                }else setVis(View.GONE,binding.tvLocation)
            }

            // The value becomes tvCommit's text, but visibility is switched on the clNote
            // container that holds it.
            map["下班打卡"]!!.apply {
                if (status){
                    binding.tvCommit.text = value
                    setVis(View.VISIBLE,binding.clNote)
                }else setVis(View.GONE,binding.clNote)
            }
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?,time: Long) {
        // tvDate gets the YMD string, one space, then the short weekday, so both text views come
        // from the same instant.
        Date(time).apply {
            binding.tvTime.text = DateUtils.getDateOfHM(this)
            binding.tvDate.text = "${DateUtils.getDateOfYMD(this)} ${DateUtils.getDateOfWeekSimple(this)}"
        }
    }

}
