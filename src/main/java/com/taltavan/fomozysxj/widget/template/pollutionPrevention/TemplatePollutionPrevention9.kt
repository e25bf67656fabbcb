/*
 * Shows a watermark template whose date, weekday and location text views are filled from two
 * sources: the live time and location callbacks, and the template data. onDataUpdated sends the
 * time attribute through a callback back into onTimeUpdated. Both paths therefore write the same
 * tvDate and tvWeek views, and whichever call comes last decides the text.
 */
package com.taltavan.fomozysxj.widget.template.pollutionPrevention

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePollutionPrevention9Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplatePollutionPrevention9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), TemplateView.Impl {
    private val binding: LayoutTemplatePollutionPrevention9Binding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = LayoutTemplatePollutionPrevention9Binding.inflate(layoutInflater, this, true)
    }

    /**
     * A null format sets both views to null text, which clears them.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)

        // The trailing lambda converts its argument with toLong() and passes the template's own
        // timeFormat. The date shown then follows data.timeFormat, not the format of the last live
        // update.
        TemplateUtils.setTextWithEnableStatusList(
            1,
            attrMap["时间"]!!,
            binding.tvDate,
            binding.tvWeek
        ) { onTimeUpdated(data.timeFormat, it.toLong()) }

        TemplateUtils.setTextWithEnableStatusList(
            1,
            attrMap["地点"]!!,
            binding.tvLocation,
        )
    }
}
