/*
 * Shows a work-record watermark from its layout binding. onDataUpdated maps the watermark's
 * default attributes by name. For the "时间", "地点" and "主题" entries it passes each entry's status,
 * its views and a fill lambda to TemplateUtils.updateItemAndVisibilityAll. The time and location
 * lambdas go through onTimeUpdated and onLocationUpdated.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord8Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord8 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding = LayoutTemplateWorkRecord8Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        // Each of the three keys must be present, as !! throws NullPointerException on a missing
        // entry; inside apply, status and value belong to that entry.
        attrsMap["时间"]!!.apply {
            TemplateUtils.updateItemAndVisibilityAll(binding.tvDate, binding.tvTime, status = status) {
                // value must be a whole number, or toLong throws NumberFormatException.
                onTimeUpdated(data.timeFormat, value.toLong())
            }
        }

        attrsMap["地点"]!!.apply {
            TemplateUtils.updateItemAndVisibilityAll(binding.tvLocation, status = status) {
                onLocationUpdated(value)
            }
        }

        attrsMap["主题"]!!.apply {
            TemplateUtils.updateItemAndVisibilityAll(binding.tip1, status = status) {
                binding.tip1.text = value
            }
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeStamp: Long) {
        // A null format sets both texts to null, leaving them empty.
        binding.tvDate.text = format?.formatDate(timeStamp)
        binding.tvTime.text = format?.formatTime(timeStamp)
    }
}
