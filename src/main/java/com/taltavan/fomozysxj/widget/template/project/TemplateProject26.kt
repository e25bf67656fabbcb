/*
 * Displays a watermark template built from a bound layout attached to this ConstraintLayout.
 * onDataUpdated converts the default attribute list into a map. For two text attributes, the time
 * and the location, it hands the value and its views to TemplateUtils, whose callbacks set text.
 * The time view pair is refreshed through onTimeUpdated, which onDataUpdated calls with a null
 * format.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject26Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject26 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding =
        LayoutTemplateProject26Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data:TemplateWatermark) {
        // Lookups use !!, so an absent key throws NullPointerException partway through the update.
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.checkVisibilityExceptGone(attrsMap["\u65bd\u5de5\u533a\u57df"]!!, binding.tip1, binding.tip1Title) { binding.tip1.text = it }
        TemplateUtils.checkVisibilityExceptGone(attrsMap["\u5de5\u7a0b\u540d\u79f0"]!!, binding.tip2, binding.tip2Title) { binding.tip2.text = it }
        // The value is parsed with toLong as epoch milliseconds, and non-numeric text throws
        // NumberFormatException.
        TemplateUtils.checkVisibilityExceptGone(attrsMap["\u65f6\u95f4"]!!, binding.tvTimeContainer) { onTimeUpdated(null, it.toLong()) }
        TemplateUtils.checkVisibilityExceptGone(
            attrsMap["\u5730\u70b9"]!!,
            binding.tvLocationTitle,
            binding.tvLocation
        ) { binding.tvLocation.text = it }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        // Time and date are both derived from the same Date, so they never disagree.
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getWeek(date)}"
    }
}
