/*
 * Shows a watermark template's text fields from a TemplateWatermark. onDataUpdated turns the
 * default attribute list into a map. It hands three entries, each with the views that belong to
 * it, to TemplateUtils.handleVisibility, whose lambda copies the attribute value into a text view.
 * The time and location callbacks leave the layout untouched, so only onDataUpdated changes what
 * is shown.
 */
package com.taltavan.fomozysxj.widget.template.architecture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateArchitecture2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateArchitecture2 constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

	/**
	 * Inflated with attachToParent true at construction, so the layout's views are already
	 * children of this ConstraintLayout before any callback runs.
	 */
	val binding = LayoutTemplateArchitecture2Binding
		.inflate(LayoutInflater.from(context), this, true)

	override fun onDataUpdated(data: TemplateWatermark) {
		// Each lookup below uses !!, so a missing key throws NullPointerException and skips every
		// later field.
		val map = DataUtils.attrsToMap(data.defaultAttrList)
		// The title view shares the array with its value view so both go through the same
		// visibility handling.
		TemplateUtils.handleVisibility(
			arrayOf(binding.tip1, binding.tip1Title),
			map["施工内容"]!!
		) {
			binding.tip1.text = this.value
		}
		TemplateUtils.handleVisibility(
			arrayOf(binding.tip2, binding.tip2Title),
			map["施工单位"]!!
		) {
			binding.tip2.text = this.value
		}
		TemplateUtils.handleVisibility(
			arrayOf(binding.tip3),
			map["工程名称、时间、地点"]!!
		) {
			binding.tip3.text = this.value
		}
	}

	@SuppressLint("SetTextI18n")
	override fun onTimeUpdated(format: TimeFormat?, time: Long) {

	}

	override fun onLocationUpdated(location: String) {

	}

}
