/*
 * Shows a clock-in watermark with a time icon beside time, date and weekday lines, and a location
 * icon beside a location line, all driven by a TemplateWatermark. The constructors chain to the
 * three-argument one, which inflates the layout before the fields below look up its children.
 * onDataUpdated takes the "时间" and "地点" attributes from the map and passes each to initView, which
 * shows or hides a whole group of views and fills it only when enabled. The two other callbacks
 * only rewrite text.
 */
package com.taltavan.fomozysxj.widget.template.clockin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.BaseWatermarkAttributes
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

/**
 * Change From [TemplateClockInClockIn]
 * */
class TemplateClockInClockIn2 : ConstraintLayout, TemplateView.Impl {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Inflate before the view lookups below
    init {
        inflate(context, R.layout.layout_template_clock_in_clock_in_2, this)
    }

    /**
     * Any id absent from the layout makes !! throw while the view is being constructed.
     */
    private val imgTime: View = findViewById(R.id.img_time)!!
    private val tvTime: TextView = findViewById(R.id.tv_time)!!
    private val tvDate: TextView = findViewById(R.id.tv_date)!!
    private val tvWeek: TextView = findViewById(R.id.tv_week)!!
    private val imgLocation: View = findViewById(R.id.img_location)!!
    private val tvLocation: TextView = findViewById(R.id.tv_location)!!

    /**
     * Every given view gets the same visibility, and the fill block runs only for an enabled
     * attribute, so a hidden group keeps its previous text.
     */
    private inline fun initView(
        attrs: BaseWatermarkAttributes,
        block: (BaseWatermarkAttributes) -> Unit,
        vararg views: View,
    ) {
        val visibility: Int
        if (attrs.status) {
            block(attrs)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
        views.forEach { it.visibility = visibility }
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        DataUtils.attrsToMap(data.defaultAttrList).let { attrsMap ->
            attrsMap["时间"]!!.also { attr ->
                initView(attr, {
                    // A missing "时间" key throws from !!, and a non-numeric value throws
                    // NumberFormatException from toLong.
                    onTimeUpdated(data.timeFormat, it.value.toLong())
                }, imgTime, tvTime, tvDate, tvWeek)
            }
            attrsMap["地点"]!!.also { attr ->
                initView(attr, {
                    tvLocation.text = it.value
                }, imgLocation, tvLocation)
            }
        }
    }

    /**
     * With a null timeFormat each safe call yields null, so all three lines show as empty.
     */
    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        tvTime.text = timeFormat?.formatTime(time)
        tvDate.text = timeFormat?.formatDate(time)
        tvWeek.text = timeFormat?.formatWeek(time)
    }

    /**
     * Only the text changes; visibility still follows the last onDataUpdated call.
     */
    override fun onLocationUpdated(locationText: String) {
        tvLocation.text = locationText
    }
}
