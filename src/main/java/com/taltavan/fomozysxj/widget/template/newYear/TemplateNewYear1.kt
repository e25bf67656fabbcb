/*
 * A watermark template built with a generated view binding that shows time, date, weekday and a
 * location with an icon. onDataUpdated reads the time and location entries from
 * DataUtils.attrsToMap. It writes their text only when the entry's status is on and applies one
 * visibility to each group of views. onTimeUpdated formats a timestamp with DateUtils and never
 * reads the TimeFormat it receives, so the output does not depend on the watermark's format.
 */
package com.taltavan.fomozysxj.widget.template.newYear

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateNewYear1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateNewYear1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * The binding is assigned in init, so it is ready before any callback can reach it.
     */
    lateinit var binding: LayoutTemplateNewYear1Binding

    init {
        binding =
            LayoutTemplateNewYear1Binding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        val time = map["\u65f6\u95f4"]!!
        // Text is written only when the entry is shown; with status off the views keep their old
        // text and are just hidden.
        val timeVisibility = if (time.status) {
            // null is passed because onTimeUpdated here ignores its format argument.
            onTimeUpdated(null, time.value.toLong())
            View.VISIBLE
        } else {
            View.GONE
        }
        for (v in arrayOf(
            binding.tvTime,
            binding.tvDate,
            binding.tvWeek
        )) {
            v.visibility = timeVisibility
        }
        // Unlike the life templates, a missing location entry throws here instead of leaving the
        // view shown.
        val location = map["\u5730\u70b9"]!!
        val locationVisibility = if (location.status) {
            binding.tvLocation.text = location.value
            View.VISIBLE
        } else {
            View.GONE
        }
        // The icon shares the text's visibility, so no icon is left without its label.
        for (v in arrayOf(
            binding.vLocationIcon,
            binding.tvLocation
        )) {
            v.visibility = locationVisibility
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    /**
     * Date(time) treats time as milliseconds since the epoch, so a value given in seconds, such as
     * 1700000000, would show a date in January 1970.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = DateUtils.getDateOfYMD(date)
        binding.tvWeek.text = DateUtils.getWeekOfDateXQ(date)
    }
}
