/*
 * Shows a watermark overlay with a content line, a date and time pair, and a location row,
 * inflated from its own layout and driven by the TemplateView.Impl callbacks. onDataUpdated turns
 * the template's attribute list into a map keyed by name. For each of three attributes it either
 * writes the value into the matching views and shows them, or hides them and leaves their text as
 * it was. onLocationUpdated and onTimeUpdated can later overwrite the location and time text
 * directly, whether or not those views are shown.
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

class TemplateCommonStopwatch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val tvDate: TextView
    private val tvTime: TextView
    private val tvContent: TextView
    private val imgLocation: View
    private val tvLocation: TextView


    /**
     * The layout must be inflated before the lookups, and each !! makes construction fail if the
     * layout lacks that id.
     */
    init {
        inflate(context, R.layout.layout_template_common_stopwatch, this)
        tvDate = findViewById(R.id.tv_date)!!
        tvTime = findViewById(R.id.tv_time)!!
        tvContent = findViewById(R.id.tv_content)!!
        imgLocation = findViewById(R.id.img_location)!!
        tvLocation = findViewById(R.id.tv_location)!!
    }

    /**
     * Calls init only when attr.status is true, then gives every passed view the same VISIBLE or
     * GONE state; with status false the views are hidden and keep their old text.
     */
    private fun initView(
        attr: BaseWatermarkAttributes,
        init: (BaseWatermarkAttributes) -> Unit,
        vararg views: View
    ) {
        val visible = if (attr.status) {
            init.invoke(attr)
            View.VISIBLE
        } else View.GONE
        views.forEach {
            it.visibility = visible
        }
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        // All three keys must be present in the map, or !! throws before any later attribute is
        // applied.
        attrs["内容"]!!.apply {
            initView(this, {
                tvContent.text = it.value
            }, tvContent)
        }

        attrs["时间"]!!.apply {
            initView(this, {
                // The value is parsed with toLong, so a non-numeric string throws; reusing
                // onTimeUpdated keeps data updates and later time ticks formatted the same way.
                onTimeUpdated(data.timeFormat, it.value.toLong())
            }, tvDate, tvTime)
        }

        attrs["地点"]!!.apply {
            initView(this, {
                tvLocation.text = it.value
            }, imgLocation, tvLocation)
        }
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }

    /**
     * With a null format both views receive null text, which a TextView shows as empty.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        tvDate.text = format?.formatDate(time)
        tvTime.text = format?.formatTime(time)
    }
}
