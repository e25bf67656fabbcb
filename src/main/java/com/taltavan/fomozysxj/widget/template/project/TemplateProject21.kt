/*
 * Fills a watermark layout from a TemplateWatermark by turning its default attribute list into a
 * keyed map. Three entries fill tip rows through updateType3, the time entry fills the time
 * container, and the place entry fills the location row. onTimeUpdated and onLocationUpdated
 * rewrite the same time, date and location views, so the latest call wins.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject21Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject21(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TemplateView.Impl {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child during
     * construction.
     */
    val binding = LayoutTemplateProject21Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Every key looked up below must exist, otherwise !! throws NullPointerException and the
        // later rows are not updated.
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        TemplateUtils.updateType3(attrs["旁站项目"]!!, binding.tip1, binding.tip1Title)
        TemplateUtils.updateType3(attrs["存在问题"]!!, binding.tip2, binding.tip2Title)
        TemplateUtils.updateType3(attrs["施工旁站人"]!!, binding.tip3, binding.tip3Title)

        TemplateUtils.update(attrs["时间"]!!, binding.tvTimeContainer) {
            // Parses the value as milliseconds for Date, and toLong throws NumberFormatException
            // on non-numeric text; the format argument is null.
            onTimeUpdated(null, it.value.toLong())
        }
        TemplateUtils.updateType1(attrs["地点"]!!, binding.tvLocationTitle, binding.tvLocation)

    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        // The date line is the getWeekOfDate text, one space, then the getDateOfYMD text.
        binding.tvDate.text = "${DateUtils.getWeekOfDate(date)} " + DateUtils.getDateOfYMD(date)
    }
}
