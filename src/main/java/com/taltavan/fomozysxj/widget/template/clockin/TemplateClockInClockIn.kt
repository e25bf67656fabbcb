/*
 * Shows a clock-in watermark with time, date and weekday lines plus a location line and its icon,
 * all driven by a TemplateWatermark. Every constructor ends in the three-argument one, which
 * inflates a fixed layout before the fields look up its children. onDataUpdated reads the "时间" and
 * "地点" attributes, and initView shows or fills each group. onTimeUpdated and onLocationUpdated
 * only rewrite text, so they can refresh it without changing visibility.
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
 * 三行文字
 * */
class TemplateClockInClockIn : ConstraintLayout, TemplateView.Impl {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Inflate before the view lookups below
    init {
        inflate(context, R.layout.layout_template_clock_in_clock_in, this)
    }

    /**
     * Each lookup uses !!, so a layout missing any of these ids makes construction throw.
     */
    private val tvTime: TextView = findViewById(R.id.tv_time)!!
    private val tvDate: TextView = findViewById(R.id.tv_date)!!
    private val tvWeek: TextView = findViewById(R.id.tv_week)!!
    private val vLocationIcon: View = findViewById(R.id.v_locationIcon)!!
    private val tvLocation: TextView = findViewById(R.id.tv_location)!!

    /**
     * Every given view gets the same visibility, and the fill block runs only for an enabled
     * attribute, so a hidden group keeps its old text.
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
                    // The attribute value is parsed as a Long timestamp; a non-numeric value
                    // throws NumberFormatException, and a missing key above throws from !!.
                    onTimeUpdated(data.timeFormat, it.value.toLong())
                }, tvTime, tvDate, tvWeek)
            }
            attrsMap["地点"]!!.also { attr ->
                initView(attr, {
                    tvLocation.text = it.value
                }, vLocationIcon, tvLocation)
            }
        }
    }

    /**
     * A null timeFormat sets all three texts to null, which a TextView shows as empty.
     */
    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        tvTime.text = timeFormat?.formatTime(time)
        tvDate.text = timeFormat?.formatDate(time)
        tvWeek.text = timeFormat?.formatWeek(time)
    }

    override fun onLocationUpdated(locationText: String) {
        tvLocation.text = locationText
    }
}
