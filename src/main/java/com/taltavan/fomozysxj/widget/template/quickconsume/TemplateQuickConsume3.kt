/*
 * Shows a quick-consume watermark with date, time, location, a work-time line and a photo-count
 * line. onDataUpdated builds a map from defaultAttrList and reads three fixed entries in order.
 * The time entry goes through onTimeUpdated when enabled. The other two go to
 * TemplateUtils.setVisibilityAndText with their single views. Location text is set only through
 * onLocationUpdated.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateQuickConsume3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateQuickConsume3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplateQuickConsume3Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun onDataUpdated(data: TemplateWatermark) {
        // Each of the three lookups uses !!, so a missing label throws NullPointerException. For
        // example, if the time entry is present but the work-time entry is missing, the date and
        // time are already updated when the exception is thrown.
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        map["时间"].let {
            it!!.run {
                if (status) {
                    // Runs before the visibility lines, so the text is filled in before the views
                    // are shown.
                    onTimeUpdated(null, value.toLong())
                }
                binding.tvDate.visibility = if (status) View.VISIBLE else View.GONE
                binding.tvTime.visibility = binding.tvDate.visibility
            }
        }
        map["已工作"].let {
            with(TemplateUtils) {
                it!!.run {
                    // No title view is passed for this entry, only tvWorkTime.
                    setVisibilityAndText(status, value, binding.tvWorkTime)
                }
            }
        }
        map["已拍"].let {
            with(TemplateUtils) {
                it!!.run {
                    // As above, only tvTakePhoto is passed.
                    setVisibilityAndText(status, value, binding.tvTakePhoto)
                }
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
            // format is not consulted. tvTime gets the hour-minute text, and tvDate gets the
            // weekday and the date separated by a single space.
            binding.tvDate.text = DateUtils.getDateOfWeek(this) + " " + DateUtils.getDate(this)
        }
    }

}
