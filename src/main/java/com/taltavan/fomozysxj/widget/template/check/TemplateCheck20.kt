/*
 * Builds a watermark overlay whose date, time, weekday, location and check-content views are
 * driven by the watermark's default attributes. onDataUpdated turns data.defaultAttrList into a
 * map and reads three entries by key. For each entry it passes a group of views and a lambda to
 * TemplateUtils.updateAttr. If the entry's status is true, the lambda fills the text, sending time
 * through onTimeUpdated and location through onLocationUpdated, and returns VISIBLE. Otherwise it
 * returns GONE and leaves the text as it was.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck20Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck20 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Passing true attaches the inflated layout to this view, so the binding's views are children
     * of this ConstraintLayout from construction on.
     */
    val binding = LayoutTemplateCheck20Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        with(TemplateUtils) {
            // The !! throws NullPointerException when the map has no 时间 entry, and likewise for
            // the two keys below, so every watermark bound here must carry all three attributes.
            val attr = attrsMap["时间"]!!
            arrayOf<View>(
                binding.tvDate,
                binding.tvTime,
                binding.tvWeek,
            ).updateAttr(
                {
                    if (attr.status) {
                        // The value must be a decimal string, for example "42" becomes 42L; a
                        // non-numeric value throws NumberFormatException before VISIBLE is
                        // reached.
                        onTimeUpdated(data.timeFormat, attr.value.toLong())
                        VISIBLE
                    } else {
                        GONE
                    }
                }
            )
        }

        with(TemplateUtils) {
            val attr = attrsMap["地点"]!!
            arrayOf<View>(binding.tvLocation).updateAttr(
                {
                    if (attr.status) {
                        // Location text is written only on the status-true branch, so a hidden
                        // location keeps its last text.
                        onLocationUpdated(attr.value)
                        VISIBLE
                    } else {
                        GONE
                    }
                }
            )
        }

        with(TemplateUtils) {
            val attr = attrsMap["检查内容"]!!
            arrayOf<View>(
                binding.checkTxt,
            ).updateAttr(
                {
                    if (attr.status) {
                        binding.checkTxt.text = attr.value
                        VISIBLE
                    } else {
                        GONE
                    }
                }
            )
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // With a null format each safe call yields null, so all three views get null text and show
        // nothing.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
