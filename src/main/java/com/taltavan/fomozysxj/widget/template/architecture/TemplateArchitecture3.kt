/*
 * Shows date, time, weekday and location on a watermark template. onDataUpdated reads two
 * attributes from the map built from the default attribute list. Rather than setting text itself,
 * it routes the values through onTimeUpdated and onLocationUpdated, so the same text updates serve
 * both the data path and direct time or location pushes from the caller.
 */
package com.taltavan.fomozysxj.widget.template.architecture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateArchitecture3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateArchitecture3 constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

	/**
	 * Inflated and attached to this view during construction, before any callback can touch its
	 * views.
	 */
	val binding = LayoutTemplateArchitecture3Binding
		.inflate(LayoutInflater.from(context), this, true)

	override fun onDataUpdated(data: TemplateWatermark) {
		// A key missing from the map makes the !! below throw NullPointerException.
		val map = DataUtils.attrsToMap(data.defaultAttrList)
		// The date, time and week views share the time attribute's visibility. Its value must parse as a
		// Long epoch time, or toLong throws NumberFormatException.
		TemplateUtils.handleVisibility(
			arrayOf(binding.tvDate, binding.tvTime, binding.tvWeek),
			map["时间"]!!
		) {
			onTimeUpdated(data.timeFormat, this.value.toLong())
		}
		TemplateUtils.handleVisibility(
			arrayOf(binding.tvLocation),
			map["地点"]!!
		) {
			// The attribute value is passed as the location text unchanged.
			onLocationUpdated(this.value)
		}
	}

	@SuppressLint("SetTextI18n")
	override fun onTimeUpdated(format: TimeFormat?, time: Long) {
		// With a null format, all three texts become null and show as empty, while the views keep
		// whatever visibility handleVisibility gave them.
		binding.tvDate.text = format?.formatDate(time)
		binding.tvTime.text = format?.formatTime(time)
		binding.tvWeek.text = format?.formatWeek(time)
	}

	override fun onLocationUpdated(location: String) {
		// Called both from onDataUpdated and directly by callers, so the latest call wins.
		binding.tvLocation.text = location
	}

}
