/*
 * Shows a watermark template whose views are inflated and attached in the constructor, then filled
 * from keyed attributes. onDataUpdated routes three text attributes, the time and the location
 * through TemplateUtils, each with the views it controls. The time callback reuses onTimeUpdated
 * with a null format. Direct calls to onLocationUpdated or onTimeUpdated replace whatever text is
 * shown.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject25Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject25 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding =
        LayoutTemplateProject25Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data:TemplateWatermark) {
        // A missing key makes its !! throw NullPointerException, which leaves the attributes after
        // it unapplied.
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.checkVisibilityExceptGone(attrsMap["\u4f1a\u8bae\u540d\u79f0"]!!, binding.tip1, binding.tip1Title) { binding.tip1.text = it }
        TemplateUtils.checkVisibilityExceptGone(attrsMap["\u4e3b\u6301\u4eba"]!!, binding.tip2, binding.tip2Title) { binding.tip2.text = it }
        TemplateUtils.checkVisibilityExceptGone(attrsMap["\u53c2\u4f1a\u5355\u4f4d"]!!, binding.tip3, binding.tip3Title) { binding.tip3.text = it }
        // The text here must be a whole number of epoch milliseconds, or toLong throws
        // NumberFormatException.
        TemplateUtils.checkVisibilityExceptGone(attrsMap["\u65f6\u95f4"]!!, binding.tvTimeContainer) { onTimeUpdated(null, it.toLong()) }
        TemplateUtils.checkVisibilityExceptGone(
            attrsMap["\u5730\u70b9"]!!,
            binding.tvLocationTitle,
            binding.tvLocation
        ) { binding.tvLocation.text = it }
    }

    override fun onLocationUpdated(location: String) {
        // This overwrites the location set from data, so whichever call runs last wins.
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // The format argument is ignored, so passing null changes nothing.
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getWeek(date)}"
    }
}
