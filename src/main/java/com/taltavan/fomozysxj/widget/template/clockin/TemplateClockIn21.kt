/*
 * Renders a custom clock-in watermark. onDataUpdated maps defaultAttrList by label and handles the
 * "时间", "地点" and "自定义考勤" entries, filling text and then showing or hiding each container.
 * onTimeUpdated and onLocationUpdated only write text and can be called alone to refresh a field.
 * A disabled time row keeps its space in the layout, while disabled location and custom rows
 * collapse.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn21Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

/**
 * 自定义考勤
 */
class TemplateClockIn21(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),TemplateView.Impl {

    /**
     * The views are attached to this layout at construction, so every update can reach them
     * through binding.
     */
    val binding: LayoutTemplateClockIn21Binding = LayoutTemplateClockIn21Binding.inflate(
        LayoutInflater.from(context),this,true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Each label is read with !!, so a missing one throws and leaves later entries unapplied.
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.apply {
            map["时间"]!!.apply {
                if (status){
                    // The value must parse as a Long of epoch milliseconds, or toLong throws. The
                    // null format goes unused.
                    onTimeUpdated(null, value.toLong())
                    setVis(View.VISIBLE,binding.tvTimeContainer)
                }else setVis(View.INVISIBLE,binding.tvTimeContainer)
            }

            map["地点"]!!.apply {
                if (status){
                    onLocationUpdated(value)
                    setVis(View.VISIBLE,binding.tvLocationContainer)
                }else setVis(View.GONE,binding.tvLocationContainer)
            }

            map["自定义考勤"]!!.apply {
                if (status){
                    // When disabled, the old text is left in custom and only its container is
                    // hidden.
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
        // tvDate joins the YMD and short weekday strings with a space.
        Date(time).apply {
            binding.tvTime.text = DateUtils.getDateOfHM(this)
            binding.tvDate.text = "${DateUtils.getDateOfYMD(this)} ${DateUtils.getDateOfWeekSimple(this)}"
        }
    }

}
