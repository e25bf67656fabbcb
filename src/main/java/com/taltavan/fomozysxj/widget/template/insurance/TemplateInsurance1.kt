/*
 * A ConstraintLayout watermark template that fills two titled tip rows and a date row from a
 * TemplateWatermark's attribute list. onDataUpdated maps the attributes by key, writes each
 * enabled value and shows or hides it together with its title, passing the time through
 * onTimeUpdated. The brand icon is loaded with Glide from one fixed file, which a gallery pick
 * overwrites before the icon is reloaded.
 */
package com.taltavan.fomozysxj.widget.template.insurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateInsurance1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView
import com.taltavan.fomozysxj.widget.template.TemplateHelper

import java.io.File

class TemplateInsurance1 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
  lateinit var binding: LayoutTemplateInsurance1Binding
  /**
   * The file is both the Glide load source and the copy target, so a picked image replaces what
   * every later load shows.
   */
  private val defBrandPath = TemplateHelper.templateIconDir + "insurance1"

  init {
    binding = LayoutTemplateInsurance1Binding.inflate(LayoutInflater.from(context), this, true)
    updateBrandIcon()

    // Tapping the brand icon lets the user pick an image that replaces the default one
    binding.ivBrand.setOnClickListener {
      val helper = TemplateHelper(context)
      helper.openGallery {
        helper.copyFile(it, File(defBrandPath)) { updateBrandIcon() }
      }
    }
  }

  private fun updateBrandIcon() {
    // The cache key is the file's modification time, so an overwritten image gets a new key and is
    // not served from the old cached copy.
    Glide
      .with(this)
      .load(defBrandPath)
      .signature(ObjectKey(File(defBrandPath).lastModified()))
      .placeholder(R.drawable.ic_brand_blue)
      .into(binding.ivBrand)
  }

  override fun onDataUpdated(data: TemplateWatermark) {
    val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

    // Each of the three keys must be in the map, or !! throws.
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
      // The value must be a numeric string, or toLong throws.
      onTimeUpdated(data.timeFormat, time.value.toLong())
      View.VISIBLE
    } else {
      // INVISIBLE keeps the date row's layout space, unlike the GONE used for the tips. The old
      // date text stays because onTimeUpdated is skipped.
      View.INVISIBLE
    }
    for (view in arrayOf<View>(binding.date, binding.dateTitle)) {
      view.visibility = timeVisibility
    }
  }

  override fun onLocationUpdated(location: String) {

  }

  override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    binding.date.text = format?.formatDate(time)
  }
}
