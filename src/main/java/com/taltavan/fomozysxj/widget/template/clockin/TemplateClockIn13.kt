/*
 * Builds a clock-in watermark from two blocks, time with date and location, in a ConstraintLayout.
 * onDataUpdated reads the time and location attributes from a map of the default attribute list.
 * It writes their values and sets each container to VISIBLE or GONE. onTimeUpdated and
 * onLocationUpdated update only the text afterwards.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn13Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateClockIn13  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    ConstraintLayout(context, attrs, defStyle),TemplateView.Impl{
    /**
     * The binding is inflated into this layout at construction time, so every child view exists
     * before data arrives.
     */
    val binding = LayoutTemplateClockIn13Binding.inflate(LayoutInflater.from(context),this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList);
        TemplateUtils.getTimeAttr(attrMap)!!.let { attr ->
            if (attr.status){
                // This call only happens when status is set, so a disabled time attribute never
                // has its value parsed.
                onTimeUpdated(null,attr.value.toLong())
            }
            listOf<View>(binding.tvTimeContainer).forEach {
                it.visibility = if (attr.status) View.VISIBLE else View.GONE
            }
        }

        TemplateUtils.getLocationAttr(attrMap)!!.let { attr ->
            if(attr.status){
                binding.tvLocation.text = attr.value
            }
            // With status false, the container becomes GONE, but the old location text stays in
            // the view.
            listOf<View>(binding.tvLocationContainer).forEach {
                it.visibility = if (attr.status) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * This sets text even while the container is GONE, so it appears only after a data update
     * turns it visible.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        Date(time).let { date ->
            binding.tvTime.text = DateUtils.getDateOfHM(date)
            binding.tvDate.text = "${DateUtils.getDateOfYearMonthDate(date)} ${DateUtils.getDateWeek(date)}"
        }
    }
}
