/*
 * Shows a two-line clock-in watermark: one combined date-and-time line and one location line, both
 * taken from a TemplateWatermark. The three-argument constructor inflates the layout, then the
 * fields look up the two text views. onDataUpdated splits the attributes by name and uses initView
 * to show each line and fill it, or hide it. Unlike layouts that call separate formatters,
 * onTimeUpdated builds its own pattern from the TimeFormat parts.
 */
package com.taltavan.fomozysxj.widget.template.common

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

import java.text.SimpleDateFormat
import java.util.Locale

class TemplateCommonClockIn : ConstraintLayout, TemplateView.Impl {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Inflate before the view lookups below
    init {
        inflate(context, R.layout.layout_template_common_clock_in, this)
    }

    /**
     * Both lookups use !!, so a layout missing either id throws while the view is being
     * constructed.
     */
    private val tvDatetime: TextView = findViewById(R.id.tv_datetime)!!
    private val tvLocation: TextView = findViewById(R.id.tv_location)!!

    /**
     * The views share one visibility; the fill block runs only when the attribute is enabled, so a
     * hidden line keeps its old text.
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
                    // A non-numeric value throws NumberFormatException, and a missing "时间" entry
                    // throws from !! above.
                    onTimeUpdated(data.timeFormat, it.value.toLong())
                }, tvDatetime)
            }
            attrsMap["地点"]!!.also { attr ->
                initView(attr, {
                    tvLocation.text = it.value
                }, tvLocation)
            }
        }
    }

    /**
     * The pattern is built from date and time joined by a space; a null timeFormat leaves the text
     * empty.
     */
    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // For example, date "yyyy-MM-dd" and time "HH:mm" give the pattern "yyyy-MM-dd HH:mm"; a
        // new formatter in the default locale is built per call, and the Long is read as
        // milliseconds since the epoch.
        tvDatetime.text = timeFormat?.let { SimpleDateFormat(
            "${it.date} ${it.time}",
            Locale.getDefault()
        ).format(time) }
    }

    /**
     * Only the text changes; visibility stays as the last onDataUpdated set it.
     */
    override fun onLocationUpdated(locationText: String) {
        tvLocation.text = locationText
    }
}
