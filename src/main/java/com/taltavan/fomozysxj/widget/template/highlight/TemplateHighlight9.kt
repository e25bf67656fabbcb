/*
 * Fills a watermark view from a TemplateWatermark: onDataUpdated builds a map from the default
 * attribute list and, for 时间, 地点 and 备注, calls TemplateUtils.showIfTrueElseGone with the matching
 * views and a block that writes their text. Time and location go through the update overrides.
 */
package com.taltavan.fomozysxj.widget.template.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHighlight9Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHighlight9
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
  // Built with attachToRoot true, so the layout is attached under this view as soon as the object
  // exists.
  val binding =
    LayoutTemplateHighlight9Binding.inflate(LayoutInflater.from(context), this, true)

  override fun onDataUpdated(data: TemplateWatermark) {
    // Keys are read with !!; an attribute list lacking any of the three throws
    // NullPointerException.
    val map = DataUtils.attrsToMap( data.defaultAttrList)
    TemplateUtils.run {
      showIfTrueElseGone(map["时间"]!!, binding.tvDate, binding.tvWeek) {
        // The 时间 value must be a Long in text form, e.g. "1700000000000", or toLong throws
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

  // If format is null, both date and week texts are set to null and appear empty.
  @SuppressLint("SetTextI18n")
  override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    binding.tvDate.text = format?.formatDate(time)
    binding.tvWeek.text = format?.formatWeek(time)
  }

}
