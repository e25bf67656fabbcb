/*
 * Fills a watermark layout from a TemplateWatermark by turning its default attribute list into a
 * keyed map. Four entries fill tip rows through updateType3, and the time entry fills the time
 * container through a callback that reuses onTimeUpdated. onLocationUpdated has an empty body, so
 * location updates change nothing.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject23Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject23(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TemplateView.Impl {

    /**
     * Created with attachToParent true, and binding is the only handle to the inflated child
     * views.
     */
    val binding = LayoutTemplateProject23Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Five keys are required below, and any missing one makes !! throw NullPointerException
        // midway, so earlier rows are updated and later ones stay stale.
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        TemplateUtils.updateType3(attrs["施工班组"]!!, binding.tip1, binding.tip1Title)
        TemplateUtils.updateType3(attrs["施工人数"]!!, binding.tip2, binding.tip2Title)
        TemplateUtils.updateType3(attrs["主持人"]!!, binding.tip3, binding.tip3Title)
        TemplateUtils.updateType3(attrs["劳务单位"]!!, binding.tip4, binding.tip4Title)

        TemplateUtils.update(attrs["时间"]!!, binding.tvTimeContainer) {
            onTimeUpdated(null, it.value.toLong())
        }


    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // time is read as milliseconds since the epoch, the unit the time callback parses from its
        // attribute value.
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = "${DateUtils.getWeekOfDate(date)} " + DateUtils.getDateOfYMD(date)
    }

    override fun onLocationUpdated(location: String) {

    }
}
