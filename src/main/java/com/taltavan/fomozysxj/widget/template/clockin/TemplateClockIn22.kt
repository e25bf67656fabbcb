/*
 * Renders a clock-in watermark with a note row. onDataUpdated maps defaultAttrList by label and
 * handles the "时间", "地点" and "考勤备注" entries. For each entry it fills the related text and shows
 * its container, or sets that container to GONE when the entry's status is off. onTimeUpdated and
 * onLocationUpdated only write text, so callers can refresh a field through them without changing
 * visibility.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn22Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

/**
 * 考勤备注
 */
class TemplateClockIn22(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),TemplateView.Impl {

    /**
     * The views are attached to this layout at construction, so they exist before any update call.
     */
    val binding: LayoutTemplateClockIn22Binding = LayoutTemplateClockIn22Binding.inflate(
        LayoutInflater.from(context),this,true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // All three labels must be in the list, because !! on a missing one throws and skips the
        // rest.
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.apply {
            map["时间"]!!.apply {
                if (status){
                    // The value must be epoch milliseconds as text, or toLong throws. The null
                    // format is ignored by onTimeUpdated.
                    onTimeUpdated(null, value.toLong())
                    setVis(View.VISIBLE,binding.tvTimeContainer)
                }else setVis(View.GONE,binding.tvTimeContainer)
            }

            map["地点"]!!.apply {
                if (status){
                    onLocationUpdated(value)
                    setVis(View.VISIBLE,binding.tvLocationContainer)
                }else setVis(View.GONE,binding.tvLocationContainer)
            }

            map["考勤备注"]!!.apply {
                if (status){
                    // The note text lands in custom. When the entry is disabled, the old text
                    // stays there and only customContainer is hidden.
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
        // tvTime gets hours and minutes. tvDate gets the YMD string, a space, then the short
        // weekday.
        Date(time).apply {
            binding.tvTime.text = DateUtils.getDateOfHM(this)
            binding.tvDate.text = "${DateUtils.getDateOfYMD(this)} ${DateUtils.getDateOfWeekSimple(this)}"
        }
    }

}
