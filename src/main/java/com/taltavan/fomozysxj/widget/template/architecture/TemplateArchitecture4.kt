/*
 * Shows three text fields on a watermark template, using the same attribute keys and view pairs as
 * TemplateArchitecture2. onDataUpdated builds a map from the default attribute list and passes
 * each entry to TemplateUtils.handleVisibility. The lambda writes the attribute value into the
 * matching text view. The time and location callbacks do nothing, so pushed time or location
 * changes leave the text as it was.
 */
package com.taltavan.fomozysxj.widget.template.architecture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateArchitecture4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateArchitecture4 constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

	/**
	 * The layout is attached to this ConstraintLayout as it is inflated, so its views exist from
	 * construction on.
	 */
	val binding = LayoutTemplateArchitecture4Binding
		.inflate(LayoutInflater.from(context), this, true)

	override fun onDataUpdated(data: TemplateWatermark) {
		// Keys are looked up with !!, so the attribute list must contain all three or the call
		// fails partway.
		val map = DataUtils.attrsToMap(data.defaultAttrList)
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
		// This field has no title view, so only the value view is passed.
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
