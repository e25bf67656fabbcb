/*
 * Displays a clock-in watermark with a time-and-date block and a location block in a
 * ConstraintLayout. onDataUpdated maps the default attribute list and writes the time and location
 * values when enabled. It sets each container to VISIBLE or GONE by status. onTimeUpdated and
 * onLocationUpdated change only text, never visibility.
 */
package com.taltavan.fomozysxj.widget.template.clockin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn7Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateClockIn15  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    ConstraintLayout(context, attrs, defStyle),TemplateView.Impl{
    /**
     * The binding is inflated and attached during construction, so all the views exist before the
     * first callback.
     */
    val binding = LayoutTemplateClockIn7Binding.inflate(LayoutInflater.from(context),this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList);
        TemplateUtils.getTimeAttr(attrMap)!!.let { attr ->
            if (attr.status){
                // The time value is taken as epoch milliseconds. A non-numeric string throws here,
                // before any visibility is set.
                onTimeUpdated(null,attr.value.toLong())
            }
            listOf<View>(binding.tvTimeContainer).forEach {
                it.visibility = if (attr.status) View.VISIBLE else View.GONE
            }
        }

        TemplateUtils.getLocationAttr(attrMap)!!.let { attr ->
            if(attr.status){
                // If the location attribute is missing, the !! above throws before this point.
                binding.tvLocation.text = attr.value
            }
            listOf<View>(binding.tvLocationContainer).forEach {
                it.visibility = if (attr.status) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        Date(time).let { date ->
            binding.tvTime.text = DateUtils.getDateOfHM(date)
            // One Date feeds both fields, and the date text is year-month-date, a space, then the
            // weekday.
            binding.tvDate.text = "${DateUtils.getDateOfYearMonthDate(date)} ${DateUtils.getDateWeek(date)}"
        }
    }
}
