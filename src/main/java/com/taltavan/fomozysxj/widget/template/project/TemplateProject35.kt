/*
 * Shows a construction watermark template inside a ConstraintLayout inflated from its own binding.
 * onDataUpdated builds a name-keyed map from the attribute list and passes four text attributes,
 * each with its value view and title view, to TemplateUtils.updateAttrVisibility. The time
 * attribute is parsed and forwarded to onTimeUpdated, which fills the time and date views.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject35Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject35(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateProject35Binding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with attachToParent true places the layout under this view, and init assigns
        // binding before callbacks run.
        binding = LayoutTemplateProject35Binding.inflate(layoutInflater, this, true)
    }

    override fun onDataUpdated(data: TemplateWatermark) {

        // The !! on every lookup means an attribute absent from the map throws
        // NullPointerException and leaves the remaining views unchanged.
        with(DataUtils.attrsToMap(data.defaultAttrList)) {

            TemplateUtils.updateAttrVisibility(this["施工区域"]!!, binding.tip1, binding.tip1Title) {

                binding.tip1.text = it.value
            }

            TemplateUtils.updateAttrVisibility(this["施工内容"]!!, binding.tip2, binding.tip2Title) {

                binding.tip2.text = it.value
            }

            TemplateUtils.updateAttrVisibility(this["责任人"]!!, binding.tip3, binding.tip3Title) {

                binding.tip3.text = it.value
            }

            TemplateUtils.updateAttrVisibility(this["单位"]!!, binding.tip4, binding.tip4Title) {

                binding.tip4.text = it.value
            }

            TemplateUtils.updateAttrVisibility(this["时间"]!!, binding.tvTimeContainer) {

                // The value must be numeric epoch milliseconds, or toLong throws
                // NumberFormatException.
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
