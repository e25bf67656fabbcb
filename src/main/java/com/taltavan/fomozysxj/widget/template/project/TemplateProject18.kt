/*
 * Shows a watermark with two text fields, a clock and a location. onDataUpdated maps the default
 * attributes and passes four fixed entries to TemplateUtils.checkStatus. The lambdas fill tip1,
 * tip3 and the location, or re-run onTimeUpdated with the stored time. onTimeUpdated and
 * onLocationUpdated also serve as outside callbacks, so whichever call comes last decides what the
 * clock and location views show.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject18Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject18 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplateProject18Binding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // format is never read. Both views come from this one Date, so tvTime and tvDate always
        // show the same instant.
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        // The date text and the weekday text are joined with a single space.
        binding.tvDate.text = "${DateUtils.getDateOfYMDW2(date)} ${DateUtils.getDateOfWeekZhCn(date)}"
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)
        // Every key must be in the map. A missing one makes !! throw NullPointerException, and the
        // later fields are not filled.
        TemplateUtils.checkStatus(attrs["施工区域"]!!, binding.tip1, binding.tip1Title) {
            binding.tip1.text = it.value
        }
        TemplateUtils.checkStatus(attrs["施工单位"]!!, binding.tip3, binding.tip3Title) {
            binding.tip3.text = it.value
        }
        // The stored value must parse as a Long, which Date reads as milliseconds since the epoch.
        // Any other text makes toLong throw NumberFormatException. Passing null as the format has
        // no effect, because onTimeUpdated ignores it.
        TemplateUtils.checkStatus(attrs["时间"]!!, binding.tvTimeContainer) {
            onTimeUpdated(null, it.value.toLong())
        }
        TemplateUtils.checkStatus(attrs["地点"]!!, binding.tvLocationTitle, binding.tvLocation) {
            binding.tvLocation.text = it.value
        }
    }

    override fun onLocationUpdated(location: String) {
        // Writes the same view as the location lambda in onDataUpdated, replacing any value set
        // there.
        binding.tvLocation.text = location
    }

}
