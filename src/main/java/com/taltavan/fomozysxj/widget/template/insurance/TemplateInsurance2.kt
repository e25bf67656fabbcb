/*
 * A watermark view for inspection records that inflates its binding and fills an inspection-target
 * row, an inspector row and a date row from the TemplateWatermark attributes. Each row's value and
 * title are shown or hidden together according to the attribute's status. A tappable brand icon is
 * read from a fixed file under the template icon directory; choosing a gallery image copies it
 * over that file and reloads the icon.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateInsurance2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView
import com.taltavan.fomozysxj.widget.template.TemplateHelper

import java.io.File

class TemplateInsurance2 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
  lateinit var binding: LayoutTemplateInsurance2Binding
  /**
   * This is a separate file from the other templates, so each template keeps its own custom brand
   * image.
   */
  private val defBrandPath = TemplateHelper.templateIconDir + "insurance2"

  init {
    binding = LayoutTemplateInsurance2Binding.inflate(LayoutInflater.from(context), this, true)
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
    // Reloads from disk each time. The lastModified signature changes after a copy, so Glide
    // treats the image as new. The yellow placeholder covers the load.
    Glide
      .with(this)
      .load(defBrandPath)
      .signature(ObjectKey(File(defBrandPath).lastModified()))
      .placeholder(R.drawable.ic_brand_yellow)
      .into(binding.ivBrand)
  }

  override fun onDataUpdated(data: TemplateWatermark) {
    val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

    // A missing key makes !! throw, so the attribute list must contain every key used here.
    val inspectionTarget = attrsMap["验标标的"]!!
    val targetVisibility = if (inspectionTarget.status) {
      binding.tip1.text = inspectionTarget.value
      View.VISIBLE
    } else {
      View.GONE
    }
    for (view in arrayOf<View>(binding.tip1, binding.tip1Title)) {
      view.visibility = targetVisibility
    }

    val inspector = attrsMap["验标人员"]!!
    val inspectorVisibility = if (inspector.status) {
      binding.tip2.text = inspector.value
      View.VISIBLE
    } else {
      View.GONE
    }
    for (view in arrayOf<View>(binding.tip2, binding.tip2Title)) {
      view.visibility = inspectorVisibility
    }

    val time = attrsMap["时间"]!!
    val timeVisibility = if (time.status) {
      // time.value is parsed with toLong, so non-numeric text throws before any visibility is set
      // for the date.
      onTimeUpdated(data.timeFormat, time.value.toLong())
      View.VISIBLE
    } else {
      // The date row is hidden but still takes up space. The tip rows instead collapse with GONE.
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
