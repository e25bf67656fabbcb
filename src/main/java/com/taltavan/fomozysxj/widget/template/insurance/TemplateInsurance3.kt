/*
 * A watermark template with no brand icon that shows a fault-reason row, a repair-advice row and a
 * date row, each toggled by its attribute's status in the TemplateWatermark passed to
 * onDataUpdated.
 */
package com.taltavan.fomozysxj.widget.template.insurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateInsurance3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateInsurance3 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
  lateinit var binding: LayoutTemplateInsurance3Binding

  init {
    binding = LayoutTemplateInsurance3Binding.inflate(LayoutInflater.from(context), this, true)
  }

  override fun onDataUpdated(data: TemplateWatermark) {
    val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

    // !! requires this key, and the repair-advice and time keys, to be present.
    val faultReason = attrsMap["故障原因"]!!
    val faultVisibility = if (faultReason.status) {
      binding.tip1.text = faultReason.value
      View.VISIBLE
    } else {
      View.GONE
    }
    for (view in arrayOf<View>(binding.tip1, binding.tip1Title)) {
      view.visibility = faultVisibility
    }

    val repairAdvice = attrsMap["维修建议"]!!
    val adviceVisibility = if (repairAdvice.status) {
      binding.tip2.text = repairAdvice.value
      View.VISIBLE
    } else {
      View.GONE
    }
    for (view in arrayOf<View>(binding.tip2, binding.tip2Title)) {
      view.visibility = adviceVisibility
    }

    val time = attrsMap["时间"]!!
    val timeVisibility = if (time.status) {
      // The time is only formatted when enabled, and its value must parse as a Long.
      onTimeUpdated(data.timeFormat, time.value.toLong())
      View.VISIBLE
    } else {
      // INVISIBLE rather than GONE, so the space for the date row stays in the layout.
      View.INVISIBLE
    }
    for (view in arrayOf<View>(binding.date, binding.dateTitle)) {
      view.visibility = timeVisibility
    }
  }

  override fun onLocationUpdated(location: String) {

  }

  override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    // If the format is null, the text is set to null and the date shows empty.
    binding.date.text = format?.formatDate(time)
  }
}
