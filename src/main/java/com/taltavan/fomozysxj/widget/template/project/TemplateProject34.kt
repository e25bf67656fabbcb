/*
 * Shows a watermark template as a ConstraintLayout whose children come from an inflated binding.
 * When data arrives, onDataUpdated maps the attribute list by name and passes four site
 * attributes, each with its value and title view, to TemplateUtils.updateAttrVisibility. It routes
 * the time attribute to onTimeUpdated, which writes the hour-minute and date-weekday views.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject34Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject34(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateProject34Binding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Attaching to this adds the layout as a child, and setting binding in init makes it ready
        // before any callback.
        binding = LayoutTemplateProject34Binding.inflate(layoutInflater, this, true)
    }

    override fun onDataUpdated(data: TemplateWatermark) {

        // Each key below is forced with !!, so any attribute missing from defaultAttrList throws
        // NullPointerException at that field.
        with(DataUtils.attrsToMap(data.defaultAttrList)) {

            TemplateUtils.updateAttrVisibility(this["现场签证施工区域"]!!, binding.tip1, binding.tip1Title) {

                binding.tip1.text = it.value
            }

            TemplateUtils.updateAttrVisibility(this["现场签证施工内容"]!!, binding.tip2, binding.tip2Title) {

                binding.tip2.text = it.value
            }

            TemplateUtils.updateAttrVisibility(this["见证人"]!!, binding.tip3, binding.tip3Title) {

                binding.tip3.text = it.value
            }

            TemplateUtils.updateAttrVisibility(this["监理单位"]!!, binding.tip4, binding.tip4Title) {

                binding.tip4.text = it.value
            }

            TemplateUtils.updateAttrVisibility(this["时间"]!!, binding.tvTimeContainer) {

                // The stored text is parsed as epoch milliseconds, and a non-numeric value throws
                // NumberFormatException here.
                onTimeUpdated(null, it.value.toLong())
            }
        }
    }

    override fun onLocationUpdated(location: String) {

    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, millis: Long) {

        val date = Date(millis)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getWeekDay(date)}"
    }
}
