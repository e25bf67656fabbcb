/*
 * Builds a watermark overlay that shows date, time and weekday views plus one description view,
 * each group tied to an attribute from the watermark's defaults. onDataUpdated maps
 * data.defaultAttrList by key and reads the 时间 and 隐患描述 entries. For each entry it passes the
 * views and a lambda to TemplateUtils.updateAttr. The lambda writes text and returns VISIBLE when
 * status is true, or returns GONE with the text untouched.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck21Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck21 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflating with attachToParent true makes the layout's views children of this
     * ConstraintLayout.
     */
    val binding = LayoutTemplateCheck21Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        with(TemplateUtils) {
            // The !! throws NullPointerException when the 时间 entry is absent; the 隐患描述 lookup
            // below has the same requirement.
            val attr = attrsMap["时间"]!!
            arrayOf<View>(
                binding.tvDate,
                binding.tvTime,
                binding.tvWeek,
            ).updateAttr(
                {
                    if (attr.status) {
                        // The value must be a decimal string, for example "7" gives 7L; any other
                        // text throws NumberFormatException.
                        onTimeUpdated(data.timeFormat, attr.value.toLong())
                        VISIBLE
                    } else {
                        GONE
                    }
                }
            )
        }

        with(TemplateUtils) {
            val attr = attrsMap["隐患描述"]!!
            arrayOf<View>(
                binding.tvDesc,
            ).updateAttr(
                {
                    if (attr.status) {
                        binding.tvDesc.text = attr.value
                        VISIBLE
                    } else {
                        GONE
                    }
                }
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // A null format makes every safe call return null, so date, time and weekday all end up
        // with empty text.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }

    /**
     * The body is empty, so location callbacks change nothing in this view.
     */
    override fun onLocationUpdated(location: String) {
    }
}
