/*
 * Shows a watermark template as a ConstraintLayout built from an inflated layout binding.
 * onDataUpdated turns the attribute list into a name-keyed map and hands four text attributes,
 * each with its value and title view, to TemplateUtils.updateAttrVisibility. It sends the time
 * attribute through onTimeUpdated, which fills the clock and date views.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject33Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject33(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateProject33Binding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // With attachToParent true, the layout becomes this view's child, and binding is set
        // before any callback reads it.
        binding = LayoutTemplateProject33Binding.inflate(layoutInflater, this, true)
    }

    override fun onDataUpdated(data: TemplateWatermark) {

        // Every lookup uses !!, so a missing attribute name throws NullPointerException and skips
        // the fields after it.
        with(DataUtils.attrsToMap(data.defaultAttrList)) {

            TemplateUtils.updateAttrVisibility(this["巡检类型"]!!, binding.tip1, binding.tip1Title) {

                binding.tip1.text = it.value
            }

            TemplateUtils.updateAttrVisibility(this["巡检内容"]!!, binding.tip2, binding.tip2Title) {

                binding.tip2.text = it.value
            }

            TemplateUtils.updateAttrVisibility(this["巡检人员"]!!, binding.tip3, binding.tip3Title) {

                binding.tip3.text = it.value
            }

            TemplateUtils.updateAttrVisibility(this["监理单位"]!!, binding.tip4, binding.tip4Title) {

                binding.tip4.text = it.value
            }

            TemplateUtils.updateAttrVisibility(this["时间"]!!, binding.tvTimeContainer) {

                // The value is epoch milliseconds as text, and toLong throws NumberFormatException
                // if it is not numeric.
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
