/*
 * Shows time, date, weekday and location as a watermark inside a ConstraintLayout backed by its
 * generated binding. Attribute data goes through DataUtils into a map, and TemplateUtils links the
 * time and location entries to their views. The update callbacks then replace text without reading
 * that map again.
 */
package com.taltavan.fomozysxj.widget.template.newYear

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateNewYear5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateNewYear5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context,attrs,defStyle), TemplateView.Impl{
    lateinit var binding: LayoutTemplateNewYear5Binding

    init {
        // Inflating into this with attachToParent true, during construction, ensures every later
        // member can use binding.
        binding = LayoutTemplateNewYear5Binding.inflate(LayoutInflater.from(context),this,true)
    }
    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Both lookups below rely on !!, so attribute data lacking "时间" or "地点" fails with
        // NullPointerException.
        TemplateUtils.bindAttrToViews(attrsMap["时间"]!!, binding.tvTime, binding.tvDate, binding.tvWeek){
            onTimeUpdated(null,it.toLong())
        }
        TemplateUtils.bindAttrToViews(attrsMap["地点"]!!, binding.vLocationIcon, binding.tvLocation){
            binding.tvLocation.text = it
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // A single Date, built from time as epoch milliseconds, feeds all three views so they stay
        // consistent.
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = DateUtils.getDateOfYMD(date)
        binding.tvWeek.text = DateUtils.getWeekOfDateXQ(date)
    }
}
