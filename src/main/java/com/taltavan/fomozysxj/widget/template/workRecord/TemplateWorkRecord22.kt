/*
 * Binds a TemplateWatermark to a layout with date, time, week, location and title views.
 * onDataUpdated turns the default attribute list into a map, then handles the time, location and
 * title entries in that order. An enabled entry writes its text and makes its views VISIBLE, and a
 * disabled one makes them GONE. The time and location writers are separate overrides, so callers
 * can refresh those fields without a full update.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord22Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateWorkRecord22(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateWorkRecord22Binding =
        LayoutTemplateWorkRecord22Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Keys are looked up with !!, so an absent key throws NullPointerException and leaves the
        // remaining entries unchanged.
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        map["时间"]!!.run {
            // When status is false the views are only hidden, and their previous text stays in
            // place.
            val visibility = if (status) {
                onTimeUpdated(data.timeFormat, value.toLong())
                VISIBLE
            } else GONE
            binding.tvDate.visibility = visibility
            binding.tvTime.visibility = visibility
            binding.tvWeek.visibility = visibility
        }
        map["地点"]!!.run {
            val visibility = if (status) {
                onLocationUpdated(value)
                VISIBLE
            } else GONE
            binding.tvLocation.visibility = visibility
        }
        map["工作主题"]!!.run {
            val visibility = if (status) {
                binding.tvTitle2.text = value
                VISIBLE
            } else GONE
            binding.tvTitle2.visibility = visibility
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, value: Long) {
        // A null format sets null text, leaving all three views empty.
        binding.tvDate.text = format?.formatDate(value)
        binding.tvTime.text = format?.formatTime(value)
        binding.tvWeek.text = format?.formatWeek(value)
    }

}
