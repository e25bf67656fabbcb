/*
 * Renders a clock-in watermark with a time-and-date block and a location block inside a
 * ConstraintLayout. onDataUpdated maps the default attributes and fills each block only when its
 * status is set. It then makes each container VISIBLE or GONE from the same status. The other two
 * callbacks later replace text without touching visibility.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn12Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateClockIn12  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    ConstraintLayout(context, attrs, defStyle),TemplateView.Impl{
    /**
     * The binding is attached to this view when it is constructed, so it is ready before any
     * callback runs.
     */
    val binding = LayoutTemplateClockIn12Binding.inflate(LayoutInflater.from(context),this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList);
        TemplateUtils.getTimeAttr(attrMap)!!.let { attr ->
            if (attr.status){
                // timeFormat is passed as null, which onTimeUpdated ignores. For example, a value
                // of "0" becomes the epoch instant.
                onTimeUpdated(null,attr.value.toLong())
            }
            listOf<View>(binding.tvTimeContainer).forEach {
                it.visibility = if (attr.status) View.VISIBLE else View.GONE
            }
        }

        TemplateUtils.getLocationAttr(attrMap)!!.let { attr ->
            if(attr.status){
                // The location attribute also needs !!, so it must be present even when its status
                // is false.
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
        // Both time fields come from one Date, so they always describe the same instant.
        Date(time).let { date ->
            binding.tvTime.text = DateUtils.getDateOfHM(date)
            binding.tvDate.text = "${DateUtils.getDateOfYearMonthDate(date)} ${DateUtils.getDateWeek(date)}"
        }
    }
}
