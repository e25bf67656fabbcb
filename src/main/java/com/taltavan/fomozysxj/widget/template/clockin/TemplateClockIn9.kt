/*
 * Builds a clock-in watermark view from a generated binding. onDataUpdated maps the default
 * attribute list by name and hands the 时间 and 地点 entries, with their containers, to
 * TemplateUtils.initView. Those callbacks fill the text through the same paths that onTimeUpdated
 * and onLocationUpdated use later, so live updates and stored values end up in the same views.
 */
package com.taltavan.fomozysxj.widget.template.clockin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn9Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateClockIn9(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Attached to this view as soon as it is inflated, before any update callback can run.
     */
    val binding = LayoutTemplateClockIn9Binding.inflate(LayoutInflater.from(context),this,true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attributesMap = DataUtils.attrsToMap(data.defaultAttrList)
        //时间
        attributesMap["时间"]!!.also {
            TemplateUtils.initView(it, {
                // Routes the stored value through onTimeUpdated, so it must be numeric
                // milliseconds. The format argument is ignored, so passing null changes nothing.
                onTimeUpdated(null, it!!.value.toLong())
            },binding.tvTimeContainer)
        }
        //地点
        attributesMap["地点"]!!.also {
            TemplateUtils.initView(it, {
                binding.tvLocation.text = it!!.value
            },binding.tvLocationContainer)
        }
    }

    override fun onLocationUpdated(location: String) {
        // Only replaces the text and does not change the container's visibility.
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        // Uses DateUtils for every piece of text, so a TimeFormat passed by the caller has no
        // effect on this template.
        binding.tvDate.text = "${DateUtils.getYMDD(date)} ${DateUtils.getDateOfW(date)}"
    }
}
