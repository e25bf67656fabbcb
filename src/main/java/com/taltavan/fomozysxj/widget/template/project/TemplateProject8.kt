/*
 * Shows a watermark panel with three text rows filled from a watermark's default attributes.
 * onDataUpdated turns the attribute list into a map keyed by label. For each of three fixed keys,
 * it either copies the value into the row and shows it, or collapses the row with GONE. Time and
 * location updates leave the views untouched.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject8Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject8(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
  TemplateView.Impl {

  /**
   * Inflated and attached to this layout during construction, so the tip views exist before any
   * update arrives.
   */
  val binding: LayoutTemplateProject8Binding =
    LayoutTemplateProject8Binding.inflate(LayoutInflater.from(context), this, true)

  override fun onDataUpdated(data: TemplateWatermark) {
    val attrs = DataUtils.attrsToMap(data.defaultAttrList)

    // Each of the three keys must be in the map, or the !! throws NullPointerException. Text is
    // written only when status is true, so a hidden row keeps its last value.
    val area = attrs["施工区域"]!!
    val areaVisibility = if (area.status) {
      binding.tip1.text = area.value
      View.VISIBLE
    } else {
      View.GONE
    }
    binding.tip1.visibility = areaVisibility
    binding.tip1Title.visibility = areaVisibility

    val install = attrs["模板安装"]!!
    val installVisibility = if (install.status) {
      binding.tip2.text = install.value
      View.VISIBLE
    } else {
      View.GONE
    }
    binding.tip2.visibility = installVisibility
    binding.tip2Title.visibility = installVisibility

    val summary = attrs["施工单位、地点、拍摄时间"]!!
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
  }

  override fun onLocationUpdated(location: String) {
  }
}
