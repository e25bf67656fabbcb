/*
 * A watermark template that shows only a date. onDataUpdated parses the time entry from the
 * attribute map and passes it to onTimeUpdated to fill the date view. It then shows or hides that
 * view from the entry's status. Location updates are ignored.
 */
package com.taltavan.fomozysxj.widget.template.life

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateLifePersevering @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    init {
        inflate(context, R.layout.layout_template_life_persevering, this)
    }

    /**
     * This lookup runs after init has inflated the layout, because Kotlin initialises properties
     * in declaration order.
     */
    private val tvDate: TextView = findViewById(R.id.tv_date)!!


    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // A missing time key or a value that is not a whole number throws here, unlike the
        // optional location handling in the other life templates.
        onTimeUpdated(data.timeFormat, map["\u65f6\u95f4"]!!.value.toLong())
        tvDate.visibility = if (map["\u65f6\u95f4"]!!.status) VISIBLE else GONE
    }

    /**
     * There is no location view, so this callback has no effect.
     */
    override fun onLocationUpdated(location: String) {

    }

    /**
     * Only the date part of the format is used, and a null format leaves the view with no text.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        tvDate.text = format?.formatDate(time)
    }
}
