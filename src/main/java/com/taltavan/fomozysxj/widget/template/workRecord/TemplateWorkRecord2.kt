/*
 * Fills a work-record watermark layout that shows only time and location. onDataUpdated maps the
 * default attributes by key. For each of the two entries, it writes the value through
 * onTimeUpdated or onLocationUpdated and shows the views, or hides them with GONE when status is
 * false. Hidden views keep their previous text, because nothing is written for a false status.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {


    /**
     * Inflated straight into this view with attachToRoot true; every method reads and writes its
     * views through this binding.
     */
    val binding = LayoutTemplateWorkRecord2Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        var attr = map["\u65f6\u95f4"]!!
        // The time is applied once, then the same visibility goes to all three views
        val timeVisibility = if (attr.status) {
            onTimeUpdated(data.timeFormat, attr.value.toLong())
            View.VISIBLE
        } else View.GONE
        listOf(binding.tvDate, binding.tvTime, binding.tvWeek).forEach { view -> view.visibility = timeVisibility }
        attr = map["\u5730\u70b9"]!!
        // The single-item list mirrors the multi-view time step. With status false,
        // onLocationUpdated is skipped and only visibility changes.
        listOf(binding.tvLocation).forEach { view -> view.visibility = if (attr.status) {
            onLocationUpdated(attr.value)
            View.VISIBLE
        } else View.GONE }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }

}
