/*
 * Fills a watermark view from a TemplateWatermark. onDataUpdated maps the default attribute list
 * and hands the 时间, 地点 and 拍摄人 entries to TemplateUtils.showIfTrueElseGone, each with its views
 * and a block that sets their text. Date and location text go through onTimeUpdated and
 * onLocationUpdated.
 */
package com.taltavan.fomozysxj.widget.template.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHighlight8Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHighlight8
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
  // Inflating with attachToRoot true makes the layout this view's child during construction.
  val binding =
    LayoutTemplateHighlight8Binding.inflate(LayoutInflater.from(context), this, true)

  override fun onDataUpdated(data: TemplateWatermark) {
    // All three keys are read with !!, so a missing entry throws NullPointerException.
    val map = DataUtils.attrsToMap( data.defaultAttrList)
    TemplateUtils.run {
      showIfTrueElseGone(map["时间"]!!, binding.tvDate, binding.tvWeek) {
        // toLong throws NumberFormatException unless the 时间 value is digits, e.g. "1700000000000".
        onTimeUpdated(data.timeFormat, map["时间"]!!.value.toLong())
      }
      showIfTrueElseGone(map["地点"]!!, binding.tvLocation) {
        onLocationUpdated(map["地点"]!!.value)
      }
      showIfTrueElseGone(map["拍摄人"]!!, binding.tvHighLight) {
        // Here tvHighLight shows the 拍摄人 value rather than a 备注 entry.
        binding.tvHighLight.text = map["拍摄人"]!!.value
      }
    }
  }

  override fun onLocationUpdated(location: String) {
    binding.tvLocation.text = location
  }

  // With a null format, both TextViews receive null and display nothing.
  @SuppressLint("SetTextI18n")
  override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    binding.tvDate.text = format?.formatDate(time)
    binding.tvWeek.text = format?.formatWeek(time)
  }

}
