/*
 * Shows a clock-in watermark as a ConstraintLayout with a time-and-date block and a location
 * block. onDataUpdated turns the default attribute list into a map, fills both blocks from the
 * time and location attributes, and shows or hides each container. onTimeUpdated and
 * onLocationUpdated only rewrite text and never change visibility.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn11Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateClockIn11  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    ConstraintLayout(context, attrs, defStyle),TemplateView.Impl{
    /**
     * The binding is inflated and attached during construction, so every callback can reach the
     * child views.
     */
    val binding = LayoutTemplateClockIn11Binding.inflate(LayoutInflater.from(context),this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList);
        // The !! throws when the map has no time attribute. toLong throws unless the value is a
        // numeric string of epoch milliseconds.
        TemplateUtils.getTimeAttr(attrMap)!!.let { attr ->
            if (attr.status){
                onTimeUpdated(null,attr.value.toLong())
            }
            listOf<View>(binding.tvTimeContainer).forEach {
                // GONE frees the block's space, and a disabled block keeps whatever text it had
                // before.
                it.visibility = if (attr.status) View.VISIBLE else View.GONE
            }
        }

        TemplateUtils.getLocationAttr(attrMap)!!.let { attr ->
            if(attr.status){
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
            // The date line is the year-month-date text, one space, then the weekday text.
            binding.tvDate.text = "${DateUtils.getDateOfYearMonthDate(date)} ${DateUtils.getDateWeek(date)}"
        }
    }
}
