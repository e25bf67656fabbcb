/*
 * Shows a work-record watermark through its layout binding. onDataUpdated maps the default
 * attributes by name. For the "时间", "地点" and "仅限某事使用" entries it passes each entry's status, its
 * views and a fill lambda to TemplateUtils.updateItemAndVisibilityAll. Time and location are
 * filled by onTimeUpdated and onLocationUpdated, which set text only.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord9Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflating with attach true adds the layout's views to this view at construction, so they
     * exist before any update.
     */
    val binding = LayoutTemplateWorkRecord9Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        // !! throws NullPointerException if any of these keys is missing; within apply, status and
        // value come from the entry.
        attrsMap["时间"]!!.apply {
            TemplateUtils.updateItemAndVisibilityAll(binding.tvDate, binding.tvTime, status = status) {
                // A non-numeric value makes toLong throw NumberFormatException.
                onTimeUpdated(data.timeFormat, value.toLong())
            }
        }

        attrsMap["地点"]!!.apply {
            TemplateUtils.updateItemAndVisibilityAll(binding.tvLocation, status = status) {
                onLocationUpdated(value)
            }
        }

        attrsMap["仅限某事使用"]!!.apply {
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
        binding.tvDate.text = format?.formatDate(timeStamp)
        binding.tvTime.text = format?.formatTime(timeStamp)
    }
}
