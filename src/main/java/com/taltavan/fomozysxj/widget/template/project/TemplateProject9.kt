/*
 * Shows a watermark panel with three rows filled from a watermark's default attributes: two plain
 * text values and a timestamp shown as a date. onDataUpdated maps the attribute list by label. For
 * each fixed key, it either fills and shows the row, or collapses it with GONE. The time row's
 * text is written only through onTimeUpdated, so calling that method directly updates the same
 * view. Location updates change nothing.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject9Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject9(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
  TemplateView.Impl {

  val binding: LayoutTemplateProject9Binding =
    LayoutTemplateProject9Binding.inflate(LayoutInflater.from(context), this, true)

  override fun onDataUpdated(data: TemplateWatermark) {
    val attrs = DataUtils.attrsToMap(data.defaultAttrList)

    // All three keys must be present, or the !! throws NullPointerException. A row that is
    // switched off keeps its previous text while hidden.
    val area = attrs["旁站区域"]!!
    val areaVisibility = if (area.status) {
      binding.tip1.text = area.value
      View.VISIBLE
    } else {
      View.GONE
    }
    binding.tip1.visibility = areaVisibility
    binding.tip1Title.visibility = areaVisibility

    // The time is shown without a TimeFormat; onTimeUpdated formats it as a date only
    val time = attrs["时间"]!!
    val timeVisibility = if (time.status) {
      // The value must parse as a Long, read as milliseconds since the epoch. Anything else throws
      // NumberFormatException before this row's visibility is set.
      onTimeUpdated(null, time.value.toLong())
      View.VISIBLE
    } else {
      View.GONE
    }
    binding.tip2.visibility = timeVisibility
    binding.tip2Title.visibility = timeVisibility

    val summary = attrs["工程名称、天气、地点"]!!
    val summaryVisibility = if (summary.status) {
      binding.tip3.text = summary.value
      View.VISIBLE
    } else {
      View.GONE
    }
    binding.tip3.visibility = summaryVisibility
  }

  @SuppressLint("SetTextI18n")
  override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    val date = Date(time)
    binding.tip2.text = DateUtils.getDateOfYMD(date)
  }

  override fun onLocationUpdated(location: String) {
  }
}
