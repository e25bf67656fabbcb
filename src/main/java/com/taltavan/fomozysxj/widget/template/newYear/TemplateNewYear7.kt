/*
 * Renders a watermark template whose text views are filled from a TemplateWatermark's attribute
 * list. onDataUpdated turns that list into a map, takes two entries by fixed keys and hands each
 * to TemplateUtils.setWaterMark with the views it covers and a callback that fills them. The time
 * callback goes through onTimeUpdated, so stored and pushed times share the same DateUtils
 * formatting. tvLocation is written both by the location callback and by onLocationUpdated, and
 * whichever runs later decides its text.
 */
package com.taltavan.fomozysxj.widget.template.newYear

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateNewYear7Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateNewYear7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    lateinit var binding: LayoutTemplateNewYear7Binding

    init {
        // attachToRoot is true, so the inflated layout becomes this view's child with no separate
        // addView call.
        this.binding =
            LayoutTemplateNewYear7Binding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Each !! throws NullPointerException if the map lacks that key, so the first missing key
        // stops the update before the second block is touched.
        TemplateUtils.setWaterMark(
            attrsMap["\u65f6\u95f4"]!!,
            binding.tvTime,
            binding.tvDate,
            binding.tvWeek
        ) {
            // null is passed as the format because onTimeUpdated here never reads it.
            onTimeUpdated(null, it.value.toLong())
        }
        TemplateUtils.setWaterMark(
            attrsMap["\u5730\u70b9"]!!,
            binding.vLocationIcon,
            binding.tvLocation,
        ) {
            binding.tvLocation.text = it.value
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val currentDate = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(currentDate)
        binding.tvDate.text = DateUtils.getDateOfYMD(currentDate)
        binding.tvWeek.text = DateUtils.getWeekOfDateXQ(currentDate)
    }

}
