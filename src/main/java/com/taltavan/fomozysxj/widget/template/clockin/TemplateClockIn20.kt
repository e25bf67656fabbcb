/*
 * Renders a custom clock-in watermark. onDataUpdated maps the template's defaultAttrList by label
 * and handles the "时间", "地点" and "自定义考勤" entries. For each entry it either fills the related text
 * and shows its container, or sets that container to GONE. onTimeUpdated and onLocationUpdated
 * only write text, so callers can use them to refresh a field without touching visibility.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn20Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

/**
 * 自定义考勤
 */
class TemplateClockIn20(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),TemplateView.Impl {

    /**
     * The views are attached to this layout at construction, so they exist before any update call.
     */
    val binding: LayoutTemplateClockIn20Binding = LayoutTemplateClockIn20Binding.inflate(
        LayoutInflater.from(context),this,true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // All three labels must be present, because a missing one makes !! throw and stops the
        // remaining entries from being applied.
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.apply {
            map["时间"]!!.apply {
                if (status){
                    // value must parse as a Long of epoch milliseconds, or toLong throws. The null
                    // format is not used by onTimeUpdated.
                    onTimeUpdated(null, value.toLong())
                    // Visibility is toggled on the container, so tvTime and tvDate inside it hide
                    // together.
                    setVis(View.VISIBLE,binding.tvTimeContainer)
                }else setVis(View.GONE,binding.tvTimeContainer)
            }

            map["地点"]!!.apply {
                if (status){
                    onLocationUpdated(value)
                    setVis(View.VISIBLE,binding.tvLocationContainer)
                }else setVis(View.GONE,binding.tvLocationContainer)
            }

            map["自定义考勤"]!!.apply {
                if (status){
                    // The text is set only while enabled. When disabled, the previous text stays
                    // in custom, but its container is GONE.
                    binding.custom.text = value
                    setVis(View.VISIBLE,binding.customContainer)
                }else setVis(View.GONE,binding.customContainer)
            }
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?,time: Long) {
        // tvDate joins the YMD and short weekday strings with a single space.
        Date(time).apply {
            binding.tvTime.text = DateUtils.getDateOfHM(this)
            binding.tvDate.text = "${DateUtils.getDateOfYMD(this)} ${DateUtils.getDateOfWeekSimple(this)}"
        }
    }

}
