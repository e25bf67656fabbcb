/*
 * Shows a watermark template as a ConstraintLayout whose bound views are filled from the watermark
 * data. onDataUpdated maps the default attributes by key and passes each value, with the views it
 * governs, to TemplateUtils. The callbacks write text or forward the time to onTimeUpdated. Later
 * direct calls to onTimeUpdated or onLocationUpdated overwrite those views.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject24Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject24 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding =
        LayoutTemplateProject24Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data:TemplateWatermark) {
        // Every key looked up below must exist, since !! throws NullPointerException and stops the
        // remaining updates.
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.checkVisibilityExceptGone(attrsMap["\u65bd\u5de5\u533a\u57df"]!!, binding.tip1, binding.tip1Title) { binding.tip1.text = it }
        TemplateUtils.checkVisibilityExceptGone(attrsMap["\u65bd\u5de5\u5355\u4f4d"]!!, binding.tip3, binding.tip3Title) { binding.tip3.text = it }
        // The time arrives as text and must parse as epoch milliseconds, or toLong throws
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
        // The format argument is unused, so the output depends only on the instant.
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        // The date line reads year-month-day, one space, then the weekday.
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getWeek(date)}"
    }
}
