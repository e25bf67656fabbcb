/*
 * Renders the second quick-consume watermark layout from the same three callbacks. onDataUpdated
 * looks up the time entry in the map built from defaultAttrList. If the entry is enabled, it
 * pushes the stored value through onTimeUpdated, and it then shows or hides the date and time
 * views as a pair. Location text is set only when onLocationUpdated is called.
 */
package com.taltavan.fomozysxj.widget.template.quickconsume

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateQuickConsume2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateQuickConsume2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplateQuickConsume2Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // A missing time entry makes the !! throw NullPointerException.
        map["时间"].let {
            it!!.run {
                if (status) {
                    // The stored value becomes a Long timestamp in milliseconds. With status
                    // false, no text is written and the views are only hidden.
                    onTimeUpdated(null, value.toLong())
                }
                binding.tvDate.visibility = if (status) View.VISIBLE else View.GONE
                // Keeps tvTime in step with tvDate, so the two never differ in visibility.
                binding.tvTime.visibility = binding.tvDate.visibility
            }
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        Date(time).run {
            binding.tvTime.text = DateUtils.getDateOfHM(this)
            // The format argument is not used. The date line is the weekday, one space, then the
            // date.
            binding.tvDate.text = DateUtils.getDateOfWeek(this) + " " + DateUtils.getDate(this)
        }
    }

}
