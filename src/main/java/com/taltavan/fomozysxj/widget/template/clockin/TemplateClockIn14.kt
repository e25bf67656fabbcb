/*
 * Presents a clock-in watermark made of a time-and-date block and a location block in a
 * ConstraintLayout. onDataUpdated converts the default attribute list to a map and copies the time
 * and location values in. It also toggles each container's visibility by status. The later
 * callbacks refresh text only, so visibility stays as the last data update set it.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateClockIn14Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateClockIn14  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    ConstraintLayout(context, attrs, defStyle),TemplateView.Impl{
    /**
     * The binding is created and attached in the constructor, so the callbacks can use its views
     * straight away.
     */
    val binding = LayoutTemplateClockIn14Binding.inflate(LayoutInflater.from(context),this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList);
        // The !! fails if the time attribute is absent. When status is set, the value must parse
        // as a Long of milliseconds.
        TemplateUtils.getTimeAttr(attrMap)!!.let { attr ->
            if (attr.status){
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
            listOf<View>(binding.tvLocationContainer).forEach {
                // GONE rather than INVISIBLE lets the ConstraintLayout close the gap left by a
                // hidden block.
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
            // The date line joins the year-month-date text and the weekday text with a single
            // space.
            binding.tvDate.text = "${DateUtils.getDateOfYearMonthDate(date)} ${DateUtils.getDateWeek(date)}"
        }
    }
}
