/*
 * Renders an attendance watermark with a time block and a location row inside a ConstraintLayout,
 * kept current through the TemplateView.Impl callbacks. onDataUpdated looks up two named
 * attributes and, through initView, either fills and shows each group of views or hides it. The
 * time group is filled by onTimeUpdated, which splits one millisecond value across tvTime, tvDate
 * and tvWeek.
 */
package com.taltavan.fomozysxj.widget.template.work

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
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

/**
 * @Description 考勤
 */
class TemplateWorkClockIn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    // Inflate before the views below are looked up
    init {
        // This call stays ahead of the findViewById fields because Kotlin initializes in source
        // order; lookups made before inflation return null and fail at !!.
        inflate(context, R.layout.layout_template_work_clock_in, this)
    }

    private val tvTime: TextView = findViewById(R.id.tv_time)!!
    private val tvDate: TextView = findViewById(R.id.tv_date)!!
    private val tvWeek: TextView = findViewById(R.id.tv_week)!!
    private val vLocationIcon: View = findViewById(R.id.v_locationIcon)!!
    private val tvLocation: TextView = findViewById(R.id.tv_location)!!

    private inline fun initView(
        attrs: BaseWatermarkAttributes, initTask: (attrs: BaseWatermarkAttributes) -> Unit, vararg allViews: View
    ) {
        // initTask is invoked only for a true status, so the text of a hidden group is left
        // untouched rather than cleared.
        val status = if (attrs.status) {
            initTask.invoke(attrs)
            View.VISIBLE
        } else {
            View.GONE
        }
        allViews.forEach { it.visibility = status }
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // 定制数据
        attrsMap["时间"]!!.let { attrs ->
            initView(
                attrs, {
                    onTimeUpdated(null, attrs.value.toLong())
                }, tvTime, tvDate, tvWeek
            )
        }

        attrsMap["地点"]!!.let { attrs ->
            initView(
                attrs, {
                    tvLocation.text = attrs.value
                }, vLocationIcon, tvLocation
            )
        }
    }

    /**
     * Only the text changes here. Visibility stays as the last onDataUpdated set it, so a location
     * row hidden by a false status remains hidden.
     */
    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        tvTime.text = DateUtils.getDateOfHM(date)
        tvDate.text = DateUtils.getDateOfYMD(date)
        tvWeek.text = DateUtils.getWeekOfDateXQ(date)
    }
}
