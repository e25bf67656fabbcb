/*
 * Shows a watermark template with three labelled tip rows, a time block and a location row, all
 * filled by onDataUpdated from the watermark's default attributes keyed by name. onLocationUpdated
 * can later overwrite the location text on its own, and whichever of the two calls runs last
 * decides what tvLocation shows.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject37Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils.setVisible
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject37 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated and attached to this layout during construction, so the views exist before any
     * update callback arrives.
     */
    val binding = LayoutTemplateProject37Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = data.defaultAttrList.attrsToMap()

        // A missing key makes !! throw NullPointerException, which leaves the later rows,
        // including location, untouched.
        attrs["施工区域"]!!.let { attr -> arrayOf<View>(binding.tip1, binding.tip1Title).setVisible(attr.status) { binding.tip1.text = attr.value } }
        attrs["浇筑方量"]!!.let { attr -> arrayOf<View>(binding.tip2, binding.tip2Title).setVisible(attr.status) { binding.tip2.text = attr.value } }
        attrs["施工单位"]!!.let { attr -> arrayOf<View>(binding.tip3, binding.tip3Title).setVisible(attr.status) { binding.tip3.text = attr.value } }
        // Passes a null format, which onTimeUpdated does not read; the value must parse as epoch
        // milliseconds or toLong throws NumberFormatException.
        attrs["时间"]!!.let { attr -> arrayOf<View>(binding.tvTimeContainer).setVisible(attr.status) { onTimeUpdated(null, attr.value.toLong()) } }
        attrs["地点"]!!.let { attr -> arrayOf<View>(binding.tvLocationTitle, binding.tvLocation).setVisible(attr.status) { binding.tvLocation.text = attr.value } }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    /**
     * The lint suppression covers the concatenated date text that is set below.
     */
    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = "${DateUtils.getDateOfYMD(date)} ${DateUtils.getDateOfE(date)}"
    }


}
