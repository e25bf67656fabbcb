/*
 * Fills a watermark view from a TemplateWatermark: onDataUpdated maps the default attribute list,
 * then passes the 时间, 地点 and 备注 entries to TemplateUtils.showIfTrueElseGone with their views and a
 * block that writes their text through the two update overrides.
 */
package com.taltavan.fomozysxj.widget.template.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHighlight7Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHighlight7
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
  // attachToRoot is true, so the inflated layout is added as this view's child as soon as the
  // object is built.
  val binding =
    LayoutTemplateHighlight7Binding.inflate(LayoutInflater.from(context), this, true)

  override fun onDataUpdated(data: TemplateWatermark) {
    // Every lookup below uses !!, so a list lacking 时间, 地点 or 备注 throws NullPointerException.
    val map = DataUtils.attrsToMap( data.defaultAttrList)
    TemplateUtils.run {
      showIfTrueElseGone(map["时间"]!!, binding.tvDate, binding.tvWeek) {
        // The 时间 value must parse as a Long such as "1700000000000"; any other text throws
        // NumberFormatException.
        onTimeUpdated(data.timeFormat, map["时间"]!!.value.toLong())
      }
      showIfTrueElseGone(map["地点"]!!, binding.tvLocation) {
        onLocationUpdated(map["地点"]!!.value)
      }
      showIfTrueElseGone(map["备注"]!!, binding.tvHighLight) {
        binding.tvHighLight.text = map["备注"]!!.value
      }
    }

  }

  override fun onLocationUpdated(location: String) {
    binding.tvLocation.text = location
  }

  // A null format passes null to both TextViews, which then show empty text.
  @SuppressLint("SetTextI18n")
  override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    binding.tvDate.text = format?.formatDate(time)
    binding.tvWeek.text = format?.formatWeek(time)
  }

}
